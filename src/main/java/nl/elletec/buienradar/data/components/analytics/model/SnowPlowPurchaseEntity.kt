/*
 * Immutable value carrying a single subscription number, stored as text.
 */
package nl.elletec.buienradar.data.components.analytics.model

data class SnowPlowPurchaseEntity(
    val buienradarSubscriptionNumber: String
)
