package com.amazonaws.services.s3.model;

/**
 * Query parameters for request statistics.
 */
public class SynozaGetRequestsRequest extends SynozaDateRangeRequest {
	private String internetType;
	private String requestsType;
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
	 * @return the requestsType
	 */
	public String getRequestsType() {
		return requestsType;
	}

	/**
	 * @param requestsType
	 *            the requestsType to set
	 */
	public void setRequestsType(String requestsType) {
		this.requestsType = requestsType;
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
