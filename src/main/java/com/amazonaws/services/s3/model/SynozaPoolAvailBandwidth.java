package com.amazonaws.services.s3.model;

import java.util.List;

/**
 * The available bandwidth of one pool.
 */
public class SynozaPoolAvailBandwidth {
	private List<SynozaPoolAvailBandwidthData> synozaPoolAvailBandwidthData;

	/**
	 * @return the synozaPoolAvailBandwidthData
	 */
	public List<SynozaPoolAvailBandwidthData> getSynozaPoolAvailBandwidthData() {
		return synozaPoolAvailBandwidthData;
	}

	/**
	 * @param synozaPoolAvailBandwidthData
	 *            the synozaPoolAvailBandwidthData to set
	 */
	public void setSynozaPoolAvailBandwidthData(List<SynozaPoolAvailBandwidthData> synozaPoolAvailBandwidthData) {
		this.synozaPoolAvailBandwidthData = synozaPoolAvailBandwidthData;
	}

}
