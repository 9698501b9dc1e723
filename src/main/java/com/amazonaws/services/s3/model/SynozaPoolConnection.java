package com.amazonaws.services.s3.model;

import java.util.List;

/**
 * The connections of one pool.
 */
public class SynozaPoolConnection {
	private List<SynozaPoolConnectionData> synozaPoolConnectionData;

	/**
	 * @return the synozaPoolConnectionData
	 */
	public List<SynozaPoolConnectionData> getSynozaPoolConnectionData() {
		return synozaPoolConnectionData;
	}

	/**
	 * @param synozaPoolConnectionData
	 *            the synozaPoolConnectionData to set
	 */
	public void setSynozaPoolConnectionData(List<SynozaPoolConnectionData> synozaPoolConnectionData) {
		this.synozaPoolConnectionData = synozaPoolConnectionData;
	}

}
