package com.amazonaws.services.s3.model;

import java.util.List;

/**
 * The capacity statistics, one entry a date.
 */
public class SynozaGetCapacityResult {
	private List<SynozaCapacityStatistics> capacityStatistics;

	/**
	 * @return the capacityStatistics
	 */
	public List<SynozaCapacityStatistics> getCapacityStatistics() {
		return capacityStatistics;
	}

	/**
	 * @param capacityStatistics
	 *            the capacityStatistics to set
	 */
	public void setCapacityStatistics(List<SynozaCapacityStatistics> capacityStatistics) {
		this.capacityStatistics = capacityStatistics;
	}

}
