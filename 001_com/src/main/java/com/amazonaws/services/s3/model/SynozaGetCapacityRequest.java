package com.amazonaws.services.s3.model;

import com.amazonaws.AmazonWebServiceRequest;

import java.util.Date;

/**
 * Query parameters for capacity statistics. Dates are stored as Date but read back as formatted strings.
 */
public class SynozaGetCapacityRequest extends AmazonWebServiceRequest {
	private Date beginDate;
	private Date endDate;
	private String bucket;
	private String freq;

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
