package com.amazonaws.services.s3.model;

/**
 * Capacity figures of one date, kept as Strings as the service gives them.
 */
public class SynozaCapacityStatisticsData {
	private String maxCapacity;
	private String averageCapacity;
	private String sampleCapacity;

	/**
	 * @return the maxCapacity
	 */
	public String getMaxCapacity() {
		return maxCapacity;
	}

	/**
	 * @param maxCapacity
	 *            the maxCapacity to set
	 */
	public void setMaxCapacity(String maxCapacity) {
		this.maxCapacity = maxCapacity;
	}

	/**
	 * @return the averageCapacity
	 */
	public String getAverageCapacity() {
		return averageCapacity;
	}

	/**
	 * @param averageCapacity
	 *            the averageCapacity to set
	 */
	public void setAverageCapacity(String averageCapacity) {
		this.averageCapacity = averageCapacity;
	}

	/**
	 * @return the sampleCapacity
	 */
	public String getSampleCapacity() {
		return sampleCapacity;
	}

	/**
	 * @param sampleCapacity
	 *            the sampleCapacity to set
	 */
	public void setSampleCapacity(String sampleCapacity) {
		this.sampleCapacity = sampleCapacity;
	}

}
