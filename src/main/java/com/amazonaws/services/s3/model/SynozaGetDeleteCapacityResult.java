package com.amazonaws.services.s3.model;

import java.util.List;

/**
 * The delete capacity statistics, one entry a date.
 */
public class SynozaGetDeleteCapacityResult {
	private List<SynozaDeleteCapacityStatistics> deleteCapacityStatistics;

	/**
	 * @return the deleteCapacityStatistics
	 */
	public List<SynozaDeleteCapacityStatistics> getDeleteCapacityStatistics() {
		return deleteCapacityStatistics;
	}

	/**
	 * @param deleteCapacityStatistics
	 *            the deleteCapacityStatistics to set
	 */
	public void setDeleteCapacityStatistics(List<SynozaDeleteCapacityStatistics> deleteCapacityStatistics) {
		this.deleteCapacityStatistics = deleteCapacityStatistics;
	}

}
