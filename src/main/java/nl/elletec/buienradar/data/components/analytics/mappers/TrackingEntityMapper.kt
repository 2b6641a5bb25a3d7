/*
 * Builds a TrackingEntity for one analytics call by combining per-call arguments with the app-wide
 * TrackingInfo. Source and repository labels are looked up per AnalyticsSDK, so the same
 * TrackingInfo can give different values for each SDK. The SnowPlow event name and entity default
 * to null when a caller leaves them out.
 */
package nl.elletec.buienradar.data.components.analytics.mappers

import nl.elletec.buienradar.data.components.analytics.model.AnalyticEntity
import nl.elletec.buienradar.data.components.analytics.model.AnalyticsType
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowEventEntity
import nl.elletec.buienradar.data.components.analytics.model.TrackingEntity
import nl.elletec.buienradar.domain.analytics.models.AnalyticsSDK
import nl.elletec.buienradar.domain.xl.usecases.TrackingInfo
import javax.inject.Inject

class TrackingEntityMapper @Inject constructor() {
    fun map(
        eventName: String,
        analyticsType: AnalyticsType,
        label: String?,
        trackingInfo: TrackingInfo,
        analyticsSDK: AnalyticsSDK,
        lastScreen: String?,
        analyticsEntity: Array<AnalyticEntity>?,
        snowPlowEventName: String? = null,
        snowPlowEntity: SnowPlowEventEntity? = null
    ): TrackingEntity {
        with(trackingInfo) {
            // When externalTrackingInfo is null, labels is null, and each labels?. value below
            // becomes null instead of failing.
            val labels = externalTrackingInfo?.getLabelsFor(analyticsSDK)
            // Arguments are positional and must match TrackingEntity's constructor order. The
            // unqualified names are read from trackingInfo through the with scope.
            return TrackingEntity(
                eventName,
                snowPlowEventName,
                labels?.source,
                publicationPoint,
                device,
                os,
                labels?.repositoryId,
                labels?.source,
                abstractKey,
                ai,
                analyticsType,
                appName,
                category,
                hasPlus,
                hasWatch,
                hasWidgets,
                label,
                lastScreen,
                analyticsEntity,
                snowPlowEntity
            )
        }
    }
}
