/*
 * Builds the Today screen's Compose UI by handing the fragment's view models to NewTodayCompose
 * and wiring each click callback to navigation and analytics. Every view model is fetched from the
 * fragment when composeContent runs, so the fragment must be able to supply them at that point.
 * Most callbacks navigate through navigateSafe and some also record an analytics event, in
 * differing order: weather report, coming hours, traffic and special promotion navigate first,
 * while zoom and promotion-offers-more track first. Announcement bar clicks are not navigated here
 * but handed to the main navigation view model by bar type.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.ForecastCardClicked
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersTodayPageClicked
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionPromoBarButtonClick
import nl.elletec.buienradar.domain.analytics.models.TrafficCardClicked
import nl.elletec.buienradar.domain.analytics.models.WeatherReportCardClicked
import nl.elletec.buienradar.domain.analytics.models.ZoomButtonClicked
import nl.elletec.buienradar.domain.forecast.model.ForecastType
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.ui.dialogs.brpluspaywall.BrPlusPayWallType
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarType
import nl.elletec.buienradar.ui.today.wintersports.WinterSportsDisplay

/**
 * Holds only the fragment reference; every view model lookup, navigation and analytics call goes
 * through it.
 */
class NewTodayContent(private val fragment: NewTodayFragment) {

    @Composable
    fun composeContent() {
        // The zoom callback returns early when the button has no timeSpan, so then neither the
        // analytics event nor navigation happens. The winter sports callback ignores any display
        // other than ShowUI and passes the sports id as a string under skiKey together with
        // webCamKey. The promotion offers callback forwards the tapped position as a navigation
        // argument and tracks nothing, while the "more" variant tracks with title-based event info
        // first and navigates without a position.
        NewTodayCompose(
            todayViewModel = fragment.getTodayViewModel(),
            radarViewModel = fragment.getRadarViewModel(),
            scrubberViewModel = fragment.getScrubberViewModel(),
            locationViewModel = fragment.getLocationViewModel(),
            locationBarViewModel = fragment.getLocationHeaderViewModel(),
            analyticsViewModel = fragment.getAnalyticsViewModel(),
            advertisementViewModel = fragment.getAdvertisementViewModel(),
            mainNavigationViewModel = fragment.getMainNavigationViewModel(),
            selectedRadarViewModel = fragment.getSelectedRadarViewModel(),
            zoomViewModel = fragment.getZoomViewModel(),
            timeSpanDisplayViewModel = fragment.getTimeSpanDisplayViewModel(),
            onWeatherReportDetailsClickEvent = { fragment.navigateSafe(R.id.action_todayFragment_to_weatherReportFragment); fragment.getAnalyticsViewModel().trackEvent(WeatherReportCardClicked()) },
            onComingHoursClickEvent = { fragment.navigateSafe(NewTodayFragmentDirections.actionTodayFragmentToForecastFragment(ForecastType.LIST)); fragment.getAnalyticsViewModel().trackEvent(ForecastCardClicked()) },
            onTrafficClickEvent = { fragment.navigateSafe(R.id.action_todayFragment_to_trafficFragment); fragment.getAnalyticsViewModel().trackEvent(TrafficCardClicked()) },
            onPromotionOffersClickEvent = { position -> fragment.navigateSafe(NewTodayFragmentDirections.actionTodayFragmentToSettingsFragment(SettingType.PROMOTION_OFFERS, "todaytab", position)) },
            onPromotionOffersMoreClickEvent = { title -> fragment.getAnalyticsViewModel().trackEvent(PromotionOffersTodayPageClicked(fragment.getTodayViewModel().getDiscoverBRPlusEventInfo(title))); fragment.navigateSafe(NewTodayFragmentDirections.actionTodayFragmentToSettingsFragment(SettingType.PROMOTION_OFFERS, "todaytab")) },
            onWinterSportsDetailsClickEvent = { display -> if (display is WinterSportsDisplay.ShowUI) { fragment.navigateSafe(R.id.winterSportsFragment, bundleOf("skiKey" to display.winterSports.id.toString(), "webCamKey" to display.webCamKey)) } },
            onRadarPickerClickEvent = { fragment.openRadarPicker() },
            onZoomClickEvent = { zoomButtonDisplay ->
                val timeSpan = zoomButtonDisplay.timeSpan ?: return@NewTodayCompose
                fragment.getAnalyticsViewModel().trackEvent(ZoomButtonClicked(snowPlowRadarInfo = fragment.getRadarViewModel().getSnowPlowRadarData()))
                fragment.navigateSafe(
                    NewTodayFragmentDirections.actionMainFragmentToZoomFragment(
                        radar = zoomButtonDisplay.selectedRadar,
                        timeSpan = timeSpan
                    )
                )
            },
            onWeatherWarningClickEvent = { bar ->
                when (bar.barType) {
                    // INFO bars are forwarded to handleAnnouncementClick; neither branch navigates
                    // or tracks anything itself.
                    AnnouncementBarType.INFO -> {
                        fragment.getMainNavigationViewModel().handleAnnouncementClick()
                    }

                    // WARNING bars go to handleWeatherWarningClick instead of the announcement
                    // handler.
                    AnnouncementBarType.WARNING -> {
                        fragment.getMainNavigationViewModel().handleWeatherWarningClick()
                    }
                }
            },
            onSpecialPromotionClickEvent = { title ->
                fragment.navigateSafe(NewTodayFragmentDirections.actionTodayFragmentToSettingsFragment(SettingType.PROMOTION_OFFERS, "special_offer", id = "readly"))
                fragment.getAnalyticsViewModel().trackEvent(
                    SpecialPromotionPromoBarButtonClick(
                        event = SnowPlowEventInfo(elementStyle = "primary", elementLabel = title, elementName = "upsell-readly")
                    )
                )
            },
            onBlockedTimeSpanClickEvent = {
                fragment.navigateSafe(NewTodayFragmentDirections.actionTodayFragmentToBrPlusPaywallDialog(BrPlusPayWallType.TWELVE_HOUR_RADAR))
            }
        )
    }
}
