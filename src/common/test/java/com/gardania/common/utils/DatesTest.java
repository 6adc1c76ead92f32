/*
 * Covers Dates parsing and formatting with pattern strings or a given SimpleDateFormat, the UTC
 * helpers, and how null and unparsable input are handled.
 */
package com.gardania.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DatesTest {

	@Test
	public void parseAndFormat() {
		Date date = Dates.parseDate("2024-03-05 08:30:00", "yyyy-MM-dd HH:mm:ss");
		// Fields are read in the default time zone, the one the parse also used, so they match the
		// wall-clock text.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		assertEquals(2024, calendar.get(Calendar.YEAR));
		assertEquals(Calendar.MARCH, calendar.get(Calendar.MONTH));
		assertEquals(5, calendar.get(Calendar.DAY_OF_MONTH));
		assertEquals(8, calendar.get(Calendar.HOUR_OF_DAY));
		assertEquals(30, calendar.get(Calendar.MINUTE));
		assertEquals("05/03/2024 08:30", Dates.formatDate(date, "dd/MM/yyyy HH:mm"));
		assertEquals(date, Dates.parseDate("05.03.2024 08:30", new SimpleDateFormat("dd.MM.yyyy HH:mm")));
		// getUTCDate(text, pattern) must give the same Date as the local parse of the same
		// wall-clock time.
		assertEquals(date, Dates.getUTCDate("2024-03-05 08:30", "yyyy-MM-dd HH:mm"));
		// The no-argument getUTCDate must lie within 5 seconds of the current time.
		assertTrue(Math.abs(Dates.getUTCDate().getTime() - System.currentTimeMillis()) < 5000);
	}

	@Test
	public void nullsGiveNull() {
		assertNull(Dates.parseDate(null, "yyyy-MM-dd"));
		assertNull(Dates.formatDate(null, "yyyy-MM-dd"));
	}

	@Test
	public void unparsableTextFailsWithTheParseException() {
		try {
			Dates.parseDate("yesterday", "yyyy-MM-dd");
			fail();
		} catch (RuntimeException expected) {
			// Bad text is rethrown as a RuntimeException whose cause is the ParseException.
			assertTrue(expected.getCause() instanceof ParseException);
		}
	}

	@Test(expected = NullPointerException.class)
	public void aNullFormatFails() {
		// A null pattern throws NullPointerException, unlike a null date, which gives null.
		Dates.formatDate(new Date(), null);
	}
}
