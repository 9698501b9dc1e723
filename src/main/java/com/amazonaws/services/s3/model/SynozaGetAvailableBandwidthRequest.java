package com.amazonaws.services.s3.model;

/**
 * Query parameters for available bandwidth statistics.
 */
public class SynozaGetAvailableBandwidthRequest extends SynozaDateRangeRequest {
	private String inOutType;
	private String internetType;
	private String freq;

	/**
	 * @return the inOutType
	 */
	public String getInOutType() {
		return inOutType;
	}

	/**
	 * @param inOutType
	 *            the inOutType to set
	 */
	public void setInOutType(String inOutType) {
		this.inOutType = inOutType;
	}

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
