package com.amazonaws.services.s3.model;

import java.util.List;

/**
 * The traffic statistics, one entry a date.
 */
public class SynozaGetTrafficsResult {
	private List<SynozaGetTrafficsStatistics> trafficsStatistics;

	/**
	 * @return the trafficsStatistics
	 */
	public List<SynozaGetTrafficsStatistics> getTrafficsStatistics() {
		return trafficsStatistics;
	}

	/**
	 * @param trafficsStatistics
	 *            the trafficsStatistics to set
	 */
	public void setTrafficsStatistics(List<SynozaGetTrafficsStatistics> trafficsStatistics) {
		this.trafficsStatistics = trafficsStatistics;
	}

}
