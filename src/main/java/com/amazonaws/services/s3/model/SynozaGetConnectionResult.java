package com.amazonaws.services.s3.model;

import java.util.List;

/**
 * The connections of each pool.
 */
public class SynozaGetConnectionResult {
	private List<SynozaPoolConnection> detailConnections;

	/**
	 * @return the detailConnections
	 */
	public List<SynozaPoolConnection> getDetailConnections() {
		return detailConnections;
	}

	/**
	 * @param detailConnections
	 *            the detailConnections to set
	 */
	public void setDetailConnections(List<SynozaPoolConnection> detailConnections) {
		this.detailConnections = detailConnections;
	}

}
