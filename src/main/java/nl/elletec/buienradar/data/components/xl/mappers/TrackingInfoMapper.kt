/*
 * Converts the XL tracking entity into the domain ExternalTrackingInfo, whose labels map holds a
 * single entry keyed by AnalyticsSDK.DFP.
 */
package nl.elletec.buienradar.data.components.xl.mappers

import javax.inject.Inject

import nl.elletec.buienradar.data.components.xl.TrackingInfoEntity
import nl.elletec.buienradar.domain.analytics.models.AnalyticsSDK
import nl.elletec.buienradar.domain.analytics.models.ExternalTrackingInfo
import nl.elletec.buienradar.domain.analytics.models.TrackingLabels

class TrackingInfoMapper
@Inject
constructor() {

    // Copies the entity's label fields one to one; only rain and temperature change names, coming
    // from neerslag and temp.
    private fun toLabels(entity: TrackingInfoEntity) = TrackingLabels(
        station = entity.labels.station,
        season = entity.labels.season,
        source = entity.labels.source,
        repositoryId = entity.labels.repositoryId,
        rain = entity.labels.neerslag,
        temperature = entity.labels.temp,
        wind = entity.labels.wind
    )

    // Each call builds a new one-entry map; no keys for other SDKs are produced here.
    fun map(trackingInfoEntity: TrackingInfoEntity) =
        ExternalTrackingInfo(
            labels = mapOf(
                AnalyticsSDK.DFP to toLabels(trackingInfoEntity)
            )
        )
}
