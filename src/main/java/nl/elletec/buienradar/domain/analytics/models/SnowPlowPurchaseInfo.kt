/*
 * Holds a subscription number for purchase tracking; the number may be null.
 */
package nl.elletec.buienradar.domain.analytics.models

data class SnowPlowPurchaseInfo(
    val buienradarSubscriptionNumber: String?
)
