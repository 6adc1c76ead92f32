package com.gardania.sellerwho.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings for file names.
 */
public class MyDate {

	/**
	 * Today as yyyy-MM-dd.
	 */
	public static String getDateEN() {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
	}
}
