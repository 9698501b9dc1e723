package com.amazonaws.services.s3.model;

import com.amazonaws.AmazonWebServiceRequest;

import java.util.Date;

/**
 * Query parameters for the bandwidth of each pool. Dates are stored as Date but read back as formatted strings.
 */
public class SynozaGetBandwidthRequest extends AmazonWebServiceRequest {
	private Date beginDate;
	private Date endDate;
	private String bucketName;

	/**
	 * Returns beginDate as "yyyy-MM-dd" in the default time zone, or null when unset.
	 */
	public String getBeginDate() {
		return SynozaDateFormats.formatDay(beginDate);
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	/**
	 * Same rules as getBeginDate, applied to endDate.
	 */
	public String getEndDate() {
		return SynozaDateFormats.formatDay(endDate);
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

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
