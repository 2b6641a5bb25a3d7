package nl.elletec.buienradar.utilities;

import android.support.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class TimeUtils {

  public static final String LONG_FORMAT = "dd-MM-yyyy HH:mm";
  public static final String SHORT_FORMAT = "dd-MM-yy";
  public static final String NORMAL_FORMAT = "dd-MM-yyyy";
  public static final String REVERSE_FORMAT = "yyyy-MM-dd";
  public static final String SHORT_TIME_FORMAT = "HH:mm";
  public static final String WEB_SERVICE_FORMAT = "yyyy-MM-dd HH:mm:ss";
  public static final String WEB_SERVICE_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
  public static final String BACKEND_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
  /**
   * Expands to "yyyy-MM-dd'T'HH:mm:ss.SSSZ".
   */
  public static final String WEBSOCKET_TIMEZONE_FORMAT = BACKEND_TIMEZONE_FORMAT + ".SSSZ";
  public static final String FORMAT_RWS = "yyyy-MM-dd HH:mm:ss.SSSSSS";
  public static final String LONG_TIME_FORMAT = "HH:mm:ss.SSS";
  public static final String LONG_DAY_OF_WEEK_FORMAT = "EE dd-MM";
  public static final String TIME_WITH_DAY_OF_WEEK_FORMAT = "EE HH:mm";
  public static final String DAY_OF_WEEK_FORMAT = "dd-MM";

  public static final String EXTRA_NICE_FORMAT = "EEEE dd MMMM yyyy";
  public static final String LONG_NICE_FORMAT  = "d MMMM yyyy";
  public static final String SHORT_NICE_FORMAT = "d MMM yyyy";

  /**
   * Int milliseconds. DAY_MILISECONDS is 86,400,000, which fits in an int.
   */
  public static final int SECOND_MILISECONDS = 1000;
  public static final int MINUTE_MILISECONDS = 60 * SECOND_MILISECONDS;
  public static final int HOUR_MILISECONDS = 60 * MINUTE_MILISECONDS;
  public static final int DAY_MILISECONDS = 24 * HOUR_MILISECONDS;

  public static final String COUNTRY_CODE_NL = "NL";

  /**
   * Filled on first use and never refreshed, so a later change of the default locale is not picked
   * up.
   */
  private static Locale cachedLocale;

  /**
   * Private constructor to avoid instantiation of this utils class.
   */
  private TimeUtils() {
  }

  /**
   * Adds the local zone offset to the parsed instant, so the result is local wall-clock time
   * counted as if it were UTC. Any failure, including null input, returns 0.
   */
  public static long parseDateToMilliseconds(final String dateTime) {
    long milliseconds = 0;
    try {
      SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_RWS, Locale.ENGLISH);
      sdf.setLenient(true);
      Date result = sdf.parse(dateTime.replaceFirst("(\\.\\d{3})\\d+", "$1"));
      milliseconds = result.getTime() + TimeZone.getDefault().getOffset(result.getTime());
    } catch (Exception pe) {
    }
    return milliseconds;
  }

  /**
   * An unparseable input makes parseDateString return "E", which fails parseInt and gives 0, the
   * same as midnight.
   */
  public static int getHours(final String raw) {
    String dateHours = TimeUtils.parseDateString(raw, BACKEND_TIMEZONE_FORMAT, "HH");
    int result = 0;
    try {
      result = Integer.parseInt(dateHours);
    } catch (NumberFormatException e) {
      //Catch
    }
    return result;
  }

  public static int getHours(final Date original) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(original);
    return cal.get(Calendar.HOUR_OF_DAY);
  }

  /**
   * Returns null when the text does not match the format.
   */
  public static Date parseStringToDate(final String sDate, final String format) {
    final String inputDateFormat = format;
    final Locale locale = getBestAvailableLocale();
    Date result = null;
    SimpleDateFormat sDateFormat = new SimpleDateFormat(inputDateFormat, locale);
    try {
      result = sDateFormat.parse(sDate);
    } catch (ParseException e) {
      //Catch
    }
    return result;
  }

  /**
   * Parsed in the device default time zone. Returns 0 on parse failure.
   */
  public static long parseBackendTimestamp(final String timestamp) {
    final String inputDateFormat = BACKEND_TIMEZONE_FORMAT;
    long result = 0;
    SimpleDateFormat sDateFormat = new SimpleDateFormat(inputDateFormat, getBestAvailableLocale());
    try {
      result = sDateFormat.parse(timestamp).getTime();
    } catch (ParseException e) {
      //Catch
    }
    return result;
  }


  /**
   * Any exception, for example from a bad pattern, yields an empty string.
   */
  public static String getStringDate(final Date date, final String format) {
    String iso8601 = "";
    try {
      final SimpleDateFormat sdf = new SimpleDateFormat(format, getBestAvailableLocale());
      sdf.setTimeZone(TimeZone.getDefault());
      iso8601 = sdf.format(date);
    } catch (final Exception parseException) {
      // NOP
    }

    return iso8601;
  }

  /**
   * Format a date with a given date format, with the given timezone.
   *
   * @param date       Date.
   * @param format     String representation of the Date format.
   * @param timezoneId Timezone to format the date in.
   * @return String representation of the date.
   */
  public static String getStringDateWithTimezone(final Date date, final String format,
                                                 final TimeZone timezoneId) {
    String iso8601 = "";
    try {
      final SimpleDateFormat sdf = new SimpleDateFormat(format, getBestAvailableLocale());
      sdf.setTimeZone(timezoneId);
      iso8601 = sdf.format(date);
    } catch (final Exception parseException) {
      // NOP
    }

    return iso8601;
  }

  /**
   * Parse a date string with the given timezone.
   *
   * @param stringDate Date in a string format (not null).
   * @param timezoneId Timezone to parse the date in.
   * @return Parsed date.
   */
  public static Date parseBackendDateWithTimezone(final String stringDate,
                                                   final TimeZone timezoneId) {
    final SimpleDateFormat sdf = new SimpleDateFormat(BACKEND_TIMEZONE_FORMAT, getBestAvailableLocale());
    sdf.setTimeZone(timezoneId);

    Date result = null;
    try {
      result = sdf.parse(stringDate);
    } catch (ParseException e) {
      //Catch
    }

    return result;
  }

  /**
   * Returns a TimeZone from the given offset (measured in hours).
   *
   * @param offset The offset in hours.
   * @return The first matching TimeZone, or the default one if none matches.
   */
  public static TimeZone getTimezoneFromOffset(float offset) {
    // Hours are converted to milliseconds, fractional hours included: 5.5 gives 19,800,000. The
    // platform's first ID for that offset wins, and zones sharing an offset can differ in
    // daylight-saving rules.
    int offsetMilliseconds = (int) (offset * 60 * 60 * SECOND_MILISECONDS);
    String[] availableIds = TimeZone.getAvailableIDs(offsetMilliseconds);
    return availableIds.length == 0
        ? TimeZone.getDefault()
        : TimeZone.getTimeZone(availableIds[0]);
  }

  /**
   * Parses a date string and returns another string with another date format.
   *
   * @param stringDate The date string.
   * @param from       The date format which matches the input string.
   * @param to         The date format to transform the date string into.
   * @return The date in a string with a new format.
   */
  public static String parseDateString(final String stringDate, final String from, final String to) {
    final String inputDateFormat = from;
    final String outputDateFormat = to;
    final Locale locale = getBestAvailableLocale();
    SimpleDateFormat sDateFormat = new SimpleDateFormat(inputDateFormat, locale);
    SimpleDateFormat nDateFormat = new SimpleDateFormat(outputDateFormat, locale);
    // The sentinel "E" is returned on parse failure, never null.
    String result = "E";
    try {
      result = nDateFormat.format(sDateFormat.parse(stringDate));
    } catch (ParseException e) {
      //Catch
    }
    return result;
  }

  /**
   * Prefers the default locale when its country is NL. Otherwise it uses the first available
   * locale with language nl and country NL, and falls back to the default. This decides month and
   * day names in the NICE formats.
   */
  public static Locale getBestAvailableLocale() {
    if (cachedLocale == null) {
      if (Locale.getDefault().getCountry().equals(COUNTRY_CODE_NL)) {
        cachedLocale = Locale.getDefault();
      } else {
        // Find the first available locale in NL
        Locale nlLocale = null;
        for (Locale locale : Locale.getAvailableLocales()) {
          if (COUNTRY_CODE_NL.equals(locale.getCountry())
              && COUNTRY_CODE_NL.toLowerCase().equals(locale.getLanguage())) {
            nlLocale = locale;
            break;
          }
        }

        cachedLocale = nlLocale != null ? nlLocale : Locale.getDefault();
      }
    }

    return cachedLocale;
  }

  public static boolean isWeekend(Date date) {
    // DAY_OF_WEEK does not depend on the locale's first day of the week.
    Calendar calendar = Calendar.getInstance(getBestAvailableLocale());
    calendar.setTime(date);
    int todayDay = calendar.get(Calendar.DAY_OF_WEEK);
    return todayDay == Calendar.SATURDAY || todayDay == Calendar.SUNDAY;
  }

  public static boolean isToday(@NonNull final Date date) {
    return isDaysFromNow(date, 0);
  }

  public static boolean isTomorrow(@NonNull final Date date) {
    return isDaysFromNow(date, 1);
  }

  private static boolean isDaysFromNow(@NonNull final Date date, int days) {
    // Read at call time, so results can change across midnight.
    Date now = Calendar.getInstance().getTime();
    return isDaysFrom(date, now, days);
  }

  public static boolean isDaysFrom(@NonNull final Date date,
                                   @NonNull final Date from, int days) {
    // Compares whole local calendar days since the epoch, counted in the device default time zone.
    return TimeUnit.MILLISECONDS.toDays(date.getTime() + TimeZone.getDefault().getOffset(date.getTime()))
        == TimeUnit.MILLISECONDS.toDays(from.getTime() + TimeZone.getDefault().getOffset(from.getTime())) + days;
  }
}
