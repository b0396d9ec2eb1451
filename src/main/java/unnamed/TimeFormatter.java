/*
 * Formats timestamps for display with shared SimpleDateFormat instances. formatFullDateTime,
 * formatMonthDay and formatRelativeTime take seconds and multiply by 1000, while
 * formatMonthDayTime passes its argument straight to Date and so expects milliseconds.
 * formatRelativeTime sorts the age of a past time into Chinese labels and shows a time not in the
 * past as hour:minute.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeFormatter {

	public static String formatFullDateTime(long time) {
		Date date = new Date(1000L * time);
		return fullDateFormat.format(date);
	}

	public static String formatMonthDay(long time) {
		Date date = new Date(1000L * time);
		return monthDayFormat.format(date);
	}

	public static String formatRelativeTime(long time) {
		String result = null;

		long timeMillis = 1000L * time;
		long current = System.currentTimeMillis();
		// A time equal to or later than now goes to the else branch and shows as HH:mm.
		if (current > timeMillis) {
			long left = current - timeMillis;
			// Example: 50 hours ago is day 2, "2天前"; exactly 24 hours is not above DAY_MILLIS and
			// reads "24小时前". Days 7 to 30 all read "7天前", beyond 30 "1个月前".
			if (left > DAY_MILLIS) {
				long day = left / DAY_MILLIS;
				if (day == 1)
					result = "昨天";
				else if (day < 7)
					result = day + "天前";
				else if (day > 30)
					result = "1个月前";
				else
					result = "7天前";
			} else if (left > HOUR_MILLIS) {
				long hour = left / HOUR_MILLIS;
				result = hour + "小时前";
			} else if (left > TEN_MINUTES_MILLIS)
				result = "10分钟前";
			else
				result = "刚刚";
		} else {
			Date date = new Date(timeMillis);
			result = timeFormat.format(date);
		}
		return result;
	}

	public static String formatMonthDayTime(long time) {
		Date date = new Date(time);
		return monthDayTimeFormat.format(date);
	}

	private static long DAY_MILLIS = 24L * 3600L * 1000L;
	private static long HOUR_MILLIS = 3600L * 1000L;
	private static long TEN_MINUTES_MILLIS = 600L * 1000L;

	/**
	 * Each formatter takes the default locale and time zone when the class is loaded.
	 */
	private static DateFormat timeFormat = new SimpleDateFormat("HH:mm");
	private static DateFormat fullDateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm");
	private static DateFormat monthDayFormat = new SimpleDateFormat("M-dd");
	private static DateFormat monthDayTimeFormat = new SimpleDateFormat(
			"MM-dd HH:mm");
}
