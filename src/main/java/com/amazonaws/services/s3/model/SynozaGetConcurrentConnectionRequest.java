package com.amazonaws.services.s3.model;

/**
 * Query parameters for concurrent connection statistics.
 */
public class SynozaGetConcurrentConnectionRequest extends SynozaDateRangeRequest {
	private String internetType;
	private String freq;

	/**
	 * @return the internetType
	 */
	public String getInternetType() {
		return internetType;
	}

	/**
	 * @param internetType
	 *            the internetType to set
	 */
	public void setInternetType(String internetType) {
		this.internetType = internetType;
	}

	/**
	 * @return the freq
	 */
	public String getFreq() {
		return freq;
	}

	/**
	 * @param freq
	 *            the freq to set
	 */
	public void setFreq(String freq) {
		this.freq = freq;
	}

}
