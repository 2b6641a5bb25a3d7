/*
 * Purchase analytics event with a trial flag; source defaults to null, so callers may omit it.
 */
package nl.elletec.buienradar.domain.analytics.models

data class PurchasedPlus(
    val source: String? = null,
    val isTrial: Boolean,
    val snowPlowPurchaseInfo: SnowPlowPurchaseInfo,
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
