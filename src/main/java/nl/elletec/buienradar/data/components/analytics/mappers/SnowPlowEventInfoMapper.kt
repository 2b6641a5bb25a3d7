/*
 * Decides, for each analytics event of the app, whether it hands on a SnowPlowEventInfo or
 * nothing, by matching the event's concrete type against a fixed table of is checks. The single
 * class holds no fields and shares no state with anything, so its one method can be called any
 * number of times, in any order and from any thread, with the same result for the same event. Data
 * flows in as an AnalyticsEvent and out as either that event's own info object or null. The table
 * itself is the whole policy: which event kinds pass their info on is set only by which branches
 * read the property.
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
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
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

class SnowPlowEventInfoMapper @Inject constructor() {

  /**
   * An event type without its own branch gives null; a branch chooses between null and the
   * event's snowPlowEventInfo. A branch of the form "->
   * analyticsEvent.snowPlowEventInfo" relies on the smart cast from its is check to read that
   * property on the matched type, and it returns the property exactly as it is, including null if
   * the property allows it. A branch of the form "-> null" drops the event for this mapping
   * whatever data the event holds. To switch an event from one form to the other, edit only its
   * own branch. The branches are tested from top to bottom and the first matching type wins, so if
   * one listed type extended another, the earlier branch would decide the result and the later one
   * would never run for that event.
   */
  fun map(analyticsEvent: AnalyticsEvent): SnowPlowEventInfo? = when (analyticsEvent) {
    is TodayPage -> null
    is TodayPageSnowPlow -> null
    is ForecastPage -> null
    is WeerzinePage -> null
    is AlertPage -> null
    is AlertsDetailPage -> null
    is ZoomPage -> null
    is NewAlertButton -> null
    is NewAlertPage -> null
    is NewAlert -> null
    is SettingsPage -> null
    is SettingsDetailPage -> null
    is WeatherReportPage -> null
    is TrafficPage -> null
    is TrainPage -> null
    is AnnouncementsPage -> null
    is WarningsPage -> null
    is SearchPage -> null
    is PauseAlertClicked -> null
    is CreateAlertClicked -> analyticsEvent.snowPlowEventInfo
    is SaveAlertClicked -> analyticsEvent.snowPlowEventInfo
    is DeleteAlertClicked -> analyticsEvent.snowPlowEventInfo
    is Startup -> null
    is WeatherItemHeaderClick -> analyticsEvent.snowPlowEventInfo
    is RadarButtonClicked -> analyticsEvent.snowPlowEventInfo
    is TimeSpanButtonClicked -> analyticsEvent.snowPlowEventInfo
    is GraphButtonClicked -> analyticsEvent.snowPlowEventInfo
    is ZoomButtonClicked -> analyticsEvent.snowPlowEventInfo
    is LegendButtonClicked -> analyticsEvent.snowPlowEventInfo
    is RadarSelectedButtonClick -> analyticsEvent.snowPlowEventInfo
    is RadarSelectorDismissed -> analyticsEvent.snowPlowEventInfo
    is ScrubberSlide -> analyticsEvent.snowPlowEventInfo
    is BottomSheetState -> analyticsEvent.snowPlowEventInfo
    is EnlargeMap -> null
    is TodaySearchClicked -> analyticsEvent.snowPlowEventInfo
    is TodayFavoriteClicked -> null
    is ForecastCardClicked -> null
    is WeatherReportCardClicked -> null
    is CurrentWeatherCardClicked -> null
    is TrafficCardClicked -> null
    is ForecastSearchClicked -> null
    is ForecastHeaderClicked -> null
    is ForecastFavoriteClicked -> null
    is ForecastExpandClicked -> null
    is BuyPlusClicked -> analyticsEvent.snowPlowEventInfo
    is PurchasedPlus -> analyticsEvent.snowPlowEventInfo
    is SwrveTrackPurchased -> null
    is DarkModeSelected -> analyticsEvent.snowPlowEventInfo
    is LanguageSelected -> analyticsEvent.snowPlowEventInfo
    is AdvertiseClicked -> null
    is SubscriptionDetailView -> null
    is CurrentLocationClicked -> analyticsEvent.snowPlowEventInfo
    is SearchFavoriteClicked -> analyticsEvent.snowPlowEventInfo
    is SearchLocationClicked -> analyticsEvent.snowPlowEventInfo
    is SettingsQASectionClicked -> null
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
    is SettingsLoginClicked -> analyticsEvent.snowPlowEventInfo
    is SettingsLogoutClicked -> analyticsEvent.snowPlowEventInfo
    is SettingsAccountDetailsSettingsClick -> analyticsEvent.snowPlowEventInfo
    is SettingsAccountDetailsDeleteClick -> analyticsEvent.snowPlowEventInfo
    is SettingsGraphVibrationClick -> analyticsEvent.snowPlowEventInfo
    is SettingsGraphExpansionClick -> analyticsEvent.snowPlowEventInfo
    is OpenedFromWidget -> null
    is TabTodayClicked -> analyticsEvent.snowPlowEventInfo
    is TabForecastClicked -> analyticsEvent.snowPlowEventInfo
    is TabAlertsClicked -> analyticsEvent.snowPlowEventInfo
    is TabSettingsClicked -> analyticsEvent.snowPlowEventInfo
    is WeerzineArticleView -> null
    is TabWeerzineClicked -> analyticsEvent.snowPlowEventInfo
    is WeerzineMenuClick -> analyticsEvent.snowPlowEventInfo
    is WeerzineMenuBackClick -> analyticsEvent.snowPlowEventInfo
    is WeerzineMenuItemClicked -> analyticsEvent.snowPlowEventInfo
    is WeerzineMorePage -> null
    is WeerzineMoreClicked -> null
    is WeerzineMenuView -> null
    is WeerzineSourceClicked -> null
    is WeerzineForestryBrPlusClicked -> null
    is WeerzineForestryView -> null
    is WinterSportsOverview -> null
    is WinterSportsWeatherReport -> null
    is PromotionOffersOverview -> null
    is PromotionOffersBuyClicked -> analyticsEvent.snowPlowEventInfo
    is PromotionOffersSwitchClick -> analyticsEvent.snowPlowEventInfo
    is PromotionOffersTodayPageClicked -> analyticsEvent.snowPlowEventInfo
    is PromotionOffersSettingsPageClicked -> analyticsEvent.snowPlowEventInfo
    is PromotionOffersAlertsPageClicked -> analyticsEvent.snowPlowEventInfo
    is PromotionOffersVoucherDetailsOverview -> null
    is AdBannerClick -> analyticsEvent.snowPlowEventInfo
    is AdBannerSuccess -> analyticsEvent.snowPlowEventInfo
    is AdBannerFailure -> analyticsEvent.snowPlowEventInfo
    is BrPlusDialogPopUpDiscoverClick -> analyticsEvent.snowPlowEventInfo
    is BrPlusDialogPopUpDismissClick -> analyticsEvent.snowPlowEventInfo
    is BrPlusDialogPopUpView -> analyticsEvent.snowPlowEventInfo
    is SpecialPromotionDialogView -> analyticsEvent.snowPlowEventInfo
    is SpecialPromotionDialogDismissClick -> analyticsEvent.snowPlowEventInfo
    is SpecialPromotionDialogButtonClick -> analyticsEvent.snowPlowEventInfo
    is SpecialPromotionPromoBarView -> analyticsEvent.snowPlowEventInfo
    is SpecialPromotionPromoBarDismissClick -> analyticsEvent.snowPlowEventInfo
    is SpecialPromotionPromoBarButtonClick -> analyticsEvent.snowPlowEventInfo
    is SubscriptionExtensionDialogView -> analyticsEvent.snowPlowEventInfo
    is SubscriptionExtensionDialogDismissClick -> analyticsEvent.snowPlowEventInfo
    is SubscriptionExtensionDialogButtonClick -> analyticsEvent.snowPlowEventInfo
    is MyAccountDetailsView -> null
    is MyAccountPhotoVideoDetailsView -> null
    is MyAccountPhotoVideoEditView -> null
    is MyAccountPhotoVideoListView -> null
    is MyAccountPhotoVideoAddStepOneView -> null
    is MyAccountPhotoVideoAddStepTwoView -> null
    is WatchOverviewRadar -> null
    is WatchOverviewGraph -> null
    is WatchOverviewForecast -> null
    is WatchOverviewSettings -> null
    is WatchRadarSelector -> null
    is WatchTimeSelector -> null
    is WatchBuyBrPlus -> null
    is OnBoardingConsentView -> null
    is OnBoardingLocationPermissionView -> null
    is OnBoardingNotificationPermissionView -> null
    is OnBoardingPayOrOkView -> null
    is OnBoardingPayOrOkLoginClick -> analyticsEvent.snowPlowEventInfo
    is OnBoardingPayOrOkContinueClick -> analyticsEvent.snowPlowEventInfo
    is OnBoardingLocationPermissionClick -> analyticsEvent.snowPlowEventInfo
    is OnBoardingNotificationPermissionClick -> analyticsEvent.snowPlowEventInfo
    is OnBoardingPayOrOkSubscriptionView -> null
    is OnBoardingPayOrOkSubscriptionContinueClick -> analyticsEvent.snowPlowEventInfo
    // AnalyticsEvent is open to events of other versions; those carry no info.
    else -> null
  }
}
