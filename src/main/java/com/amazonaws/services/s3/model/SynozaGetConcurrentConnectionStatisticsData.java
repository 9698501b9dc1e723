package com.amazonaws.services.s3.model;

/**
 * Concurrent connections of one date, internet and nonInternet.
 */
public class SynozaGetConcurrentConnectionStatisticsData {
	private String internetConnection;
	private String nonInternetConnection;

	/**
	 * @return the internetConnection
	 */
	public String getInternetConnection() {
		return internetConnection;
	}

	/**
	 * @param internetConnection
	 *            the internetConnection to set
	 */
	public void setInternetConnection(String internetConnection) {
		this.internetConnection = internetConnection;
	}

	/**
	 * @return the nonInternetConnection
	 */
	public String getNonInternetConnection() {
		return nonInternetConnection;
	}

	/**
	 * @param nonInternetConnection
	 *            the nonInternetConnection to set
	 */
	public void setNonInternetConnection(String nonInternetConnection) {
		this.nonInternetConnection = nonInternetConnection;
	}

}
