package com.amazonaws.services.s3.model;

/**
 * Pairs one date label with its traffic figures. Both are stored as given.
 */
public class SynozaGetTrafficsStatistics {
	private String statisticsDate;

	private SynozaGetTrafficsStatisticsData statisticsData;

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
	public SynozaGetTrafficsStatisticsData getStatisticsData() {
		return statisticsData;
	}

	/**
	 * @param statisticsData
	 *            the statisticsData to set
	 */
	public void setStatisticsData(SynozaGetTrafficsStatisticsData statisticsData) {
		this.statisticsData = statisticsData;
	}

}
