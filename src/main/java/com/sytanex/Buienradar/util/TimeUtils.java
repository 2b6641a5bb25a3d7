/*
 * Static helpers for reading timestamps from text. parseDate reads a timestamp that has no zone
 * suffix, interprets it in the given time zone, and uses the locale picked by getLocale.
 * getTimeZoneForOffset turns an hour offset into a time zone that can be passed to parseDate.
 */
package com.sytanex.Buienradar.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeUtils {
	private static Locale cachedLocale;

	public static Date parseDate(String datestr, TimeZone timeZone) {
		final DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", getLocale());

		formatter.setTimeZone(timeZone);
		// Stays null when the text does not match the pattern, so callers receive null instead of
		// an exception.
		Date formatted = null;
		try {
			formatted = formatter.parse(datestr);
		} catch (ParseException e) {
		}
		return formatted;
	}

	public static Locale getLocale() {
		// The choice is made once and cached, so later changes to the default locale are not seen.
		// When the default country is not NL, a Dutch-language locale for NL is preferred;
		// otherwise the default is used.
		if (cachedLocale == null) {
			if (!Locale.getDefault().getCountry().equals("NL")) {
				Locale[] locales = Locale.getAvailableLocales();
				for (Locale loc : locales) {
					if ("NL".equals(loc.getCountry()) && "NL".toLowerCase().equals(loc.getLanguage())) {
						cachedLocale = loc;
						return cachedLocale;
					}
				}
			}
			cachedLocale = Locale.getDefault();
		}
		return cachedLocale;
	}

	public static TimeZone getTimeZoneForOffset(float offsetHours) {
		// Use the offset to find a time zone for it
		String[] availableIds = TimeZone.getAvailableIDs((int) (offsetHours * 60 * 60 * 1000));
		if (availableIds.length == 0) {
			return TimeZone.getDefault();
		} else {
			// Just pick any available id
			return TimeZone.getTimeZone(availableIds[0]);
		}
	}

}
