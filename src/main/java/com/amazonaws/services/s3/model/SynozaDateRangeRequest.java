package com.amazonaws.services.s3.model;

import com.amazonaws.AmazonWebServiceRequest;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The begin and end dates of a statistics request, stored as Date but read back as formatted
 * strings.
 */
public abstract class SynozaDateRangeRequest extends AmazonWebServiceRequest {
	private Date beginDate;
	private Date endDate;

	/**
	 * Returns beginDate in the request's date form, or null when unset.
	 */
	public String getBeginDate() {
		return format(beginDate);
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	/**
	 * Same rules as getBeginDate, applied to endDate.
	 */
	public String getEndDate() {
		return format(endDate);
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * "yyyy-MM-dd" in the default time zone, for example 2020-03-07. Null in gives null out.
	 */
	protected String format(Date date) {
		return date == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(date);
	}
}
