/*
 * Parses and reformats date strings with SimpleDateFormat, building each parser with the locale
 * from getPreferredLocale, which is looked up once and then cached in a static field. A
 * ParseException never reaches callers: parseDate gives null, parseMillis 0 and reformatDate the
 * string E. parseHour gives 0, since the E it gets from a failed reformat then fails
 * Integer.parseInt.
 */
package com.sytanex.Buienradar.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtilities
{
    /**
     * Public and shared by all callers; SimpleDateFormat keeps mutable state, so concurrent use of
     * this one instance needs outside synchronization.
     */
    public static SimpleDateFormat timestampFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS",
                    Locale.ENGLISH);
    private static Locale cachedLocale = null;

    public static int parseHour(final String htmlDateTime)
    {
        int hour = 0;
        // Example: input whose time part is 14:05:00 in the yyyy-MM-dd'T'HH:mm:ss pattern
        // reformats to 14 and parses to 14; DateFormat.parse ignores trailing text after the
        // seconds.
        String timeStamp = reformatDate(htmlDateTime,
                "yyyy-MM-dd'T'HH:mm:ss",
                "HH");

        try
        {
            hour = Integer.parseInt(timeStamp);
        }
        catch (NumberFormatException ignored)
        {
        }

        return hour;
    }

    public static Date parseDate(final String dateString, final String toFormat)
    {
        Date resultDate = null;
        SimpleDateFormat formatter = new SimpleDateFormat(toFormat,
            getPreferredLocale());

        try
        {
            resultDate = formatter.parse(dateString);
        }
        catch (ParseException ignored)
        {

        }

        return resultDate;
    }

    public static long parseMillis(final String dateString)
    {
        long resultMillis = 0L;
        // The pattern has no zone field, so the text is read in the parser's default time zone
        // before conversion to epoch milliseconds.
        SimpleDateFormat formatter =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                getPreferredLocale());

        try
        {
            resultMillis = formatter.parse(dateString).getTime();
        }
        catch (ParseException ignored)
        {

        }

        return resultMillis;
    }

    public static String reformatDate(final String dateString,
                                      final String fromFormat,
                                      final String toFormat)
    {
        DateFormat parser = new SimpleDateFormat(fromFormat, getPreferredLocale());
        Date date ;
        DateFormat formatter = new SimpleDateFormat(toFormat, getPreferredLocale());
        // E is returned unchanged when dateString does not match fromFormat; parseHour relies on
        // this value failing to parse as an integer.
        String result = "E";

        try
        {
            date = parser.parse(dateString);
            result = formatter.format(date);
        }
        catch (ParseException ignored)
        {
            //dateString does not match fromFormat
        }

        return result;
    }

    public static Locale getPreferredLocale()
    {
        // prefer a Dutch locale for the Netherlands, cached after the first call
        if (cachedLocale != null) {
            return cachedLocale;
        }

        // If the default country is already NL, the default locale is used without searching.
        if (!Locale.getDefault().getCountry().equals("NL"))
        {
            Locale defaultLocale;
            for (Locale locale : Locale.getAvailableLocales())
            {
                // Picks the first available locale with country NL and language nl; if none exists
                // the loop ends and the default locale is cached instead.
                if ("NL".equals(locale.getCountry()) &&
                    "NL".toLowerCase().equals(locale.getLanguage()))
                {
                    defaultLocale = locale;
                    cachedLocale = defaultLocale;
                    return cachedLocale;
                }
            }
        }

        cachedLocale = Locale.getDefault();
        return cachedLocale;
    }
}
