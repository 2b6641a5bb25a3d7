/*
 * An analytics event with a trial flag, SnowPlowEventInfo, and an optional source.
 */
package nl.elletec.buienradar.domain.analytics.models

/**
 * Callers may omit source, which then stays null; isTrial has no default.
 */
data class BuyPlusClicked(
    val source: String? = null,
    val isTrial: Boolean,
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
