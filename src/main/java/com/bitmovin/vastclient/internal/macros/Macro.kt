package com.bitmovin.vastclient.internal.macros

import com.bitmovin.vastclient.internal.InternalPlayerApi
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A macro is a placeholder in a VAST Document that gets replaced with a real value during playback.
 * [Macro] definitions can be mandated by the VAST standard or may be custom for the player implementation.
 * @param name name of the macro without any brackets or other surrounding characters.
 * @param values the values that the macro will be replaces with
 * @param contexts in what contexts (tracking pixels or vast requests) should the macro be used
 */
@InternalPlayerApi
sealed class Macro private constructor (
    val name: String,
    val values: List<String>,
    val contexts: List<MacroContext>
) {
    companion object {
        /**
         * Formats 0 ms as "1970-01-01T00:00:00.000+0000". Z gives an offset with no colon, and
         * Locale.US keeps the digits ASCII on any device locale.
         */
        private val timestampFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ", // ISO 8601 format
            Locale.US
        ).apply {
            // Without this the JVM default zone would apply, so Timestamp values would not be UTC.
            timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * Lets Java callers write Macro.create(...) instead of going through Companion.
         */
        @JvmStatic
        @JvmName("create")
        fun create(
            name: String,
            values: List<String>,
            contexts: List<MacroContext>
        ): Macro = GenericMacro(name, values, contexts)
    }

    /**
     * Listed only for tracking pixels, never for VAST request URLs.
     */
    internal class AdServingId(value: String): Macro(
        name = "ADSERVINGID",
        values = listOf(value),
        contexts = listOf(MacroContext.TrackingPixel)
    )

    /** Integer value between 10000000 and 99999999 */
    internal class CacheBusting(value: Int) : Macro(
        name = "CACHEBUSTING",
        values = listOf(value.toString()),
        contexts = listOf(MacroContext.TrackingPixel, MacroContext.VastRequestUrl),
    ) {
        init {
            // Anything outside the eight-digit range throws IllegalArgumentException, e.g.
            // 1234567.
            require(value in 10000000..99999999)
        }
    }

    /** ISO 8601 formatted date in UTC */
    internal class Timestamp(
        value: Long = System.currentTimeMillis(),
        formatter: DateFormat = timestampFormat
    ): Macro(
        name = "TIMESTAMP",
        values = listOf(formatter.format(value)),
        contexts = listOf(MacroContext.TrackingPixel, MacroContext.VastRequestUrl)
    )

    internal class ErrorCode(value: Int): Macro(
        name = "ERRORCODE",
        values = listOf(value.toString()),
        contexts = listOf(MacroContext.TrackingPixel)
    )

    internal class Reason(value: Int) : Macro(
        name = "REASON",
        values = listOf(value.toString()),
        contexts = listOf(MacroContext.TrackingPixel)
    )

    internal class GdprConsent(value: String) : Macro(
        name = "GDPRCONSENT",
        values = listOf(value),
        contexts = listOf(MacroContext.TrackingPixel, MacroContext.VastRequestUrl)
    )

    /**
     * Sent as "1" or "0", not "true" or "false".
     */
    internal class LimitAdTracking(value: Boolean) : Macro(
        name = "LIMITADTRACKING",
        values = listOf(if (value) "1" else "0"),
        contexts = listOf(MacroContext.TrackingPixel, MacroContext.VastRequestUrl)
    )

    internal class OmidPartner(value: String): Macro(
        name = "OMIDPARTNER",
        values = listOf(value),
        contexts = listOf(MacroContext.TrackingPixel, MacroContext.VastRequestUrl)
    )

    /**
     * Each vendor becomes its own value, so an empty list yields no values. Used only in request
     * URLs.
     */
    internal class VerificationVendors(value: List<String>): Macro(
        name = "VERIFICATIONVENDORS",
        values = value,
        contexts = listOf(MacroContext.VastRequestUrl)
    )

    /** Fallback implementation for custom macro implementations */
    private class GenericMacro(
        name: String,
        values: List<String>,
        contexts: List<MacroContext>
    ) : Macro(name, values, contexts)
}
