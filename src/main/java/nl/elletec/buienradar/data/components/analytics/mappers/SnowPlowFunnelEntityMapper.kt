/*
 * Copies funnel name, step name, step and subscription type field by field from the domain funnel
 * info into the data entity. A null info returns null without building anything.
 */
package nl.elletec.buienradar.data.components.analytics.mappers

import javax.inject.Inject
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowFunnelEntity
import nl.elletec.buienradar.domain.analytics.models.SnowPlowFunnelInfo

class SnowPlowFunnelEntityMapper @Inject constructor() {

    fun map(
        entity: SnowPlowFunnelInfo?
    ): SnowPlowFunnelEntity? =
        entity?.let {
            SnowPlowFunnelEntity(
                funnelName = it.funnelName,
                funnelStepName = it.funnelStepName,
                funnelStep = it.funnelStep,
                funnelSubscriptionType = it.funnelSubscriptionType
            )
        }

}
