package com.amazonaws.services.s3.model;

/**
 * Pairs one date label with its delete capacity.
 */
public class SynozaDeleteCapacityStatistics {
	private String statisticsDate;
	private SynozaDeleteCapacityStatisticsData statisticsData;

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
	public SynozaDeleteCapacityStatisticsData getStatisticsData() {
		return statisticsData;
	}

	/**
	 * @param statisticsData
	 *            the statisticsData to set
	 */
	public void setStatisticsData(SynozaDeleteCapacityStatisticsData statisticsData) {
		this.statisticsData = statisticsData;
	}

}
