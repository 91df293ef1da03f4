/*
 * Converts a date between the two calendars. It counts the input's signed day offset from its own
 * calendar's reference date, then moves a default-constructed date of the other calendar by that
 * many days; new EnglishDate() starts at its own reference date.
 */
package com.tormetra.data.utils.nepCal;

import java.util.TimeZone;

@SuppressWarnings("all")
public class DateConverter {

	static {
		TimeZone.getTimeZone("Asia/Katmandu");
	}

	public static NepaliDate toNepaliDate(EnglishDate date)
	{
		NepaliDate result = new NepaliDate();
		result.addDays(date.daysSinceReference());
		return result;
	}

	public static EnglishDate toEnglishDate(NepaliDate bs) {
		EnglishDate result = new EnglishDate();
		result.addDays(bs.daysSinceReference());
		return result;
	}
}
