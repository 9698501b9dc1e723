package com.amazonaws.services.s3.model;

import java.util.List;

/**
 * The return-code statistics, one entry a date.
 */
public class SynozaGetReturnCodeResult {
	private List<SynozaGetReturnCodeStatistics> returnCodeStatistics;

	/**
	 * @return the returnCodeStatistics
	 */
	public List<SynozaGetReturnCodeStatistics> getReturnCodeStatistics() {
		return returnCodeStatistics;
	}

	/**
	 * @param returnCodeStatistics
	 *            the returnCodeStatistics to set
	 */
	public void setReturnCodeStatistics(List<SynozaGetReturnCodeStatistics> returnCodeStatistics) {
		this.returnCodeStatistics = returnCodeStatistics;
	}

}
