/*
 * Holds shared pattern strings for DateTimeFormatter.ofPattern. RadarTimeFormatter reads
 * SHORT_TIME_FORMAT, DAY_OF_WEEK_FORMAT and TIME_WITH_DAY_OF_WEEK_FORMAT.
 */
package nl.elletec.buienradar.ui.today.radar.formatter

object TimeFormats {
    val FORMAT_RWS = "yyyy-MM-dd HH:mm:ss.SSSSSS"
    /**
     * dd-MM gives only day and month digits, for example 05-03, with no weekday.
     */
    val DAY_OF_WEEK_FORMAT = "dd-MM"
    val LONG_DAY_OF_WEEK_FORMAT = "EE dd-MM"
    val SHORT_FORMAT = "dd-MM-yy"
    val NORMAL_FORMAT = "dd-MM-yyyy"
    val LONG_FORMAT = "dd-MM-yyyy HH:mm"
    val WEB_SERVICE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    val REVERSE_FORMAT = "yyyy-MM-dd"
    val SHORT_NICE_FORMAT = "d MMM yyyy"
    val LONG_NICE_FORMAT = "d MMMM yyyy"
    val EXTRA_NICE_FORMAT = "EEEE dd MMMM yyyy"
    /**
     * Z appends the offset without a colon, for example +0100.
     */
    val WEB_SERVICE_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    val WEBSOCKET_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    val LONG_TIME_FORMAT = "HH:mm:ss.SSS"
    val SHORT_TIME_FORMAT = "HH:mm"
    val BACKEND_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    val WEAR_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    /**
     * EE gives the abbreviated weekday in the formatter's locale, followed by the 24-hour time.
     */
    val TIME_WITH_DAY_OF_WEEK_FORMAT = "EE HH:mm"
}
