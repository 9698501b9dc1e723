package com.amazonaws.services.s3.model;

import java.util.ArrayList;

/**
 * The usage of one pool; the data is null when the pool has none.
 */
public class SynozaPoolUsage {
	private String poolName;
	private ArrayList<SynozaPoolUsageData> synozaPoolUsageData;

	/**
	 * @return the poolName
	 */
	public String getPoolName() {
		return poolName;
	}

	/**
	 * @param poolName
	 *            the poolName to set
	 */
	public void setPoolName(String poolName) {
		this.poolName = poolName;
	}

	/**
	 * @return the synozaPoolUsageData
	 */
	public ArrayList<SynozaPoolUsageData> getSynozaPoolUsageData() {
		return synozaPoolUsageData;
	}

	/**
	 * @param synozaPoolUsageData
	 *            the synozaPoolUsageData to set
	 */
	public void setSynozaPoolUsageData(ArrayList<SynozaPoolUsageData> synozaPoolUsageData) {
		this.synozaPoolUsageData = synozaPoolUsageData;
	}

}
