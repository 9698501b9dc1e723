package com.amazonaws.services.s3.model;

import java.util.List;

/**
 * The request statistics, one entry a date.
 */
public class SynozaGetRequestsResult {
	private List<SynozaGetRequestsStatistics> requestsStatistics;

	/**
	 * @return the requestsStatistics
	 */
	public List<SynozaGetRequestsStatistics> getRequestsStatistics() {
		return requestsStatistics;
	}

	/**
	 * @param requestsStatistics
	 *            the requestsStatistics to set
	 */
	public void setRequestsStatistics(List<SynozaGetRequestsStatistics> requestsStatistics) {
		this.requestsStatistics = requestsStatistics;
	}

}
