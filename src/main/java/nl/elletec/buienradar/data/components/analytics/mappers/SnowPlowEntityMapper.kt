/*
 * Builds one SnowPlowEntity per tracked event from a page name, an analytics type, a fixed app
 * name and the outputs of six injected sub-mappers. Callers supply the page name and each optional
 * info object already extracted. This class does no lookup of its own and only routes each info to
 * its matching mapper.
 */
package nl.elletec.buienradar.data.components.analytics.mappers

import javax.inject.Inject
import nl.elletec.buienradar.data.components.analytics.model.AnalyticsType
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowEntity
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.analytics.models.SnowPlowExperimentInfo
import nl.elletec.buienradar.domain.analytics.models.SnowPlowFunnelInfo
import nl.elletec.buienradar.domain.analytics.models.SnowPlowPublicationInfo
import nl.elletec.buienradar.domain.analytics.models.SnowPlowPurchaseInfo
import nl.elletec.buienradar.domain.analytics.models.SnowPlowRadarInfo

class SnowPlowEntityMapper @Inject constructor(
    private val eventMapper: SnowPlowEventEntityMapper,
    private val radarMapper: SnowPlowRadarEntityMapper,
    private val publicationMapper: SnowPlowPublicationEntityMapper,
    private val experimentMapper: SnowPlowExperimentEntityMapper,
    private val funnelMapper: SnowPlowFunnelEntityMapper,
    private val purchaseMapper: SnowPlowPurchaseEntityMapper
) {

    /**
     * Each sub-mapper is called exactly once. Only the event mapper also receives the event
     * itself. A null info is passed on unchanged, and for the experiment, funnel and publication
     * mappers a null info yields a null entity, so the SnowPlowEntity simply lacks that section.
     * appName is the literal "buienradar" for every entity, whatever the event.
     */
    fun map(
        snowPlowPageName: String,
        analyticsType: AnalyticsType,
        analyticsEvent: AnalyticsEvent,
        snowPlowEventInfo: SnowPlowEventInfo?,
        snowPlowRadarInfo: SnowPlowRadarInfo?,
        snowPlowPublicationInfo: SnowPlowPublicationInfo?,
        snowPlowExperimentInfo: SnowPlowExperimentInfo?,
        snowPlowFunnelInfo: SnowPlowFunnelInfo?,
        snowPlowPurchaseInfo: SnowPlowPurchaseInfo?
    ): SnowPlowEntity =
        SnowPlowEntity(
            pageName = snowPlowPageName,
            analyticsType = analyticsType,
            appName = "buienradar",
            snowPlowEventEntity = eventMapper.map(analyticsEvent, snowPlowEventInfo),
            snowPlowRadarEntity = radarMapper.map(snowPlowRadarInfo),
            snowPlowPublicationEntity = publicationMapper.map(snowPlowPublicationInfo),
            snowPlowExperimentEntity = experimentMapper.map(snowPlowExperimentInfo),
            snowPlowFunnelEntity = funnelMapper.map(snowPlowFunnelInfo),
            snowPlowPurchaseEntity = purchaseMapper.map(snowPlowPurchaseInfo)
        )

}
