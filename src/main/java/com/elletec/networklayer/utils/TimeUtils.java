package com.elletec.networklayer.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * ISO 8601 in its extended form, with separators and the zone offset: 2017-03-01T14:05:09+01:00.
     */
    public static String dateAsExtendedString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date);
    }
}
