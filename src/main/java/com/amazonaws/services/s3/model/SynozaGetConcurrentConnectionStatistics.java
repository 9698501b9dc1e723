package com.amazonaws.services.s3.model;

/**
 * Pairs one date label with its concurrent connections.
 */
public class SynozaGetConcurrentConnectionStatistics {
	private String statisticsDate;
	private SynozaGetConcurrentConnectionStatisticsData statisticsData;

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
	public SynozaGetConcurrentConnectionStatisticsData getStatisticsData() {
		return statisticsData;
	}

	/**
	 * @param statisticsData
	 *            the statisticsData to set
	 */
	public void setStatisticsData(SynozaGetConcurrentConnectionStatisticsData statisticsData) {
		this.statisticsData = statisticsData;
	}

}
