/*
 * Assembles the advertisement items for one screen position. It gathers the subscription state,
 * screen type, ad definition, breadcrumb, consent settings, selected location and tracking info,
 * then hands them all to AdvertisementDisplayMapper, whose list is returned unchanged.
 */
package nl.elletec.buienradar.ui.advertisement

import javax.inject.Inject

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.advertisement.AdvertisementPosition
import nl.elletec.buienradar.domain.advertisement.GetAdDefinition
import nl.elletec.buienradar.domain.advertisement.isTablet
import nl.elletec.buienradar.domain.advertisement.isWatch
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.usecases.GetBreadcrumbForPage
import nl.elletec.buienradar.domain.consent.usecases.GetConsentSettings
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation
import nl.elletec.buienradar.domain.screen.usecases.GetScreenType
import nl.elletec.buienradar.domain.xl.usecases.GetTrackingInfo
import nl.elletec.buienradar.ui.advertisement.mapper.AdvertisementDisplayMapper
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay

class AdvertisementProvider @Inject constructor(
    private val hasPlusSubscription: HasPlusSubscription,
    private val getScreenType: GetScreenType,
    private val getAdDefinition: GetAdDefinition,
    private val advertisementDisplayMapper: AdvertisementDisplayMapper,
    private val getConsentSettings: GetConsentSettings,
    private val getBreadcrumbForPage: GetBreadcrumbForPage,
    private val getTrackingInfo: GetTrackingInfo,
    private val getSelectedLocation: GetSelectedLocation,
) {
    /**
     * Suspends while each use case is awaited in turn; the calls run one after another, not in
     * parallel.
     */
    private suspend fun buildAdvertisement(
        position: AdvertisementPosition,
        page: AnalyticsEvent,
        contentMapping: String?,
    ): List<AdvertisementItemDisplay> {
        val hasPlus = hasPlusSubscription()
        // Fetched once and reused both to look up the ad definition and to derive the tablet and
        // watch flags, so both inputs describe the same screen type.
        val screenType = getScreenType()
        return advertisementDisplayMapper.map(
            hasPlus = hasPlus,
            adDefinition = getAdDefinition(screenType, position),
            navigationPath = getBreadcrumbForPage(page),
            consentSettings = getConsentSettings(),
            location = getSelectedLocation(),
            trackingInfo = getTrackingInfo(screenType.isTablet(), screenType.isWatch()),
            analyticsEvent = page,
            contentMapping = contentMapping,
        )
    }

    /**
     * Public entry point; contentMapping defaults to null when the caller has none, and the call
     * simply delegates to buildAdvertisement.
     */
    suspend fun getAdvertisement(
        advertisementPosition: AdvertisementPosition,
        analyticsEvent: AnalyticsEvent,
        contentMapping: String? = null,
    ): List<AdvertisementItemDisplay> = buildAdvertisement(advertisementPosition, analyticsEvent, contentMapping)
}
