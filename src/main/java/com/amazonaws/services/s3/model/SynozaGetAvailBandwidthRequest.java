package com.amazonaws.services.s3.model;

import java.util.List;

/**
 * Query parameters for the available bandwidth of each pool. The pools are read back joined with '+'.
 */
public class SynozaGetAvailBandwidthRequest extends SynozaDateRangeRequest {
	private List<String> pools;

	/**
	 * @return the pools joined with '+', for example "pool1+pool2", or null when unset
	 */
	public String getPools() {
		return pools == null ? null : String.join("+", pools);
	}

	/**
	 * @param pools
	 *            the pools to set
	 */
	public void setPools(List<String> pools) {
		this.pools = pools;
	}

}
