package com.amazonaws.services.s3.model;

/**
 * Pairs one date label with its request counts.
 */
public class SynozaGetRequestsStatistics {
	private String statisticsDate;
	private SynozaGetRequestsStatisticsData statisticsData;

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
	public SynozaGetRequestsStatisticsData getStatisticsData() {
		return statisticsData;
	}

	/**
	 * @param statisticsData
	 *            the statisticsData to set
	 */
	public void setStatisticsData(SynozaGetRequestsStatisticsData statisticsData) {
		this.statisticsData = statisticsData;
	}

}
