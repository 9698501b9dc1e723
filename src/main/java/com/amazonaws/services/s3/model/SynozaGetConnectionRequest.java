package com.amazonaws.services.s3.model;

/**
 * Query parameters for the connections of each pool.
 */
public class SynozaGetConnectionRequest extends SynozaDateRangeRequest {
	private String bucketName;

	/**
	 * @return the bucketName
	 */
	public String getBucketName() {
		return bucketName;
	}

	/**
	 * @param bucketName
	 *            the bucketName to set
	 */
	public void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}

}
