/*
 * Collects the pattern strings that formatters in this package and the radar views pass to
 * DateTimeFormatter.ofPattern, so callers choose an output layout by constant name instead of
 * repeating the literal.
 */
package nl.elletec.radargraph.ui.view.mapping

object TimeFormats {
    val FORMAT_RWS = "yyyy-MM-dd HH:mm:ss.SSSSSS"
    val DAY_OF_WEEK_FORMAT = "dd-MM"
    val LONG_DAY_OF_WEEK_FORMAT = "EE dd-MM"
    val DAY_OF_WEEK_FORMAT_SIMPLE = "EEEE"
    val SHORT_FORMAT = "dd-MM-yy"
    val NORMAL_FORMAT = "dd-MM-yyyy"
    val LONG_FORMAT = "dd-MM-yyyy HH:mm"
    val WEB_SERVICE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    val REVERSE_FORMAT = "yyyy-MM-dd"
    val SHORT_NICE_FORMAT = "d MMM yyyy"
    val LONG_NICE_FORMAT = "d MMMM yyyy"
    val EXTRA_NICE_FORMAT = "EEEE dd MMMM yyyy"
    /**
     * The quoted 'T' is a literal separator, and Z prints the offset without a colon, such as
     * +0100.
     */
    val WEB_SERVICE_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    val DAY_OF_WEEK_FORMAT_2 = "EE d"
    val LONG_FORMAT_LONG_MONTH = "dd MMMM yyyy - HH:mm"
    val WEBSOCKET_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    val LONG_TIME_FORMAT = "HH:mm:ss.SSS"
    val SHORT_TIME_FORMAT = "HH:mm"
    val HOUR_TIME_FORMAT = "HH"
    val BACKEND_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    val WEAR_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    val TIME_WITH_DAY_OF_WEEK_FORMAT = "EE HH:mm"
}
