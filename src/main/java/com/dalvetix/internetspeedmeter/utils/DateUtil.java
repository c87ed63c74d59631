package com.dalvetix.internetspeedmeter.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
	/**
	 * A new formatter is made on each call because SimpleDateFormat is not thread-safe.
	 */
	public static String formatDate(long time){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(new Date(time));
	}
	public static String formatTime(long time){
		// "HH" is the 24-hour clock, so 1 PM prints as "13:00".
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		return format.format(new Date(time));
	}
}
