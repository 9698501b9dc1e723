package com.amazonaws.services.s3.model;

import com.amazonaws.AmazonWebServiceRequest;

import java.util.Date;

/**
 * Query parameters for the usage of each pool. Dates are stored as Date but read back as formatted strings.
 */
public class SynozaGetUsageRequest extends AmazonWebServiceRequest {
	private Date beginDate;
	private Date endDate;
	private String bucketName;
	private boolean minutesFrequenceEnabled = false;

	/**
	 * Returns beginDate as "yyyy-MM-dd", or "yyyy-MM-dd-HH-mm" floored to five minutes when minute frequency is on, in the default time zone, or null when unset.
	 */
	public String getBeginDate() {
		return minutesFrequenceEnabled ? SynozaDateFormats.formatFiveMinuteFloor(beginDate) : SynozaDateFormats.formatDay(beginDate);
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	/**
	 * Same rules as getBeginDate, applied to endDate.
	 */
	public String getEndDate() {
		return minutesFrequenceEnabled ? SynozaDateFormats.formatFiveMinuteFloor(endDate) : SynozaDateFormats.formatDay(endDate);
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

	/**
	 * @param minutesFrequenceEnabled
	 *            whether the dates go out to the minute, floored to five minutes
	 */
	public void setMinutesFrequenceEnabled(boolean minutesFrequenceEnabled) {
		this.minutesFrequenceEnabled = minutesFrequenceEnabled;
	}

}
