/*
 * Decides whether a given analytics event should be sent to a given analytics SDK, and answers
 * with a Boolean. A first when expression maps the event's runtime type to an Sdks value that
 * holds one flag per destination. A second when then picks the flag that matches the requested
 * SDK. No state is kept between calls, so calls can come in any order and each answer depends only
 * on its two arguments. An event type with no branch in the table throws instead of returning
 * false, so every new AnalyticsEvent subtype needs its own entry before it can be checked.
 */
package nl.elletec.buienradar.domain.analytics.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.analytics.models.AdBannerClick
import nl.elletec.buienradar.domain.analytics.models.AdBannerFailure
import nl.elletec.buienradar.domain.analytics.models.AdBannerSuccess
import nl.elletec.buienradar.domain.analytics.models.AdvertiseClicked
import nl.elletec.buienradar.domain.analytics.models.AlertPage
import nl.elletec.buienradar.domain.analytics.models.AlertsDetailPage
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.AnalyticsSDK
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

/**
 * Has no fields and no dependencies, and the empty constructor marked with Inject lets the
 * injection graph build it for any consumer. Nothing is cached or changed between calls, so one
 * instance can be shared. Two calls with the same event type and the same SDK always give the same
 * answer. To decide about several destinations, a caller makes one call per AnalyticsSDK value,
 * which is up to five calls for a single event.
 */
class ShouldTrackPageEvent @Inject constructor() {

    /**
     * The operator form lets a holder call the instance like a function, as
     * shouldTrackPageEvent(event, sdk). The result comes in two stages. First the event's runtime
     * class selects a set of destination flags, then the SDK argument selects one flag from that
     * set. Only the event's type is inspected, never its properties, so two events of the same
     * class with different contents get the same answer. The method has no side effects. Its only
     * failure is the exception for an event type missing from the table, and that happens before
     * the SDK argument is looked at.
     */
    operator fun invoke(pageEvent: AnalyticsEvent, analyticsSDK: AnalyticsSDK): Boolean {

        // Branches are tested from top to bottom and the first matching is check wins, so a
        // subtype listed below its parent type would get the parent's flags. Named arguments set
        // only the destinations they mention, and any left out take whatever default the Sdks
        // constructor declares. Sdks(true, true, true, true) passes true to the first four
        // constructor parameters in their declared order, so its meaning rests on that order. One
        // screen can be split across two types: TodayPage sets firebase, swrve and lorrovia, while
        // TodayPageSnowPlow sets only snowplow. The else branch throws
        // NoWhenBranchMatchedException for any unmapped type.
        val sdks = when (pageEvent) {
            is TodayPage -> Sdks(
                firebase = true,
                swrve = true,
                lorrovia = true
            )
            is TodayPageSnowPlow -> Sdks(
                snowplow = true
            )
            is ForecastPage -> Sdks(true, true, true, true)
            is WeerzinePage -> Sdks(true, true, true, true)
            is AlertPage -> Sdks(true, true, true, true)
            is ZoomPage -> Sdks(true, true, true, true)
            is SettingsPage -> Sdks(true, true, true, true)
            is SettingsDetailPage -> Sdks(true, true, true, true)
            is WeatherReportPage -> Sdks(true, true, true, true)
            is TrafficPage -> Sdks(true, true, true, true)
            is TrainPage -> Sdks(true, true, true, true)
            is AnnouncementsPage -> Sdks(
                firebase = true,
                swrve = true,
                lorrovia = true
            )
            is WarningsPage -> Sdks(
                firebase = true,
                swrve = true,
                lorrovia = true
            )
            is SearchPage -> Sdks(true, true, true, true)
            is NewAlertButton -> Sdks(
                firebase = true,
                swrve = true,
                lorrovia = true
            )
            is NewAlert -> Sdks(
                firebase = true,
            )
            is PauseAlertClicked -> Sdks(
                firebase = true,
                lorrovia = true
            )
            is CreateAlertClicked -> Sdks(
                firebase = true,
                lorrovia = true,
                snowplow = true
            )
            is SaveAlertClicked -> Sdks(
                firebase = true,
                lorrovia = true,
                snowplow = true
            )
            is DeleteAlertClicked -> Sdks(
                firebase = true,
                lorrovia = true,
                snowplow = true
            )
            is Startup -> Sdks(
                swrve = true,
                lorrovia = true,
            )
            is WeatherItemHeaderClick -> Sdks(
                firebase = true,
                snowplow = true
            )
            is RadarButtonClicked -> Sdks(
                firebase = true,
                swrve = true,
                snowplow = true
            )
            is TimeSpanButtonClicked -> Sdks(
                firebase = true,
                swrve = true,
                snowplow = true
            )
            is GraphButtonClicked -> Sdks(
                firebase = true,
                swrve = true,
                snowplow = true
            )
            is ZoomButtonClicked -> Sdks(
                firebase = true,
                swrve = true,
                snowplow = true
            )
            is LegendButtonClicked -> Sdks(
                firebase = true,
                snowplow = true
            )
            is RadarSelectedButtonClick -> Sdks(
                snowplow = true
            )
            is RadarSelectorDismissed -> Sdks(
                snowplow = true
            )
            is ScrubberSlide -> Sdks(
                snowplow = true
            )
            is BottomSheetState -> Sdks(
                snowplow = true
            )
            is EnlargeMap -> Sdks(
                firebase = true
            )
            is TodaySearchClicked -> Sdks(
                firebase = true,
                snowplow = true
            )
            is TodayFavoriteClicked -> Sdks(
                firebase = true,
            )
            is ForecastCardClicked -> Sdks(
                firebase = true,
            )
            is WeatherReportCardClicked -> Sdks(
                firebase = true,
            )
            is CurrentWeatherCardClicked -> Sdks(
                firebase = true
            )
            is TrafficCardClicked -> Sdks(
                firebase = true
            )
            is ForecastSearchClicked -> Sdks(
                firebase = true
            )
            is ForecastHeaderClicked -> Sdks(
                firebase = true
            )
            is ForecastFavoriteClicked -> Sdks(
                firebase = true
            )
            is ForecastExpandClicked -> Sdks(
                firebase = true
            )
            is BuyPlusClicked -> Sdks(
                true,
                true,
                true,
                true
            )
            is PurchasedPlus -> Sdks(
                firebase = true,
                swrve = true,
                snowplow = true
            )
            is SwrveTrackPurchased -> Sdks(
                firebase = true,
                swrve = true,
            )
            is DarkModeSelected -> Sdks(firebase = true, lorrovia = true, snowplow = true)
            is LanguageSelected -> Sdks(firebase = true, lorrovia = true, snowplow = true)
            is AdvertiseClicked -> Sdks(firebase = true, lorrovia = true)
            is SubscriptionDetailView -> Sdks(firebase = true, lorrovia = true, snowplow = true)
            is CurrentLocationClicked -> Sdks(firebase = true, snowplow = true)
            is SearchFavoriteClicked -> Sdks(firebase = true, lorrovia = true, snowplow = true)
            is SearchLocationClicked -> Sdks(firebase = true, lorrovia = true, snowplow = true)
            is AlertsDetailPage -> Sdks(true, true, true, true)
            is NewAlertPage -> Sdks(true, true, true, true)
            is SettingsQASectionClicked -> Sdks(firebase = true, lorrovia = true)
            is SettingsFAQClicked -> Sdks(firebase = true, lorrovia = true)
            is SettingsFeedbackClicked -> Sdks(firebase = true, lorrovia = true)
            is SettingsTermsSectionClicked -> Sdks(firebase = true, lorrovia = true)
            is SettingsPrivacyClicked -> Sdks(firebase = true, lorrovia = true)
            is SettingsUserTermsClicked -> Sdks(firebase = true, lorrovia = true)
            is SettingsSubscriptionTermsClicked -> Sdks(firebase = true, lorrovia = true)
            is SettingsConsentClicked -> Sdks(firebase = true, lorrovia = true)
            is SettingsAccessibilityClicked -> Sdks(firebase = true, lorrovia = true)
            is SettingsContactClicked -> Sdks(firebase = true, lorrovia = true)
            is SettingsWidgetEditView -> Sdks(firebase = true, lorrovia = true, snowplow = true)
            is OpenedFromWidget -> Sdks(firebase = true)
            is TabTodayClicked -> Sdks(true, true, true, true)
            is TabForecastClicked -> Sdks(true, true, true, true)
            is TabAlertsClicked -> Sdks(true, true, true, true)
            is TabSettingsClicked -> Sdks(true, true, true, true)
            is WeerzineArticleView -> Sdks(true, true, true, true)
            is TabWeerzineClicked -> Sdks(true, true, true, true)
            is WeerzineMenuClick -> Sdks(true, true, true, true)
            is WeerzineMenuBackClick -> Sdks(true, true, true, true)
            is WeerzineMenuItemClicked -> Sdks(true, true, true, true)
            is WeerzineMorePage -> Sdks(true, true, true, true)
            is WeerzineMoreClicked -> Sdks(
                firebase = true,
                swrve = true,
                lorrovia = true
            )
            is WeerzineMenuView -> Sdks(true, true, true, true)
            is WeerzineSourceClicked -> Sdks(
                firebase = true,
                swrve = true,
                lorrovia = true
            )
            is WeerzineForestryBrPlusClicked -> Sdks(
                firebase = true,
                swrve = true,
                lorrovia = true
            )
            is WeerzineForestryView -> Sdks(true, true, true, true)
            is WinterSportsOverview -> Sdks(
                firebase = true,
                swrve = true,
                lorrovia = true
            )
            is WinterSportsWeatherReport -> Sdks(
                firebase = true,
                swrve = true,
                lorrovia = true
            )
            is PromotionOffersBuyClicked -> Sdks(true, true, true, true)
            is PromotionOffersSwitchClick -> Sdks(true, true, true, true)
            is PromotionOffersOverview -> Sdks(true, true, true, true)
            is PromotionOffersVoucherDetailsOverview -> Sdks(true, true, true, true)
            is PromotionOffersTodayPageClicked -> Sdks(snowplow = true)
            is PromotionOffersSettingsPageClicked -> Sdks(snowplow = true)
            is PromotionOffersAlertsPageClicked -> Sdks(snowplow = true)
            is AdBannerClick -> Sdks(firebase = true, snowplow = true)
            is AdBannerSuccess -> Sdks(firebase = true, snowplow = true)
            is AdBannerFailure -> Sdks(firebase = true, snowplow = true)
            is BrPlusDialogPopUpDiscoverClick -> Sdks(true, true, true, true)
            is BrPlusDialogPopUpDismissClick -> Sdks(true, true, true, true)
            is BrPlusDialogPopUpView -> Sdks(true, true, true, true)
            is SpecialPromotionDialogView -> Sdks(true, true, true, true)
            is SpecialPromotionDialogDismissClick -> Sdks(true, true, true, true)
            is SpecialPromotionDialogButtonClick -> Sdks(true, true, true, true)
            is SpecialPromotionPromoBarView -> Sdks(true, true, true, true)
            is SpecialPromotionPromoBarDismissClick -> Sdks(true, true, true, true)
            is SpecialPromotionPromoBarButtonClick -> Sdks(true, true, true, true)
            is SubscriptionExtensionDialogView -> Sdks(true, true, true, true)
            is SubscriptionExtensionDialogDismissClick -> Sdks(true, true, true, true)
            is SubscriptionExtensionDialogButtonClick -> Sdks(true, true, true, true)
            is MyAccountDetailsView -> Sdks(true, true, true, true)
            is MyAccountPhotoVideoDetailsView -> Sdks(true, true, true, true)
            is MyAccountPhotoVideoEditView -> Sdks(true, true, true, true)
            is MyAccountPhotoVideoListView -> Sdks(true, true, true, true)
            is MyAccountPhotoVideoAddStepOneView -> Sdks(true, true, true, true)
            is MyAccountPhotoVideoAddStepTwoView -> Sdks(true, true, true, true)
            is WatchOverviewRadar -> Sdks(
                firebase = true,
                swrve = true,
                lorrovia = true
            )
            is WatchOverviewGraph -> Sdks(
                firebase = true,
                swrve = true,
                lorrovia = true
            )
            is WatchOverviewForecast -> Sdks(
                firebase = true,
                swrve = true,
                lorrovia = true
            )
            is WatchOverviewSettings -> Sdks(
                firebase = true,
                swrve = true,
                lorrovia = true
            )
            is WatchRadarSelector -> Sdks(
                firebase = true,
                swrve = true,
                lorrovia = true
            )
            is WatchTimeSelector -> Sdks(
                firebase = true,
                swrve = true,
                lorrovia = true
            )
            is WatchBuyBrPlus -> Sdks(
                firebase = true,
                swrve = true,
                lorrovia = true
            )
            is OnBoardingConsentView -> Sdks(true, true, true, true)
            is OnBoardingLocationPermissionView -> Sdks(true, true, true, true)
            is OnBoardingNotificationPermissionView -> Sdks(true, true, true, true)
            is OnBoardingPayOrOkView -> Sdks(true, true, true, true)
            is OnBoardingPayOrOkLoginClick -> Sdks(true, true, true, true)
            is OnBoardingPayOrOkContinueClick -> Sdks(true, true, true, true)
            is OnBoardingLocationPermissionClick -> Sdks(true, true, true, true)
            is OnBoardingNotificationPermissionClick -> Sdks(true, true, true, true)
            is OnBoardingPayOrOkSubscriptionView -> Sdks(true, true, true, true)
            is OnBoardingPayOrOkSubscriptionContinueClick -> Sdks(true, true, true, true)
            is SettingsLoginClicked -> Sdks(true, true, true, true)
            is SettingsLogoutClicked -> Sdks(true, true, true, true)
            is SettingsAccountDetailsSettingsClick -> Sdks(true, true, true, true)
            is SettingsAccountDetailsDeleteClick -> Sdks(true, true, true, true)
            is SettingsGraphVibrationClick -> Sdks(true, true, true, true)
            is SettingsGraphExpansionClick -> Sdks(true, true, true, true)
            else -> throw NoWhenBranchMatchedException()
        }

        // Picks the single flag for the requested destination from the sdks value built above.
        // There is no else branch, so the compiler accepts this when as a return value only
        // because these five cases cover every AnalyticsSDK value. Adding a value to AnalyticsSDK
        // will stop this from compiling until a branch is added here. Worked example:
        // CreateAlertClicked builds Sdks(firebase = true, lorrovia = true, snowplow = true).
        // Asking with SNOWPLOW reaches the snowplow branch and returns true. Asking with SWRVE
        // returns whatever swrve value Sdks falls back to, because that branch did not pass swrve.
        return when (analyticsSDK) {
            // DFP gets false for every event type, because no flag from sdks is read for it. The
            // event table above still runs first, so an event type without a branch throws even
            // when the question is about DFP. Asking about DFP therefore does not avoid the
            // exception for an unknown event.
            AnalyticsSDK.DFP -> false
            // Returns the firebase flag set by the matched branch. Several branches leave firebase
            // out and so get the Sdks default here. These are TodayPageSnowPlow, Startup,
            // RadarSelectedButtonClick, RadarSelectorDismissed, ScrubberSlide, BottomSheetState
            // and the three PromotionOffers page-click events. Worked example: EnlargeMap,
            // OpenedFromWidget and the Forecast card, header, search, favorite and expand clicks
            // pass only firebase = true. For these events this branch returns true and the other
            // destinations get their defaults.
            AnalyticsSDK.FIREBASE -> sdks.firebase
            // Returns the swrve flag from the matched branch. Named swrve = true appears on page
            // and button events such as TodayPage, AnnouncementsPage, WarningsPage, the radar,
            // time span, graph and zoom buttons, PurchasedPlus, SwrveTrackPurchased and every
            // Watch event. Many click events leave it out, such as PauseAlertClicked and the
            // Settings section clicks. Worked example: Startup passes swrve = true and lorrovia =
            // true, so asking with SWRVE returns true. Asking with FIREBASE for the same event
            // returns the Sdks default for firebase.
            AnalyticsSDK.SWRVE -> sdks.swrve
            // Returns the lorrovia flag from the matched branch. Worked example: PauseAlertClicked
            // passes firebase = true and lorrovia = true, so asking with LORROVIA returns true,
            // while SWRVE and SNOWPLOW get the Sdks defaults. The Settings section clicks, from
            // SettingsQASectionClicked through SettingsContactClicked, follow the same
            // firebase-plus-lorrovia pattern. Button events such as RadarButtonClicked and
            // LegendButtonClicked do not pass lorrovia.
            AnalyticsSDK.LORROVIA -> sdks.lorrovia
            // Returns the snowplow flag from the matched branch. TodayPageSnowPlow,
            // RadarSelectedButtonClick, RadarSelectorDismissed, ScrubberSlide, BottomSheetState
            // and the three PromotionOffers page-click events pass only snowplow = true. They
            // answer true here and use the Sdks defaults for every other destination. The AdBanner
            // click, success and failure events pair snowplow with firebase. For events built with
            // four positional trues, the answer depends on which constructor position snowplow
            // occupies.
            AnalyticsSDK.SNOWPLOW -> sdks.snowplow
        }
    }
}
