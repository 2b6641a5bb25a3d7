/*
 * LabelMapper turns an analytics event into an optional label string, with map choosing the label
 * by a type check on the event. Most event types get null. A few return a value read straight off
 * the event: a location name, an article id, an offer id, a partner id or an error text.
 * DarkModeSelected, LanguageSelected, ForecastHeaderClicked and WeatherItemHeaderClick have their
 * setting translated to a fixed lowercase word by the private helpers below. NewAlert is labelled
 * by the injected AlertTypeBreadcrumbMapper. The class holds no state besides that mapper, so
 * calls to map are independent and need no order; an event type that no branch names falls to else
 * and gets null.
 */
package nl.elletec.buienradar.data.components.analytics.mappers

import javax.inject.Inject

import nl.elletec.buienradar.domain.analytics.models.AdBannerClick
import nl.elletec.buienradar.domain.analytics.models.AdBannerFailure
import nl.elletec.buienradar.domain.analytics.models.AdBannerSuccess
import nl.elletec.buienradar.domain.analytics.models.AdvertiseClicked
import nl.elletec.buienradar.domain.analytics.models.AlertPage
import nl.elletec.buienradar.domain.analytics.models.AlertsDetailPage
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.AnnouncementsPage
import nl.elletec.buienradar.domain.analytics.models.BottomSheetState
import nl.elletec.buienradar.domain.analytics.models.BrPlusDialogPopUpDiscoverClick
import nl.elletec.buienradar.domain.analytics.models.BrPlusDialogPopUpDismissClick
import nl.elletec.buienradar.domain.analytics.models.BrPlusDialogPopUpView
import nl.elletec.buienradar.domain.analytics.models.BuyPlusClicked
import nl.elletec.buienradar.domain.analytics.models.CreateAlertClicked
import nl.elletec.buienradar.domain.analytics.models.CurrentLocationClicked
import nl.elletec.buienradar.domain.analytics.models.CurrentWeatherCardClicked
import nl.elletec.buienradar.domain.analytics.models.DarkModeSelected
import nl.elletec.buienradar.domain.analytics.models.DeleteAlertClicked
import nl.elletec.buienradar.domain.analytics.models.EnlargeMap
import nl.elletec.buienradar.domain.analytics.models.ForecastCardClicked
import nl.elletec.buienradar.domain.analytics.models.ForecastExpandClicked
import nl.elletec.buienradar.domain.analytics.models.ForecastFavoriteClicked
import nl.elletec.buienradar.domain.analytics.models.ForecastHeaderClicked
import nl.elletec.buienradar.domain.analytics.models.ForecastPage
import nl.elletec.buienradar.domain.analytics.models.ForecastSearchClicked
import nl.elletec.buienradar.domain.analytics.models.GraphButtonClicked
import nl.elletec.buienradar.domain.analytics.models.LanguageSelected
import nl.elletec.buienradar.domain.analytics.models.LegendButtonClicked
import nl.elletec.buienradar.domain.analytics.models.MyAccountDetailsView
import nl.elletec.buienradar.domain.analytics.models.MyAccountPhotoVideoAddStepOneView
import nl.elletec.buienradar.domain.analytics.models.MyAccountPhotoVideoAddStepTwoView
import nl.elletec.buienradar.domain.analytics.models.MyAccountPhotoVideoDetailsView
import nl.elletec.buienradar.domain.analytics.models.MyAccountPhotoVideoEditView
import nl.elletec.buienradar.domain.analytics.models.MyAccountPhotoVideoListView
import nl.elletec.buienradar.domain.analytics.models.NewAlert
import nl.elletec.buienradar.domain.analytics.models.NewAlertButton
import nl.elletec.buienradar.domain.analytics.models.NewAlertPage
import nl.elletec.buienradar.domain.analytics.models.OnBoardingConsentView
import nl.elletec.buienradar.domain.analytics.models.OnBoardingLocationPermissionClick
import nl.elletec.buienradar.domain.analytics.models.OnBoardingLocationPermissionView
import nl.elletec.buienradar.domain.analytics.models.OnBoardingNotificationPermissionClick
import nl.elletec.buienradar.domain.analytics.models.OnBoardingNotificationPermissionView
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkContinueClick
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkLoginClick
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkSubscriptionContinueClick
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkSubscriptionView
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkView
import nl.elletec.buienradar.domain.analytics.models.OpenedFromWidget
import nl.elletec.buienradar.domain.analytics.models.PauseAlertClicked
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersAlertsPageClicked
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersBuyClicked
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersOverview
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersSettingsPageClicked
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersSwitchClick
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersTodayPageClicked
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersVoucherDetailsOverview
import nl.elletec.buienradar.domain.analytics.models.PurchasedPlus
import nl.elletec.buienradar.domain.analytics.models.RadarButtonClicked
import nl.elletec.buienradar.domain.analytics.models.RadarSelectedButtonClick
import nl.elletec.buienradar.domain.analytics.models.RadarSelectorDismissed
import nl.elletec.buienradar.domain.analytics.models.SaveAlertClicked
import nl.elletec.buienradar.domain.analytics.models.ScrubberSlide
import nl.elletec.buienradar.domain.analytics.models.SearchFavoriteClicked
import nl.elletec.buienradar.domain.analytics.models.SearchLocationClicked
import nl.elletec.buienradar.domain.analytics.models.SearchPage
import nl.elletec.buienradar.domain.analytics.models.SettingsAccessibilityClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsAccountDetailsDeleteClick
import nl.elletec.buienradar.domain.analytics.models.SettingsAccountDetailsSettingsClick
import nl.elletec.buienradar.domain.analytics.models.SettingsConsentClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsContactClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsDetailPage
import nl.elletec.buienradar.domain.analytics.models.SettingsFAQClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsFeedbackClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsGraphExpansionClick
import nl.elletec.buienradar.domain.analytics.models.SettingsGraphVibrationClick
import nl.elletec.buienradar.domain.analytics.models.SettingsLoginClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsLogoutClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsPage
import nl.elletec.buienradar.domain.analytics.models.SettingsPrivacyClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsQASectionClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsSubscriptionTermsClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsTermsSectionClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsUserTermsClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsWidgetEditView
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionDialogButtonClick
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionDialogDismissClick
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionDialogView
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionPromoBarButtonClick
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionPromoBarDismissClick
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionPromoBarView
import nl.elletec.buienradar.domain.analytics.models.Startup
import nl.elletec.buienradar.domain.analytics.models.SubscriptionDetailView
import nl.elletec.buienradar.domain.analytics.models.SubscriptionExtensionDialogButtonClick
import nl.elletec.buienradar.domain.analytics.models.SubscriptionExtensionDialogDismissClick
import nl.elletec.buienradar.domain.analytics.models.SubscriptionExtensionDialogView
import nl.elletec.buienradar.domain.analytics.models.SwrveTrackPurchased
import nl.elletec.buienradar.domain.analytics.models.TabAlertsClicked
import nl.elletec.buienradar.domain.analytics.models.TabForecastClicked
import nl.elletec.buienradar.domain.analytics.models.TabSettingsClicked
import nl.elletec.buienradar.domain.analytics.models.TabTodayClicked
import nl.elletec.buienradar.domain.analytics.models.TabWeerzineClicked
import nl.elletec.buienradar.domain.analytics.models.TimeSpanButtonClicked
import nl.elletec.buienradar.domain.analytics.models.TodayFavoriteClicked
import nl.elletec.buienradar.domain.analytics.models.TodayPage
import nl.elletec.buienradar.domain.analytics.models.TodayPageSnowPlow
import nl.elletec.buienradar.domain.analytics.models.TodaySearchClicked
import nl.elletec.buienradar.domain.analytics.models.TrafficCardClicked
import nl.elletec.buienradar.domain.analytics.models.TrafficPage
import nl.elletec.buienradar.domain.analytics.models.TrainPage
import nl.elletec.buienradar.domain.analytics.models.WarningsPage
import nl.elletec.buienradar.domain.analytics.models.WatchBuyBrPlus
import nl.elletec.buienradar.domain.analytics.models.WatchOverviewForecast
import nl.elletec.buienradar.domain.analytics.models.WatchOverviewGraph
import nl.elletec.buienradar.domain.analytics.models.WatchOverviewRadar
import nl.elletec.buienradar.domain.analytics.models.WatchOverviewSettings
import nl.elletec.buienradar.domain.analytics.models.WatchRadarSelector
import nl.elletec.buienradar.domain.analytics.models.WatchTimeSelector
import nl.elletec.buienradar.domain.analytics.models.WeatherItemHeaderClick
import nl.elletec.buienradar.domain.analytics.models.WeatherReportCardClicked
import nl.elletec.buienradar.domain.analytics.models.WeatherReportPage
import nl.elletec.buienradar.domain.analytics.models.WeerzineArticleView
import nl.elletec.buienradar.domain.analytics.models.WeerzineForestryBrPlusClicked
import nl.elletec.buienradar.domain.analytics.models.WeerzineForestryView
import nl.elletec.buienradar.domain.analytics.models.WeerzineMenuBackClick
import nl.elletec.buienradar.domain.analytics.models.WeerzineMenuClick
import nl.elletec.buienradar.domain.analytics.models.WeerzineMenuItemClicked
import nl.elletec.buienradar.domain.analytics.models.WeerzineMenuView
import nl.elletec.buienradar.domain.analytics.models.WeerzineMoreClicked
import nl.elletec.buienradar.domain.analytics.models.WeerzineMorePage
import nl.elletec.buienradar.domain.analytics.models.WeerzinePage
import nl.elletec.buienradar.domain.analytics.models.WeerzineSourceClicked
import nl.elletec.buienradar.domain.analytics.models.WinterSportsOverview
import nl.elletec.buienradar.domain.analytics.models.WinterSportsWeatherReport
import nl.elletec.buienradar.domain.analytics.models.ZoomButtonClicked
import nl.elletec.buienradar.domain.analytics.models.ZoomPage
import nl.elletec.buienradar.domain.analytics.usecases.AlertTypeBreadcrumbMapper
import nl.elletec.buienradar.domain.darkmode.model.DarkMode
import nl.elletec.buienradar.domain.forecast.model.ForecastType
import nl.elletec.buienradar.domain.forecast.forecast.model.WeatherItem
import nl.elletec.buienradar.domain.language.LanguageType

/**
 * Component that maps an optional label for [AnalyticsEvent] implementations.
 */
class LabelMapper @Inject constructor(
    private val alertTypeBreadcrumbMapper: AlertTypeBreadcrumbMapper
) {

    /**
     * Gives the label for a DarkModeSelected event, and only map calls it. The when is an
     * expression with no else, so it must cover every DarkMode value to compile; a new DarkMode
     * value stops the build until it gets a label here. For example, a DarkModeSelected event
     * carrying AUTOMATIC makes map return "system".
     */
    private fun darkModeLabel(darkMode: DarkMode): String =
        when (darkMode) {
            // The dark-mode value is reported as "on" rather than by its constant name, so the
            // label says whether dark mode is switched on. Whatever reads map's result sees
            // exactly this string, so changing it changes the reported value for every later
            // event.
            DarkMode.DARK_MODE -> "on"
            // The light-mode value is reported as "off", the counterpart of "on" above. The two
            // labels stay a yes/no pair for anyone reading the dark-mode setting.
            DarkMode.LIGHT_MODE -> "off"
            // The automatic setting is reported as "system", the same word languageLabel uses for
            // LanguageType.AUTOMATIC. Both "follow the device" choices therefore share one label
            // value across the two setting events.
            DarkMode.AUTOMATIC -> "system"
        }

    /**
     * Gives the label for a ForecastHeaderClicked event from the forecast type it carries. Like
     * the other helpers, it is an exhaustive when with no else. Each ForecastType value therefore
     * needs a branch here before the code compiles.
     */
    private fun forecastTypeLabel(forecastType: ForecastType): String =
        when (forecastType) {
            // The LIST forecast type maps to the lowercase word "list". A ForecastHeaderClicked
            // event for the list view thus yields "list" from map.
            ForecastType.LIST -> "list"
            // The GRAPH forecast type maps to "graph". A header click while the graph type is set
            // yields "graph" from map.
            ForecastType.GRAPH -> "graph"
        }

    /**
     * Gives the label for a LanguageSelected event from its languageType. The four branches cover
     * every value the when must match. A new LanguageType value needs a branch here to compile.
     */
    private fun languageLabel(type: LanguageType): String =
        when (type) {
            // English is reported by the lowercase English word for the language, not by a
            // language code. LanguageSelected with ENGLISH yields "english".
            LanguageType.ENGLISH -> "english"
            // Dutch is reported as "dutch", in the same lowercase English-word style as the other
            // languages.
            LanguageType.DUTCH -> "dutch"
            // French is reported as "french", in the same style as the other languages.
            LanguageType.FRENCH -> "french"
            // The automatic language choice is reported as "system", matching the dark-mode
            // helper's label for its AUTOMATIC value. So "system" in map's output means a
            // device-following setting for either event type, and the event type tells the two
            // apart.
            LanguageType.AUTOMATIC -> "system"
        }

    /**
     * Gives the label for a WeatherItemHeaderClick event from the weather item it carries. The
     * exhaustive when ties each WeatherItem value to exactly one word. A new WeatherItem value
     * therefore has to be added here before the build succeeds.
     */
    private fun weatherItemLabel(weatherItem: WeatherItem): String =
        when (weatherItem) {
            // The temperature item maps to "temperature". A header click on the temperature item
            // yields that word from map.
            WeatherItem.TEMPERATURE -> "temperature"
            // The rain item maps to "rain". A header click on the rain item yields that word from
            // map.
            WeatherItem.RAIN -> "rain"
            // The wind item maps to "wind", the last of the three WeatherItem values this when
            // covers.
            WeatherItem.WIND -> "wind"
        }

    /**
     * Maps [AnalyticsEvent] implementations to optional labels.
     */
    fun map(analyticsEvent: AnalyticsEvent): String? =
        when (analyticsEvent) {
            is TodayPage -> null
            is TodayPageSnowPlow -> null
            is ForecastPage -> null
            is WeerzinePage -> null
            is AlertPage -> null
            is ZoomPage -> null
            is SettingsPage -> null
            is SettingsDetailPage -> null
            is WeatherReportPage -> null
            is TrafficPage -> null
            is TrainPage -> null
            is AnnouncementsPage -> null
            is WarningsPage -> null
            is SearchPage -> null
            is AlertsDetailPage -> null
            is NewAlertPage -> null
            is NewAlertButton -> null
            is NewAlert -> alertTypeBreadcrumbMapper.mapAlertType(analyticsEvent.alertType)
            is PauseAlertClicked -> null
            is SettingsQASectionClicked -> null
            is CreateAlertClicked -> null
            is SaveAlertClicked -> null
            is DeleteAlertClicked -> null
            is Startup -> null
            is SettingsFAQClicked -> null
            is SettingsFeedbackClicked -> null
            is SettingsTermsSectionClicked -> null
            is SettingsPrivacyClicked -> null
            is SettingsUserTermsClicked -> null
            is SettingsSubscriptionTermsClicked -> null
            is SettingsConsentClicked -> null
            is SettingsAccessibilityClicked -> null
            is SettingsContactClicked -> null
            is SettingsWidgetEditView -> null
            is WeatherItemHeaderClick -> weatherItemLabel(analyticsEvent.weatherItem)
            is RadarButtonClicked -> null
            is TimeSpanButtonClicked -> null
            is GraphButtonClicked -> null
            is ZoomButtonClicked -> null
            is LegendButtonClicked -> null
            is RadarSelectedButtonClick -> null
            is RadarSelectorDismissed -> null
            is ScrubberSlide -> null
            is BottomSheetState -> null
            is EnlargeMap -> null
            is TodaySearchClicked -> null
            is TodayFavoriteClicked -> analyticsEvent.location.name
            is ForecastCardClicked -> null
            is WeatherReportCardClicked -> null
            is CurrentWeatherCardClicked -> null
            is TrafficCardClicked -> null
            is ForecastSearchClicked -> null
            is ForecastHeaderClicked -> forecastTypeLabel(analyticsEvent.forecastType)
            is ForecastFavoriteClicked -> analyticsEvent.location.name
            is ForecastExpandClicked -> null
            is BuyPlusClicked -> null
            is PurchasedPlus -> null
            is DarkModeSelected -> darkModeLabel(analyticsEvent.darkMode)
            is LanguageSelected -> languageLabel(analyticsEvent.languageType)
            is AdvertiseClicked -> null
            is SubscriptionDetailView -> null
            is SearchFavoriteClicked -> analyticsEvent.name
            is SearchLocationClicked -> analyticsEvent.location.name
            is CurrentLocationClicked -> null
            is OnBoardingConsentView -> null
            is OnBoardingLocationPermissionView -> null
            is OnBoardingNotificationPermissionView -> null
            is OnBoardingPayOrOkView -> null
            is OnBoardingPayOrOkSubscriptionView -> null
            is OnBoardingPayOrOkLoginClick -> null
            is OnBoardingPayOrOkContinueClick -> null
            is OnBoardingLocationPermissionClick -> null
            is OnBoardingNotificationPermissionClick -> null
            is OnBoardingPayOrOkSubscriptionContinueClick -> null
            is SwrveTrackPurchased -> null
            is WinterSportsOverview -> null
            is WinterSportsWeatherReport -> null
            is SettingsAccountDetailsSettingsClick -> null
            is SettingsAccountDetailsDeleteClick -> null
            is SettingsLoginClicked -> null
            is SettingsLogoutClicked -> null
            is SettingsGraphVibrationClick -> null
            is SettingsGraphExpansionClick -> null
            is OpenedFromWidget -> null

            is TabTodayClicked -> null
            is TabForecastClicked -> null
            is TabAlertsClicked -> null
            is TabSettingsClicked -> null
            is TabWeerzineClicked -> null

            is WeerzineMenuClick -> null
            is WeerzineMenuBackClick -> null
            is WeerzineMenuItemClicked -> null
            is WeerzineMorePage -> null
            is WeerzineArticleView -> analyticsEvent.articleId
            is WeerzineMoreClicked -> null
            is WeerzineSourceClicked -> analyticsEvent.articleId
            is WeerzineMenuView -> null
            is WeerzineForestryBrPlusClicked -> null
            is WeerzineForestryView -> null

            is PromotionOffersOverview -> null
            is PromotionOffersBuyClicked -> analyticsEvent.id
            is PromotionOffersSwitchClick -> null
            is PromotionOffersVoucherDetailsOverview -> analyticsEvent.partnerId
            is PromotionOffersTodayPageClicked -> null
            is PromotionOffersSettingsPageClicked -> null
            is PromotionOffersAlertsPageClicked -> null

            is AdBannerClick -> null
            is AdBannerSuccess -> null
            is AdBannerFailure -> analyticsEvent.error

            is MyAccountDetailsView -> null
            is MyAccountPhotoVideoDetailsView -> null
            is MyAccountPhotoVideoEditView -> null
            is MyAccountPhotoVideoListView -> null
            is MyAccountPhotoVideoAddStepOneView -> null
            is MyAccountPhotoVideoAddStepTwoView -> null

            is SpecialPromotionPromoBarView -> null
            is SpecialPromotionPromoBarDismissClick -> null
            is SpecialPromotionPromoBarButtonClick -> null

            is SubscriptionExtensionDialogView -> null
            is SubscriptionExtensionDialogDismissClick -> null
            is SubscriptionExtensionDialogButtonClick -> null

            is SpecialPromotionDialogView -> null
            is SpecialPromotionDialogDismissClick -> null
            is SpecialPromotionDialogButtonClick -> null

            is BrPlusDialogPopUpView -> null
            is BrPlusDialogPopUpDismissClick -> null
            is BrPlusDialogPopUpDiscoverClick -> null

            is WatchOverviewForecast -> null
            is WatchOverviewSettings -> null
            is WatchOverviewRadar -> null
            is WatchOverviewGraph -> null
            is WatchRadarSelector -> null
            is WatchTimeSelector -> null
            is WatchBuyBrPlus -> null
            // AnalyticsEvent is open to events of other versions; those carry no label.
            else -> null
        }
}
