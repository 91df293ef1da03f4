/*
 * Shared day arithmetic for calendar dates held as mutable year, month and day fields. Each
 * subclass supplies its month lengths, a reference date and that date's weekday. Weekdays and day
 * differences are found by stepping one day at a time from the reference, so the cost grows with
 * the distance from it. Months run from 1 to 12.
 */
package com.tormetra.data.utils.nepCal;

public abstract class BaseDate
{
	@SuppressWarnings("SpellCheckingInspection")
	public static final String[] WEEKDAY_NAMES = new String[]
			{
					"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"
			};
	public int year;
	public int month;
	public int day;
	
	public abstract int getDaysInMonth();
	public abstract int getStartWeekday();						// day of week of the reference date
	public abstract BaseDate getReferenceDate();
	
 	
	public BaseDate()
	{
	}

	public BaseDate(int y, int m, int d)
	{
		this.year = y;
		this.month = m;
		this.day = d;
	}

	/**
	 * Advances one day, using getDaysInMonth for the current month and rolling over after month
	 * 12.
	 */
	public void nextDay()
	{
		this.day = day + 1;
		if (this.day > getDaysInMonth())
		{
			this.day = 1;
			this.month = month + 1;
			if (this.month > 12)
			{
				this.month = 1;
				this.year++;
			}
		}
	}

	public int getDayOfWeek()
	{
		int days = this.daysSinceReference();

		int dow;
		// Weekday indexes start at 0 for Sunday, matching WEEKDAY_NAMES. For example, with start
		// weekday 0, +10 days gives (0+3)%7 = 3 (Wednesday), and -10 days gives rem 3, then
		// (7-3)%7 = 4 (Thursday). Zero days takes the else branch and gives the start weekday.
		if (days > 0)
		{
			int rem = days % 7;
			dow = (this.getStartWeekday() + rem) % 7;
		}
		else
		{
			int rem = (-1 * days) % 7;
			rem = (7 - rem) % 7;
			dow = (this.getStartWeekday() + rem) % 7;
		}

		return dow;
	}

	public String getDayName()
	{
		int dow = getDayOfWeek();
		return BaseDate.WEEKDAY_NAMES[dow];
	}

	public int daysSinceReference()
	{
		int reference_year = this.year;
		int reference_month = this.month;
		int reference_day = this.day;

		BaseDate today;
		BaseDate refdate;
		int sign;

		// When this date is earlier, this date itself is stepped forward with nextDay, which is
		// why its fields are saved above and restored after the loop.
		if(this.isBefore(getReferenceDate()))
		{
			today = this;
			refdate = this.getReferenceDate();
			sign = -1;
		}
		else
		{
			refdate = this;
			today = this.getReferenceDate();
			sign = 1;
		}

		int days = 0;
		// Counts days one at a time until the earlier date reaches the later one. Equal dates give
		// 0.
		while (today.isBefore(refdate))
		{
			days++;
			today.nextDay();
		}

		this.year = reference_year;
		this.month = reference_month;
		this.day = reference_day;

		/* If days is positive, the reference date is in the past, and the
		   current date is in the future - this means that the direction of
		   the difference is also positive.  Otherwise we count backwards. */

		return sign * days;
	}

	public void addDays(int add)
	{
		int i;
		if (add > 0)
		{
			for (i = 0; i < add; i++) this.nextDay();
		}
		if (add < 0)
		{
			// Steps backward one day at a time. When the day drops below 1, the month and year
			// move back first, so getDaysInMonth gives the length of the previous month.
			for (i = 0; i < add * -1; i++)
			{
				this.day--;
				if (this.day < 1)
				{
					this.month--;
					if (this.month < 1)
					{
						this.year--;
						this.month = 12;
					}
					this.day = this.getDaysInMonth();
				}
			}
		}
	}

	public String toString()
	{
		return getClass().getName() + " : " + this.year + "/" + this.month + "/" + this.day + " " + this.getDayName();
	}


	public boolean isBefore(BaseDate bd)
	{
		// Compares year, then month, then day. Equal dates are not before each other.
		if (this.year < bd.year) return true;
		if (this.year > bd.year) return false;

		if (this.month < bd.month) return true;
		if (this.month > bd.month) return false;

  		return this.day < bd.day;
	}
}
