/*
 * Date-time patterns for backend timestamps (no offset, ISO offset, RFC 822 offset), plus the
 * notification channel id.
 */
package nl.elletec.buienradar.data

object DataConfig {

    const val BACKEND_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val BACKEND_TIMEZONE_FORMAT_WITH_MILLIS = "yyyy-MM-dd'T'HH:mm:ssXXX"
    const val BACKEND_TIMEZONE_WEB_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

    const val NOTIFICATION_CHANNEL_ID = "Buienradar"
}
