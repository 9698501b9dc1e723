package com.amazonaws.services.s3.model;

import java.util.List;

/**
 * The bandwidth of each pool.
 */
public class SynozaGetBandwidthResult {
	private List<SynozaPoolBandwidth> detailBandwidth;

	/**
	 * @return the detailBandwidth
	 */
	public List<SynozaPoolBandwidth> getDetailBandwidth() {
		return detailBandwidth;
	}

	/**
	 * @param detailBandwidth
	 *            the detailBandwidth to set
	 */
	public void setDetailBandwidth(List<SynozaPoolBandwidth> detailBandwidth) {
		this.detailBandwidth = detailBandwidth;
	}

}
