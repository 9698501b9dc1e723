package com.amazonaws.services.s3.model;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The date forms that the statistics requests send, in the default time zone.
 */
class SynozaDateFormats {

	/**
	 * "yyyy-MM-dd", for example 2020-03-07. Null in gives null out.
	 */
	static String formatDay(Date date) {
		return date == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	/**
	 * "yyyy-MM-dd-HH-mm" after rounding down to the start of the five-minute slot, for example
	 * 10:37:42 gives 2020-03-07-10-35. Null in gives null out.
	 */
	static String formatFiveMinuteFloor(Date date) {
		if (date == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE) - cal.get(Calendar.MINUTE) % 5);
		return new SimpleDateFormat("yyyy-MM-dd-HH-mm").format(cal.getTime());
	}
}
