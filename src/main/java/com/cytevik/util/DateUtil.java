/*
 * Static date helpers built on SimpleDateFormat and Calendar in the device's default time zone and
 * locale. They format epoch milliseconds, parse strings back, offset today by a day count and name
 * weekdays. Each formatting method makes its own formatter, so no formatter instance is shared
 * between calls or threads.
 */
package com.cytevik.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtil {
	/**
	 * 将毫秒数表示的日期转化为 yyyy-MM-dd HH:mm 格式的日期字符串
	 * 
	 * @param longValue
	 *            毫秒级日期和时间
	 * @return 按该格式输出的日期字符串形式
	 */

	public static String ToTimeString(long longValue) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return formatter.format(new Date(longValue));
	}

	public static String ToTimeHour(long longValue) {
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
		// Keeps only the hour part: 9:05 in the evening formats as 21:05 and returns "21", and
		// morning hours keep a leading zero, such as "09".
		String str = formatter.format(new Date(longValue));
		str = str.split(":")[0];
		return str;
	}

	public static long dateToLong(Date myDate) {
		return myDate.getTime();
	}

	/**
	 * 按指定格式将时间（值）转换成时间字符串形式
	 * 
	 * @param myDate
	 * @param pattern
	 * 
	 * @return 输出的时间字符串
	 * 
	 */
	public static String dateToString(Date myDate, String pattern) {
		SimpleDateFormat sdfmt = new SimpleDateFormat(pattern);
		return sdfmt.format(myDate);
	}

	/**
	 * 获得从今天起指定天数后的日期，0 为当天
	 * */
	public static Calendar getCalendarSelectDay(int num) {
		Date date = new Date();
		Calendar d = new GregorianCalendar();
		d.setTime(date);
		// Calendar.add rolls over months and years: January 30 plus 3 gives February 2 in a
		// non-leap year. A negative num moves back, and the current time of day is kept.
		d.add(Calendar.DAY_OF_MONTH, num);
		return d;
	}

	/**
	 * 获得指定星期几
	 * */
	public static String getDayOfWeekName(Calendar c) {
		String dayOfWeekName = "";
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; no match leaves the empty string.
		int i = c.get(Calendar.DAY_OF_WEEK);
		if (i == 1) {
			dayOfWeekName = "周天";
		} else if (i == 2) {
			dayOfWeekName = "周一";
		} else if (i == 3) {
			dayOfWeekName = "周二";
		} else if (i == 4) {
			dayOfWeekName = "周三";
		} else if (i == 5) {
			dayOfWeekName = "周四";
		} else if (i == 6) {
			dayOfWeekName = "周五";
		} else if (i == 7) {
			dayOfWeekName = "周六";
		}
		return dayOfWeekName;
	}

	/**
	 * 获得从今天起指定天数后的日期(MM-dd)
	 * */
	public static String getSelectDay(int num) {
		Date date = new Date();
		Calendar d = new GregorianCalendar();
		d.setTime(date);
		d.add(Calendar.DAY_OF_MONTH, num);
		date = d.getTime();
		Calendar.getInstance();

		SimpleDateFormat df = new SimpleDateFormat("MM-dd");
		return df.format(date);
	}

	/**
	 * 获得从今天起指定天数后的日期(yyyy-MM-dd)
	 * */
	public static String getYYYYSelectDay(int num) {
		Date date = new Date();
		Calendar d = new GregorianCalendar();
		d.setTime(date);
		d.add(Calendar.DAY_OF_MONTH, num);
		date = d.getTime();
		Calendar.getInstance();

		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		return df.format(date);
	}

	/**
	 * 将毫秒数表示的日期转化为指定格式的日期
	 * 
	 * @param longValue
	 *            毫秒级日期和时间
	 * @param pattern
	 *            日期字符串格式
	 * @return 指定格式的日期
	 * @throws ParseException
	 */
	public static Date longToDate(long longValue, String pattern)
			throws ParseException {
		// Formatting and then reparsing drops any field the pattern lacks: pattern yyyy-MM-dd
		// yields midnight of that day.
		String strValue = dateToString(new Date(longValue), pattern);
		return stringToDate(strValue, pattern);
	}

	/**
	 * 按指定格式将毫秒数表示的日期转化为日期字符串形式
	 * 
	 * @param longValue
	 *            毫秒级日期和时间
	 * @param pattern
	 *            输出日期字符串格式
	 * @return 按指定格式输出的日期字符串形式
	 * @throws ParseException
	 */
	public static String longToString(long longValue, String pattern)
			throws ParseException {
		// Goes through longToDate, so fields missing from the pattern are zeroed before the final
		// format.
		Date newDateValue = longToDate(longValue, pattern);
		return dateToString(newDateValue, pattern);
	}

	/**
	 * 按指定格式将字符串转化成日期值
	 * 
	 * @param myDate
	 * @param pattern
	 * 
	 * @return 日期值
	 * */

	public static Date stringToDate(String myDate, String pattern)
			throws ParseException {
		SimpleDateFormat sdfmt = new SimpleDateFormat(pattern);
		return sdfmt.parse(myDate);
	}

	/**
	 * 从一个时间字符串中创建出毫秒级的时间值
	 * 
	 * @param myDate
	 * @param pattern
	 *            时间字符串格式
	 * @return 毫秒级日期和时间
	 * @throws ParseException
	 */
	public static long stringToLong(String myDate, String pattern)
			throws ParseException {
		long longValue = 0;
		// parse throws ParseException when the start of myDate does not match the pattern, so that
		// error reaches the caller.
		Date date = stringToDate(myDate, pattern);
		if (date != null) {
			longValue = dateToLong(date);
		}
		return longValue;
	}

	/**
	 * 获取系统当前凌晨时刻
	 * 
	 * @return 当前的凌晨时刻对象
	 */
	public static Date getTimeOf12() {
		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		// Zeroing hour, minute, second and millisecond gives the start of today: 15:42:10.250
		// becomes 00:00:00.000 of the same date.
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.DATE, 0);
		return c.getTime();
	}

	public static String getWeekOfDate(Date date) {
		String[] weekDaysCode = { "周日", "周一", "周二", "周三", "周四", "周五",
				"周六" };
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Subtracting 1 maps Sunday (1) to index 0 and Saturday (7) to 6, matching the array
		// order.
		int i = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		if (i < 0) {
			i = 0;
		}
		return weekDaysCode[i];
	}
}
