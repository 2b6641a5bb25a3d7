/*
 * Holds shared date and time patterns in Java pattern-letter syntax; day and month names follow
 * the formatter's locale.
 */
package nl.elletec.buienradar.ui.mapper.formatter

object TimeFormats {
    /**
     * SimpleDateFormat reads the six S letters as a millisecond count, while DateTimeFormatter
     * reads them as fraction digits.
     */
    val FORMAT_RWS = "yyyy-MM-dd HH:mm:ss.SSSSSS"

    // example: 09-01
    val DAY_OF_WEEK_FORMAT = "dd-MM"

    // example: ma 9
    val DAY_OF_WEEK_FORMAT_2 = "EE d"

    // example: ma 09-01
    val LONG_DAY_OF_WEEK_FORMAT = "EE dd-MM"

    // example: 09-01-18
    val SHORT_FORMAT = "dd-MM-yy"

    // example: 09-01-2018
    val NORMAL_FORMAT = "dd-MM-yyyy"

    // example: 09-01-2018 14:34
    val LONG_FORMAT = "dd-MM-yyyy HH:mm"

    // example: 09 januari 2018 - 14:34
    val LONG_FORMAT_LONG_MONTH = "dd MMMM yyyy - HH:mm"

    // example: 2018-01-09 08:40:04
    val WEB_SERVICE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    val REVERSE_FORMAT = "yyyy-MM-dd"

    // example: 5 aug 2017
    val SHORT_NICE_FORMAT = "d MMM yyyy"
    val LONG_NICE_FORMAT = "d MMMM yyyy"
    val EXTRA_NICE_FORMAT = "EEEE dd MMMM yyyy"

    /**
     * The Z matches a numeric offset such as +0100, and the quoted T is a literal separator.
     */
    val WEB_SERVICE_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    val WEBSOCKET_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    val LONG_TIME_FORMAT = "HH:mm:ss.SSS"
    val SHORT_TIME_FORMAT = "HH:mm"
    val HOUR_TIME_FORMAT = "HH"
    /**
     * With no offset field, parsing uses the formatter's own time zone.
     */
    val BACKEND_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    val WEAR_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    // example: vr 22:22
    val TIME_WITH_DAY_OF_WEEK_FORMAT = "EE HH:mm"
}
