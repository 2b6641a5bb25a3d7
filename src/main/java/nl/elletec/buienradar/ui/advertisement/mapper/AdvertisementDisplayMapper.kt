/*
 * Turns an AdDefinition's ad positions into display items, one per position and in the same order,
 * or none at all for a plus user. map walks the positions while keeping a type counter that
 * restarts whenever the type changes from the previous position, and buildDisplayItem combines
 * that number with per-page values shared by every item: consent, location, tracking info and
 * analytics event.
 */
package nl.elletec.buienradar.ui.advertisement.mapper

import nl.elletec.buienradar.domain.advertisement.AdDefinition
import nl.elletec.buienradar.domain.advertisement.AdPositionDefinition
import nl.elletec.buienradar.domain.advertisement.AdvertisementType
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.TodayPage
import nl.elletec.buienradar.domain.consent.models.ConsentSettings
import nl.elletec.buienradar.domain.xl.usecases.TrackingInfo
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.radargraph.domain.location.Location
import javax.inject.Inject

/**
 * [AdvertisementDisplayMapper] accepts an [AdDefinition], and maps it
 * into a [List] of [AdvertisementItemDisplay].
 */
class AdvertisementDisplayMapper @Inject constructor() {

    /**
     * The number is used for TOP and RECT only; e.g. the second RECT in a run gives "rect2", while
     * every BOTTOM is named "bottom".
     */
    private fun formatPositionName(type: AdvertisementType, position: Int): String {
        return when (type) {
            AdvertisementType.TOP -> "top$position"
            AdvertisementType.BOTTOM -> "bottom"
            AdvertisementType.RECT -> "rect$position"
        }
    }

    private fun buildDisplayItem(
        position: Int,
        navigationPath: String,
        adPosition: AdPositionDefinition,
        adDefinition: AdDefinition,
        consentSettings: ConsentSettings,
        location: Location,
        trackingInfo: TrackingInfo,
        analyticsEvent: AnalyticsEvent,
        contentMapping: String?
    ) = AdvertisementItemDisplay(
        ai = trackingInfo.ai,
        actualPosition = adPosition.positionOnPage,
        positionName = formatPositionName(adPosition.type, position),
        countryCode = location.countryCode,
        isSkiLocation = (analyticsEvent is TodayPage) && location.extra?.any { it.type == "ski" } == true,
        navigationPath = navigationPath,
        deviceType = trackingInfo.device,
        allowedSizes = adPosition.sizes,
        defaultHeight = adPosition.sizes.maxByOrNull { it.height }?.height ?: 0,
        targetingConsent = consentSettings.targeting,
        currentSituationSummary = trackingInfo.currentSituationSummary,
        contentMappingPath = contentMapping ?: adPosition.contentMappingPath.orEmpty(),
        analyticsEvent = analyticsEvent,
        adUnit = adPosition.adUnitId.orEmpty(),
    )

    /**
     * Map the [AdDefinition] to a [List] of [AdvertisementItemDisplay].
     */
    fun map(
        hasPlus: Boolean,
        adDefinition: AdDefinition,
        navigationPath: String,
        consentSettings: ConsentSettings,
        location: Location,
        trackingInfo: TrackingInfo,
        analyticsEvent: AnalyticsEvent,
        contentMapping: String? = null,
    ): List<AdvertisementItemDisplay> {
        // Plus users get no advertisement items.
        if (hasPlus) {
            return emptyList()
        }

        // Counting is per run of consecutive same-typed positions, not per type overall: TOP, TOP,
        // RECT, TOP become top1, top2, rect1, top1.
        var previousType: AdvertisementType? = null
        var positionTypeCounter = 0

        return adDefinition.adPositions.map {
            if (previousType != it.type) {
                previousType = it.type
                positionTypeCounter = 0
            }
            buildDisplayItem(
                position = ++positionTypeCounter,
                navigationPath = navigationPath,
                adPosition = it,
                adDefinition = adDefinition,
                consentSettings = consentSettings,
                location = location,
                trackingInfo = trackingInfo,
                analyticsEvent = analyticsEvent,
                contentMapping = contentMapping
            )
        }
    }
}
