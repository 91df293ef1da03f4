package com.tormetra.data.utils.nepCal;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class EnglishDate extends BaseDate  {

	public final static String[] MONTH_NAMES = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
	public final static int[] monthLengths = new int[]
			{
					31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31
			};

	/**
	 * A new object each call, so the day-by-day walk can advance it without changing later
	 * lookups.
	 */
	public BaseDate getReferenceDate()
	{
		return new EnglishDate(2002, 4, 14);
	}

	public int getStartWeekday()
	{
		return 0;  // Sunday
	}

	/**
	 * Month must be 1 to 12 or the array lookup throws; leap rule: 2000 is leap, 1900 is not.
	 */
	public int getDaysInMonth()
	{
		int days = monthLengths[this.month - 1];

		// Check for leap year
		boolean leap = ((this.year % 4 == 0 && this.year % 100 != 0) || (this.year % 400 == 0));
		if (leap && this.month == 2) return 29;

		return days;
	}

	public EnglishDate(int y, int m, int d)
	{
		super(y, m, d);
	}

	public EnglishDate()
	{
		super(2002, 4, 14);
	}

	public String toString()
	{
		return MONTH_NAMES[this.month -1] + "  " + this.day + ", " + this.year + ", " + getDayName();
 	}

	public String getMonthName()
	{
		return MONTH_NAMES[this.month -1];
	}

	/**
	 * Calendar months start at 0, hence the +1.
	 */
	public static synchronized EnglishDate today() {
		GregorianCalendar cal = new GregorianCalendar(NepaliDate.timeZone);
		return new EnglishDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH)+1, cal.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * Describe such relative day to today. Such as: today, yesterday, etc
	 *
	 * @param when Day to describe
	 * @return description, empty string if could not be determined
	 */
	public static String describeRelativeDay(final EnglishDate when){
		Calendar today = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kathmandu"));
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);

		Calendar day = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kathmandu"));
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		// Setting only the date keeps the midnight time fields already set above.
		day.set(when.year, when.month - 1, when.day);

		// whole days between the two midnights, so dates in other years are not matched by day of year
		long diff = today.getTimeInMillis() - day.getTimeInMillis();
		// Positive means the day is in the past; rounding absorbs a day that is not exactly 24
		// hours long.
		switch((int) Math.round(diff / (double) (24L * 60 * 60 * 1000))){
			case 0: return "Today";
			case 1: return "Yesterday";
			case -1: return "Tomorrow";
			case 2: return "Day before yesterday";
			default: return "";
		}
	}
}
