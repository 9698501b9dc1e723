package com.amazonaws.services.s3.model;

import com.amazonaws.AmazonWebServiceRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Query parameters for traffic statistics. Dates follow the same formatting rules as
 * SynozaGetReturnCodeRequest, but the types are plain strings with no list joining.
 */
public class SynozaGetTrafficsRequest extends AmazonWebServiceRequest {
	private Date beginDate;
	private Date endDate;
	private String bucket;
	private String region;
	private String inOutType;
	private String internetType;
	private String trafficsType;
	private String freq;

	/**
	 * Nothing sets it, so it stays false. While false, the date getters return day strings, and
	 * when true they return null.
	 */
	private boolean minutesFrequenceEnabled = false;

	/**
	 * Shared by all instances and not thread-safe, so every format call locks on it.
	 */
	private static SimpleDateFormat formatyyyy_mm_dd = new SimpleDateFormat("yyyy-MM-dd");
	private static SimpleDateFormat formatyyyy_mm_dd_hh_mm = new SimpleDateFormat("yyyy-MM-dd-HH-mm");

	/**
	 * Floors to a five-minute boundary, for example 14:04:59 becomes 14:00:00. Null in gives null
	 * out.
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
	 * Returns a "yyyy-MM-dd" string, or null when unset or when minute frequency is on.
	 */
	public String getBeginDate() {
		if (this.beginDate == null) {
			return null;
		}
		if (!minutesFrequenceEnabled) {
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
	 * @return the trafficsType
	 */
	public String getTrafficsType() {
		return trafficsType;
	}

	/**
	 * @param trafficsType
	 *            the trafficsType to set
	 */
	public void setTrafficsType(String trafficsType) {
		this.trafficsType = trafficsType;
	}

	public String getFreq() {
		return freq;
	}

	public void setFreq(String freq) {
		this.freq = freq;
	}

}
