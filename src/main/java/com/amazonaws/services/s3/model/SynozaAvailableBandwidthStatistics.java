package com.amazonaws.services.s3.model;

import java.util.List;

/**
 * Pairs one date label with the available bandwidth of each region.
 */
public class SynozaAvailableBandwidthStatistics {
	private String statisticsDate;
	private List<SynozaAvailableBandwidthStatisticsData> statisticsData;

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
	public List<SynozaAvailableBandwidthStatisticsData> getStatisticsData() {
		return statisticsData;
	}

	/**
	 * @param statisticsData
	 *            the statisticsData to set
	 */
	public void setStatisticsData(List<SynozaAvailableBandwidthStatisticsData> statisticsData) {
		this.statisticsData = statisticsData;
	}

}
