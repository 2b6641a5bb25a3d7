package nl.elletec.buienradar.shared.ui.radar.formatter

/**
 * These are DateTimeFormatter patterns. Day and month names (EE, EEEE, MMM, MMMM) follow the
 * formatter's locale.
 */
object TimeFormats {
    /**
     * Date and time format with microseconds.
     */
    val FORMAT_RWS = "yyyy-MM-dd HH:mm:ss.SSSSSS"

    /**
     * Day of week format.
     * Formats the date 13-07-2018 to 13-07
     */
    val DAY_OF_WEEK_FORMAT = "dd-MM"

    /**
     * Long day of week format.
     * Formats the date 13-07-2018 to give Fri 13-07
     */
    val LONG_DAY_OF_WEEK_FORMAT = "EE dd-MM"

    /**
     * Short format.
     * Formats a date 13-07-2018 to give 13-07-18.
     */
    val SHORT_FORMAT = "dd-MM-yy"

    /**
     * Normal format.
     * Formats a date 13-07-2018 to give 13-07-2018.
     */
    val NORMAL_FORMAT = "dd-MM-yyyy"

    /**
     * Long format.
     * Formats a date 13-07-2018 14:17 to give 13-07-2018 14:17.
     */
    val LONG_FORMAT = "dd-MM-yyyy HH:mm"

    /**
     * Web service format.
     * Formats a date 13-07-2018 14:17:08 to give 2018-07-13 14:17:08.
     */
    val WEB_SERVICE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * Reverse format.
     * Formats a date 13-07-2018 to give 2018-07-13.
     */
    val REVERSE_FORMAT = "yyyy-MM-dd"

    /**
     * Short nice format
     */
    val SHORT_NICE_FORMAT = "d MMM yyyy"

    /**
     * Long nice format
     */
    val LONG_NICE_FORMAT = "d MMMM yyyy"

    /**
     * Extra nice format
     */
    val EXTRA_NICE_FORMAT = "EEEE dd MMMM yyyy"

    /**
     * Z writes the offset without a colon, e.g. 2018-07-13T14:17:08+0200.
     */
    val WEB_SERVICE_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    /**
     * Adds milliseconds before the offset, e.g. 2018-07-13T14:17:08.123+0200.
     */
    val WEBSOCKET_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    /**
     * Long time format
     * Formats 14:17:45.876.
     */
    val LONG_TIME_FORMAT = "HH:mm:ss.SSS"

    /**
     * Short time format
     * Formats 14:17.
     */
    val SHORT_TIME_FORMAT = "HH:mm"

    /**
     * Backend date and time format without timezone.
     * Formats 2018-07-13T14:17:08.
     */
    val BACKEND_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * Same pattern as WEBSOCKET_TIMEZONE_FORMAT.
     */
    val WEAR_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    /**
     * Short day of the week and time format
     * Formats Fri 09:20
     */
    val TIME_WITH_DAY_OF_WEEK_FORMAT = "EE HH:mm"
}
