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
 * Binds the fragment's view models and navigation actions to NewTodayCompose. Each view model is
 * read from the fragment when composeContent runs.
 */
class NewTodayContent(private val fragment: NewTodayFragment) {

    @Composable
    fun composeContent() {
        // The weather report, forecast and traffic cards navigate first and track afterwards,
        // while Discover BR Plus tracks before navigating. Promotions and the paywall track
        // nothing here. The promo bar navigates, then records the clicked title as the button
        // text. The winter-sports teaser ignores every display except ShowUI and passes the id as
        // a string. A zoom click without a time span returns early, so neither the event nor the
        // navigation happens.
        NewTodayCompose(
            todayViewModel = fragment.todayViewModel,
            mapViewModel = fragment.radarViewModel,
            scrubberViewModel = fragment.scrubberViewModel,
            locationPlanViewModel = fragment.locationViewModel,
            locationHeaderViewModel = fragment.locationHeaderViewModel,
            analyticsViewModel = fragment.analyticsViewModel,
            advertisementViewModel = fragment.advertisementViewModel,
            mainNavigationViewModel = fragment.mainNavigationViewModel,
            selectedRadarViewModel = fragment.selectedRadarViewModel,
            zoomButtonViewModel = fragment.zoomViewModel,
            timeSpanDisplayViewModel = fragment.timeSpanDisplayViewModel,
            openWeatherReport = { fragment.navigateSafe(R.id.action_todayFragment_to_weatherReportFragment); fragment.analyticsViewModel.trackEvent(WeatherReportCardClicked()) },
            openForecast = { fragment.navigateSafe(NewTodayFragmentDirections.actionTodayFragmentToForecastFragment(ForecastType.LIST)); fragment.analyticsViewModel.trackEvent(ForecastCardClicked()) },
            openTraffic = { fragment.navigateSafe(R.id.action_todayFragment_to_trafficFragment); fragment.analyticsViewModel.trackEvent(TrafficCardClicked()) },
            openPromotions = { position -> fragment.navigateSafe(NewTodayFragmentDirections.actionTodayFragmentToSettingsFragment(SettingType.PROMOTION_OFFERS, "todaytab", position)) },
            onDiscoverBRPlusClicked = { position -> fragment.analyticsViewModel.trackEvent(PromotionOffersTodayPageClicked(fragment.todayViewModel.getDiscoverBRPlusEventInfo(position))); fragment.navigateSafe(NewTodayFragmentDirections.actionTodayFragmentToSettingsFragment(SettingType.PROMOTION_OFFERS, "todaytab")) },
            onWinterSportsTeaserClicked = { display -> if (display is WinterSportsDisplay.ShowUI) { fragment.navigateSafe(R.id.winterSportsFragment, bundleOf("skiKey" to display.winterSports.id.toString(), "webCamKey" to display.webCamKey)) } },
            onForecastCardClicked = { fragment.openRadarPicker() },
            onZoomBtnClicked = { zoomButtonDisplay ->
                val timeSpan = zoomButtonDisplay.timeSpan ?: return@NewTodayCompose
                fragment.analyticsViewModel.trackEvent(ZoomButtonClicked(mapViewModel = fragment.radarViewModel.snowPlowRadarData))
                fragment.navigateSafe(
                    NewTodayFragmentDirections.actionMainFragmentToZoomFragment(
                        selectedRadarType = zoomButtonDisplay.selectedRadar,
                        timeSpan = timeSpan
                    )
                )
            },
            onAnnouncementBarClicked = { bar ->
                when (bar.barType) {
                    // Only INFO and WARNING are routed, each to its own handler on the main
                    // navigation view model.
                    AnnouncementBarType.INFO -> {
                        fragment.mainNavigationViewModel.handleAnnouncementClick()
                    }

                    AnnouncementBarType.WARNING -> {
                        fragment.mainNavigationViewModel.handleWeatherWarningClick()
                    }
                }
            },
            activatePromoBarCard = { title ->
                fragment.navigateSafe(NewTodayFragmentDirections.actionTodayFragmentToSettingsFragment(SettingType.PROMOTION_OFFERS, "special_offer", partner = "readly"))
                fragment.analyticsViewModel.trackEvent(
                    SpecialPromotionPromoBarButtonClick(
                        event = SnowPlowEventInfo(elementStyle = "primary", elementLabel = title, sourcePage = "upsell-readly")
                    )
                )
            },
            navigateToBrPlusPayWall = {
                fragment.navigateSafe(NewTodayFragmentDirections.actionTodayFragmentToBrPlusPaywallDialog(BrPlusPayWallType.TWELVE_HOUR_RADAR))
            }
        )
    }
}
