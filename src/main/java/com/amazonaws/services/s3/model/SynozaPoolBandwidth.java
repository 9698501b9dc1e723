package com.amazonaws.services.s3.model;

import java.util.List;

/**
 * The bandwidth of one pool.
 */
public class SynozaPoolBandwidth {
	private List<SynozaPoolBandwidthData> synozaPoolBandwidthData;

	/**
	 * @return the synozaPoolBandwidthData
	 */
	public List<SynozaPoolBandwidthData> getSynozaPoolBandwidthData() {
		return synozaPoolBandwidthData;
	}

	/**
	 * @param synozaPoolBandwidthData
	 *            the synozaPoolBandwidthData to set
	 */
	public void setSynozaPoolBandwidthData(List<SynozaPoolBandwidthData> synozaPoolBandwidthData) {
		this.synozaPoolBandwidthData = synozaPoolBandwidthData;
	}

}
