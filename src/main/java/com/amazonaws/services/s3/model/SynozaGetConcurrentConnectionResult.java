package com.amazonaws.services.s3.model;

import java.util.List;

/**
 * The concurrent connection statistics, one entry a date.
 */
public class SynozaGetConcurrentConnectionResult {
	private List<SynozaGetConcurrentConnectionStatistics> concurrentConnectionStatistics;

	/**
	 * @return the concurrentConnectionStatistics
	 */
	public List<SynozaGetConcurrentConnectionStatistics> getConcurrentConnectionStatistics() {
		return concurrentConnectionStatistics;
	}

	/**
	 * @param concurrentConnectionStatistics
	 *            the concurrentConnectionStatistics to set
	 */
	public void setConcurrentConnectionStatistics(List<SynozaGetConcurrentConnectionStatistics> concurrentConnectionStatistics) {
		this.concurrentConnectionStatistics = concurrentConnectionStatistics;
	}

}
