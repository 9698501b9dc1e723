package com.amazonaws.services.s3.model;

/**
 * Pairs one date label with its capacity figures.
 */
public class SynozaCapacityStatistics {
	private String statisticsDate;
	private SynozaCapacityStatisticsData statisticsData;

	/**
	 * @return the statisticsDate
	 */
	public String getStatisticsDate() {
		return statisticsDate;
	}

	/**
	 * @param statisticsDate
	 *            the statisticsDate to set
	 */
	public void setStatisticsDate(String statisticsDate) {
		this.statisticsDate = statisticsDate;
	}

	/**
	 * @return the statisticsData
	 */
	public SynozaCapacityStatisticsData getStatisticsData() {
		return statisticsData;
	}

	/**
	 * @param statisticsData
	 *            the statisticsData to set
	 */
	public void setStatisticsData(SynozaCapacityStatisticsData statisticsData) {
		this.statisticsData = statisticsData;
	}

}
