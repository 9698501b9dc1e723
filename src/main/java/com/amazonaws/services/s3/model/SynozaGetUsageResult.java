package com.amazonaws.services.s3.model;

import java.util.List;

/**
 * The usage of each pool.
 */
public class SynozaGetUsageResult {
	private List<SynozaPoolUsage> datailUsage;

	/**
	 * @return the datailUsage
	 */
	public List<SynozaPoolUsage> getDatailUsage() {
		return datailUsage;
	}

	/**
	 * @param datailUsage
	 *            the datailUsage to set
	 */
	public void setDatailUsage(List<SynozaPoolUsage> datailUsage) {
		this.datailUsage = datailUsage;
	}

}
