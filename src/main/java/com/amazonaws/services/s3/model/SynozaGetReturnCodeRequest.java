package com.amazonaws.services.s3.model;

import com.amazonaws.AmazonWebServiceRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Query parameters for return-code statistics. Dates are stored as Date but read back as formatted
 * strings, and the two type lists are read back as one joined string.
 */
public class SynozaGetReturnCodeRequest extends AmazonWebServiceRequest {
	private Date beginDate;
	private Date endDate;
	private String region;
	/**
	 * Starts empty, not null, so getRequestsType can call size() until a setter replaces it.
	 * Passing null to the setter makes that call throw.
	 */
	private List<String> requestsTypeList = new ArrayList<String>();
	private String requestsType;
	/**
	 * Starts empty for the same reason as requestsTypeList, and getResponseType depends on it the
	 * same way.
	 */
	private List<String> responseTypeList = new ArrayList<String>();
	private String responseType;
	private String internetType;
	private String bucket;
	private String freq;

	/**
	 * Nothing sets it, so it stays false. While false, the date getters return day strings, and
	 * when true they return null.
	 */
	private boolean minutesFrequenceEnabled = false;

	/**
	 * SimpleDateFormat is not thread-safe. This static instance is shared by all objects of the
	 * class, so every use locks on it.
	 */
	private static SimpleDateFormat formatyyyy_mm_dd = new SimpleDateFormat("yyyy-MM-dd");
	private static SimpleDateFormat formatyyyy_mm_dd_hh_mm = new SimpleDateFormat("yyyy-MM-dd-HH-mm");

	/**
	 * Rounds down to the start of its five-minute slot and clears seconds and milliseconds, for
	 * example 10:37:42.5 becomes 10:35:00.0. Null in gives null out.
	 */
	private static Date formatFiveMinuteDateFloor(Date date) {
		if (date == null)
			return null;
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int minute = cal.get(Calendar.MINUTE);
		minute -= minute % 5;
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	/**
	 * Returns beginDate as "yyyy-MM-dd" in the default time zone, for example 2020-03-07. Returns
	 * null when unset or when minute frequency is on.
	 */
	public String getBeginDate() {
		if (this.beginDate == null) {
			return null;
		}
		if (!minutesFrequenceEnabled) {
			// Locked because the formatter is shared by every instance and thread.
			synchronized (formatyyyy_mm_dd) {
				return formatyyyy_mm_dd.format(beginDate);
			}
		} else {
			return null;
		}
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	/**
	 * Same rules as getBeginDate, applied to endDate.
	 */
	public String getEndDate() {
		if (this.endDate == null) {
			return null;
		}
		if (!minutesFrequenceEnabled) {
			synchronized (formatyyyy_mm_dd) {
				return formatyyyy_mm_dd.format(endDate);
			}
		} else {
			return null;
		}
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the region
	 */
	public String getRegion() {
		return region;
	}

	/**
	 * @param region
	 *            the region to set
	 */
	public void setRegion(String region) {
		this.region = region;
	}

	/**
	 * @return the requestsType
	 */
	public String getRequestsType() {
		// Rebuilt on each call, so the field always mirrors the current list. An empty list gives
		// "all", and ["GET","PUT"] gives "GET+PUT".
		requestsType = "";
		if (requestsTypeList.size() < 1) {
			requestsType = "all";
		} else {
			requestsType += String.join("+", requestsTypeList);
		}
		return requestsType;
	}

	/**
	 * @return the requestsTypeList
	 */
	public List<String> getRequestsTypeList() {
		return requestsTypeList;
	}

	/**
	 * @param requestsTypeList
	 *            the requestsTypeList to set
	 */
	public void setRequestsTypeList(List<String> requestsTypeList) {
		this.requestsTypeList = requestsTypeList;
	}

	/**
	 * @return the responseType
	 */
	public String getResponseType() {
		// Rebuilt on each call the same way as getRequestsType. An empty list gives "all", and
		// ["200","404"] gives "200+404".
		responseType = "";
		if (responseTypeList.size() < 1) {
			responseType = "all";
		} else {
			responseType += String.join("+", responseTypeList);
		}
		return responseType;
	}

	/**
	 * @return the responseTypeList
	 */
	public List<String> getResponseTypeList() {
		return responseTypeList;
	}

	/**
	 * @param responseTypeList
	 *            the responseTypeList to set
	 */
	public void setResponseTypeList(List<String> responseTypeList) {
		this.responseTypeList = responseTypeList;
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

	public String getFreq() {
		return freq;
	}

	public void setFreq(String freq) {
		this.freq = freq;
	}

}
