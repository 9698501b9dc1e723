package com.amazonaws.services.s3.model;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Query parameters for the usage of each pool.
 */
public class SynozaGetUsageRequest extends SynozaDateRangeRequest {
	private String bucketName;
	private boolean minutesFrequenceEnabled = false;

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

	/**
	 * With minute frequency on, "yyyy-MM-dd-HH-mm" after rounding down to the start of the
	 * five-minute slot, for example 10:37:42 gives 2020-04-09-10-35.
	 */
	@Override
	protected String format(Date date) {
		if (date == null || !minutesFrequenceEnabled) {
			return super.format(date);
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE) - cal.get(Calendar.MINUTE) % 5);
		return new SimpleDateFormat("yyyy-MM-dd-HH-mm").format(cal.getTime());
	}

}
