package com.amazonaws.services.s3.model;

import com.amazonaws.AmazonWebServiceRequest;

import java.util.Date;
import java.util.List;

/**
 * Query parameters for the available bandwidth of each pool. Dates are stored as Date but read back as formatted strings. The pools are read back joined with '+'.
 */
public class SynozaGetAvailBandwidthRequest extends AmazonWebServiceRequest {
	private Date beginDate;
	private Date endDate;
	private List<String> pools;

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
	 * @return the pools joined with '+', for example "pool1+pool2", or null when unset
	 */
	public String getPools() {
		return pools == null ? null : String.join("+", pools);
	}

	/**
	 * @param pools
	 *            the pools to set
	 */
	public void setPools(List<String> pools) {
		this.pools = pools;
	}

}
