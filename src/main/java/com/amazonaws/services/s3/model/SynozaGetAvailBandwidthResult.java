package com.amazonaws.services.s3.model;

import java.util.List;

/**
 * The available bandwidth of each pool.
 */
public class SynozaGetAvailBandwidthResult {
	private List<SynozaPoolAvailBandwidth> detailAvailBandwidth;

	/**
	 * @return the detailAvailBandwidth
	 */
	public List<SynozaPoolAvailBandwidth> getDetailAvailBandwidth() {
		return detailAvailBandwidth;
	}

	/**
	 * @param detailAvailBandwidth
	 *            the detailAvailBandwidth to set
	 */
	public void setDetailAvailBandwidth(List<SynozaPoolAvailBandwidth> detailAvailBandwidth) {
		this.detailAvailBandwidth = detailAvailBandwidth;
	}

}
