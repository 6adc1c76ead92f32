package com.gardania.common.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * API for date util
 * 
 *
 */
public class Dates {

	/**
	 * get current date; no time zone conversion is done
	 * @return Date
	 */
	@Deprecated
	public static Date getUTCDate() {
		// Every getUTCDate and getLocalDate overload ends by returning its date argument
		// unchanged.
		return getUTCDate(new Date(), (TimeZone) null);
	}

	/**
	 * get current date; the time zone is ignored
	 * @param timeZone time zone ID, e.g. CST, PST, ECT, etc.
	 * @return Date
	 * @see TimeZone#getAvailableIDs()
	 */
	@Deprecated
	public static Date getUTCDate(String timeZone) {
		// An unknown ID makes TimeZone.getTimeZone return GMT; the zone is unused either way.
		return getUTCDate(new Date(), TimeZone.getTimeZone(timeZone));
	}

	/**
	 * get current date; the time zone is ignored
	 * @param timeZone 
	 * @return Date
	 */
	@Deprecated
	public static Date getUTCDate(TimeZone timeZone) {
		return getUTCDate(new Date(), timeZone);
	}

	/**
	 * returns the given date unchanged
	 * @param date local date
	 * @return the given date
	 */
	@Deprecated
	public static Date getUTCDate(Date date) {
		return getUTCDate(date, (TimeZone) null);
	}

	/**
	 * returns the given date unchanged; the time zone is ignored
	 * @param date local date
	 * @param timeZone time zone, e.g. GMT, GMT+0800, GMT-0800, etc.
	 * @return the given date
	 * @see Dates#getUTCDate(String)
	 */
	@Deprecated
	public static Date getUTCDate(Date date, String timeZone) {
		return getUTCDate(date, TimeZone.getTimeZone(timeZone));
	}

	/**
	 * returns the given date unchanged; the time zone is ignored
	 * @param date local date
	 * @param timeZone 
	 * @return the given date
	 */
	@Deprecated
	public static Date getUTCDate(Date date, TimeZone timeZone) {
		// The same instance is returned, not a copy, so changing the result changes the caller's
		// date.
		return date;
	}

	/**
	 * parse the specified date string; no time zone conversion is done
	 * @param localDate date in local time
	 * @param format date format
	 * @return
	 */
	@Deprecated
	public static Date getUTCDate(String localDate, String format) {
		Date newDate = parseDate(localDate, format);

		// A null string yields null here, because parseDate returns null for it.
		return getUTCDate(newDate);
	}

	/**
	 * parse the specified date string; the time zone is ignored
	 * @param localDate date in local time
	 * @param format date format
	 * @param timeZone 
	 * @return
	 */
	@Deprecated
	public static Date getUTCDate(String localDate, String format,
		TimeZone timeZone) {
		Date newDate = parseDate(localDate, format);

		return getUTCDate(newDate, timeZone);
	}

	/**
	 * returns the given date unchanged
	 * @param utcDate
	 * @return the given date
	 */
	@Deprecated
	public static Date getLocalDate(Date utcDate) {
		return getLocalDate(utcDate, (TimeZone) null);
	}

	/**
	 * returns the given date unchanged; the time zone is ignored
	 * @param utcDate
	 * @param timeZone time zone, e.g. GMT, GMT+0800, GMT-0800, etc.
	 * @return the given date
	 * @see Dates#getUTCDate(String)
	 */
	@Deprecated
	public static Date getLocalDate(Date utcDate, String timeZone) {
		return getLocalDate(utcDate, TimeZone.getTimeZone(timeZone));
	}

	/**
	 * returns the given date unchanged; the time zone is ignored
	 * @param date UTC date
	 * @param timeZone time zone 
	 * @return the given date
	 */
	@Deprecated
	public static Date getLocalDate(Date date, TimeZone timeZone) {
		return date;
	}

	/**
	 * parse the specified date string; the time zone is ignored
	 * @param utcDate UTC date
	 * @param format format of the date string
	 * @param timeZone time zone
	 * @return
	 */
	@Deprecated
	public static Date getLocalDate(String utcDate, String format,
		TimeZone timeZone) {
		Date newDate = parseDate(utcDate, format);

		return getLocalDate(newDate, timeZone);
	}

	/**
	 * no longer converts anything
	 * @param localDate date in local time 
	 */
	@Deprecated
	public static void toUTCDate(Date localDate) {
		// Any call, null or not, leaves the date unchanged.
		if (localDate == null) {
			return;
		}

		toUTCDate(localDate, null);
	}

	/**
	 * no longer converts anything
	 * @param localDate 
	 * @param timeZone 
	 */
	@Deprecated
	public static void toUTCDate(Date localDate, TimeZone timeZone) {
	}

	/**
	 * no longer converts anything
	 * @param utcDate date in UTC time
	 */
	@Deprecated
	public static void toLocalDate(Date utcDate) {
		toLocalDate(utcDate, null);
	}

	/**
	 * no longer converts anything
	 * @param utcDate date in UTC time
	 */
	@Deprecated
	public static void toLocalDate(Date utcDate, TimeZone timeZone) {
	}

	/**
	 * A new SimpleDateFormat is made per call, so calls never share formatter state.
	 */
	public static Date parseDate(String dateString, String format) {
		if (dateString == null) {
			return null;
		}

		SimpleDateFormat df = new SimpleDateFormat(format);

		return parseDate(dateString, df);
	}

	/**
	 * A DateFormat the caller passes is used as is; if it is shared between threads the caller
	 * must serialize access, since DateFormat keeps internal state.
	 */
	public static Date parseDate(String dateString, DateFormat df) {
		if (dateString == null) {
			return null;
		}

		try {
			// Parses from the start and ignores trailing text; with the default lenient setting,
			// month 13 rolls into the following year.
			return df.parse(dateString);
		} catch (ParseException e) {
			// ParseException is rethrown unchecked with the original as its cause.
			throw new RuntimeException(e);
		}
	}

	public static String formatDate(Date date, String format) {
		if (date == null) {
			return null;
		}
		// A null date returns null, but a null format throws from the SimpleDateFormat
		// constructor.
		return new SimpleDateFormat(format).format(date);
	}

}
