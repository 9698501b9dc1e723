package com.amazonaws.services.s3.model;

/**
 * Pairs one date label with its return-code counts. Both are stored and returned exactly as given,
 * with no check that they match.
 */
public class SynozaGetReturnCodeStatistics {
	private String statisticsDate;

	private SynozaGetReturnCodeStatisticsData statisticsData;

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
	public SynozaGetReturnCodeStatisticsData getStatisticsData() {
		return statisticsData;
	}

	/**
	 * @param statisticsData
	 *            the statisticsData to set
	 */
	public void setStatisticsData(SynozaGetReturnCodeStatisticsData statisticsData) {
		this.statisticsData = statisticsData;
	}

}
