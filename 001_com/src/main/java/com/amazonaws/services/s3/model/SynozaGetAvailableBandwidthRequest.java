package com.amazonaws.services.s3.model;

import com.amazonaws.AmazonWebServiceRequest;

import java.util.Date;

/**
 * Query parameters for available bandwidth statistics. Dates are stored as Date but read back as formatted strings.
 */
public class SynozaGetAvailableBandwidthRequest extends AmazonWebServiceRequest {
	private Date beginDate;
	private Date endDate;
	private String inOutType;
	private String internetType;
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
