/*
 * Pulls SnowPlow purchase info out of an analytics event. Only a PurchasedPlus event carries it,
 * and all other events map to null.
 */
package nl.elletec.buienradar.data.components.analytics.mappers

import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.PurchasedPlus
import nl.elletec.buienradar.domain.analytics.models.SnowPlowPurchaseInfo
import javax.inject.Inject

class SnowPlowPurchaseInfoMapper @Inject constructor() {
    fun map(analyticsEvent: AnalyticsEvent): SnowPlowPurchaseInfo? {
        // The smart cast in the is branch gives access to the subtype's field.
        return when (analyticsEvent) {
            is PurchasedPlus -> {
                analyticsEvent.snowPlowPurchaseInfo
            }
            else -> null
        }
    }
}
