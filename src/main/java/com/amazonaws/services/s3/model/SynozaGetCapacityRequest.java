package com.amazonaws.services.s3.model;

/**
 * Query parameters for capacity statistics.
 */
public class SynozaGetCapacityRequest extends SynozaDateRangeRequest {
	private String bucket;
	private String freq;

	/**
	 * @return the bucket
	 */
	public String getBucket() {
		return bucket;
	}

	/**
	 * @param bucket
	 *            the bucket to set
	 */
	public void setBucket(String bucket) {
		this.bucket = bucket;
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
