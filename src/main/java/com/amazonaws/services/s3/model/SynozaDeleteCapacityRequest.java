package com.amazonaws.services.s3.model;

/**
 * Query parameters for delete capacity statistics.
 */
public class SynozaDeleteCapacityRequest extends SynozaDateRangeRequest {
	private String freq;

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
