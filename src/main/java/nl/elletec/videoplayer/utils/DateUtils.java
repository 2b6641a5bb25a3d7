/*
 * Formats epoch-millisecond times as Dutch date text. Most methods load the time into a
 * GregorianCalendar in the default time zone and look up Dutch names in fixed arrays. The
 * deprecated methods share static SimpleDateFormat instances that use the default locale instead.
 * isSameDay compares two calendars that are already built.
 */
package nl.elletec.videoplayer.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Helper class for datehandling.
 * 
 */
@SuppressLint({ "DefaultLocale", "SimpleDateFormat" })
public class DateUtils {

	// Millisecond units built by multiplication, so day is 86,400,000, which still fits in an int.
	static final int second = 1000;
	static final int minute = second * 60;
	static final int hour = minute * 60;
	static final int day = hour * 24;
	static final SimpleDateFormat long_dMMM_Formatter = new SimpleDateFormat("d MMM");
	static final SimpleDateFormat long_dd_MM_Formatter = new SimpleDateFormat("dd/MM");
	static final SimpleDateFormat long_HHmm_string = new SimpleDateFormat("HH:mm");
	static final SimpleDateFormat long_EEEEEddMMMMHHmm_Formatter = new SimpleDateFormat("EEEEE dd MMMMM HH:mm");

	// Indexed directly by Calendar.MONTH, which is zero-based, so index 0 is January.
	private static final String[] dutch_months_full = { "Januari", "Februari", "Maart", "April", "Mei", "Juni", "Juli",
			"Augustus", "September", "Oktober", "November", "December" };

	// Starts at Sunday because Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so
	// callers subtract 1 to index it.
	private static final String[] dutch_days_full = { "Zondag", "Maandag", "Dinsdag", "Woensdag", "Donderdag",
			"Vrijdag", "Zaterdag" };

	private static final String[] dutch_days_short = { "zo", "ma", "di", "wo", "do", "vr", "za" };

	// Throwing keeps the class from being instantiated even through reflection.
	private DateUtils() {
		throw new AssertionError(
				"Instantiating this class is not allowed, because all functions are static");
	}

	@Deprecated
	public static final String long_dMMM_String(final long postedTime) {
		final Date date = new Date(postedTime);
		return long_dMMM_Formatter.format(date);
	}

	@Deprecated
	public static final String long_ddMM_String(final long postedTime) {
		final Date date = new Date(postedTime);
		return long_dd_MM_Formatter.format(date);
	}

	@Deprecated
	public static final String long_HHmm_String(final long postedTime) {
		final Date date = new Date(postedTime);
		return long_HHmm_string.format(date);
	}

	@Deprecated
	public static final String long_Full_String(final long postedTime) {
		final Date date = new Date(postedTime);
		return long_EEEEEddMMMMHHmm_Formatter.format(date);
	}

	// Compares only each calendar's own YEAR and DAY_OF_YEAR fields, so two calendars set to
	// different time zones can differ here for the same instant.
	public static boolean isSameDay(final Calendar date1, final Calendar date2) {
		return date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR)
				&& date1.get(Calendar.DAY_OF_YEAR) == date2.get(Calendar.DAY_OF_YEAR);
	}

	public static String timeToFullMonthYear(final long time) {
		final GregorianCalendar movieDate = new GregorianCalendar();
		movieDate.setTimeInMillis(time);
		// The month name keeps its capital, for example "Maart" followed by the four-digit year.
		return (dutch_months_full[movieDate.get(Calendar.MONTH)]) + " " + movieDate.get(Calendar.YEAR);
	}

	/**
	 * Set to Zondag 15 maart
	 * 
	 * @param time
	 *            time in long
	 * @return formatted Date
	 */
	public static String timeToFullDate(final long time) {
		final GregorianCalendar movieDate = new GregorianCalendar();
		movieDate.setTimeInMillis(time);

		// The weekday name stays capitalized, the day of month is not zero-padded, and only the
		// month is lowercased.
		final String date = (dutch_days_full[movieDate.get(Calendar.DAY_OF_WEEK) - 1]) + " " + movieDate.get(Calendar.DAY_OF_MONTH) + " "
				+ dutch_months_full[movieDate.get(Calendar.MONTH)].toLowerCase();

		return date;
	}

	public static String timeToFullDateIncludingYear(final long time) {
		final GregorianCalendar movieDate = new GregorianCalendar();
		movieDate.setTimeInMillis(time);
		final int day = movieDate.get(Calendar.DAY_OF_MONTH);
		final int month = movieDate.get(Calendar.MONTH);
		final String monthString = dutch_months_full[month];
		// Same layout as timeToFullDate with the year appended after a space.
		String date = dutch_days_full[movieDate.get(Calendar.DAY_OF_WEEK) - 1] + " " + day + " " + monthString.toLowerCase() + " "
				+ movieDate.get(Calendar.YEAR);
		return date;
	}

	public static String timeToDayMonth(final long time) {
		final GregorianCalendar movieDate = new GregorianCalendar();
		movieDate.setTimeInMillis(time);
		// Gives day and lowercase month only, for example "15 maart".
		return movieDate.get(Calendar.DAY_OF_MONTH) + " " + dutch_months_full[movieDate.get(Calendar.MONTH)].toLowerCase();
	}

	public static String timeToDateMonthYear(final long time) {
		final GregorianCalendar movieDate = new GregorianCalendar();
		movieDate.setTimeInMillis(time);
		// Unlike timeToDayMonth, the month name keeps its capital here.
		return movieDate.get(Calendar.DAY_OF_MONTH) + " " + dutch_months_full[movieDate.get(Calendar.MONTH)] + " " + movieDate.get(Calendar.YEAR);
	}

	public static String timeToShortWeekday(final long time) {
		final GregorianCalendar movieDate = new GregorianCalendar();
		movieDate.setTimeInMillis(time);
		// The short lowercase name is uppercased, so a Wednesday gives "WO".
		return dutch_days_short[movieDate.get(Calendar.DAY_OF_WEEK) - 1].toUpperCase();
	}

}
