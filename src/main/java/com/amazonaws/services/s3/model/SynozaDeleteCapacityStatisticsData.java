package com.amazonaws.services.s3.model;

/**
 * Delete capacity of one date, kept as a String as the service gives it.
 */
public class SynozaDeleteCapacityStatisticsData {
	private String deleteCapacity;

	/**
	 * @return the deleteCapacity
	 */
	public String getDeleteCapacity() {
		return deleteCapacity;
	}

	/**
	 * @param deleteCapacity
	 *            the deleteCapacity to set
	 */
	public void setDeleteCapacity(String deleteCapacity) {
		this.deleteCapacity = deleteCapacity;
	}

}
