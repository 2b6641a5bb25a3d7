/*
 * Turns domain purchase info into the SnowPlow purchase entity, which holds only the Buienradar
 * subscription number.
 */
package nl.elletec.buienradar.data.components.analytics.mappers

import nl.elletec.buienradar.data.components.analytics.model.SnowPlowPurchaseEntity
import nl.elletec.buienradar.domain.analytics.models.SnowPlowPurchaseInfo
import javax.inject.Inject

class SnowPlowPurchaseEntityMapper @Inject constructor() {

    fun map(snowPlowPurchaseInfo: SnowPlowPurchaseInfo?): SnowPlowPurchaseEntity? {
        val buienradarSubscriptionNumber = snowPlowPurchaseInfo?.buienradarSubscriptionNumber
        // A null input and an input without a subscription number both give null, so no entity is
        // built with a missing number.
        return if (buienradarSubscriptionNumber != null){
            SnowPlowPurchaseEntity(
                buienradarSubscriptionNumber
            )
        } else null
    }
}
