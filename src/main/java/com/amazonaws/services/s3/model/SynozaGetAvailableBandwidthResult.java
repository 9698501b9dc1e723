package com.amazonaws.services.s3.model;

import java.util.List;

/**
 * The available bandwidth statistics, one entry a date.
 */
public class SynozaGetAvailableBandwidthResult {
	private List<SynozaAvailableBandwidthStatistics> bandwidthStatistics;

	/**
	 * @return the bandwidthStatistics
	 */
	public List<SynozaAvailableBandwidthStatistics> getBandwidthStatistics() {
		return bandwidthStatistics;
	}

	/**
	 * @param bandwidthStatistics
	 *            the bandwidthStatistics to set
	 */
	public void setBandwidthStatistics(List<SynozaAvailableBandwidthStatistics> bandwidthStatistics) {
		this.bandwidthStatistics = bandwidthStatistics;
	}

}
