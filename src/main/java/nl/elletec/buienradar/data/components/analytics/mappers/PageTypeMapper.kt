/*
 * Turns domain analytics events into an AnalyticsType for the analytics layer: either a PageView
 * that carries a page-type string or an Event. map is the only public entry point. Ad-banner
 * events are resolved through the event they belong to, and only that event's page type is kept.
 * Every other event goes straight through the private lookup in toAnalyticsType. resolvePageType
 * reduces either kind of result to a plain string, and four private constants supply every string
 * the lookup can produce. The class holds no state, so calls can come in any order and from any
 * caller without affecting one another.
 */
package nl.elletec.buienradar.data.components.analytics.mappers

import javax.inject.Inject

import nl.elletec.buienradar.data.components.analytics.model.AnalyticsType
import nl.elletec.buienradar.data.components.analytics.model.Event
import nl.elletec.buienradar.data.components.analytics.model.PageView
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

/**
 * Has an empty injectable constructor and no fields, so any instance behaves the same as any
 * other. Each call to map builds fresh PageView or Event objects instead of reusing shared ones.
 * To add a new screen or action, add a branch to toAnalyticsType. A new type falls into the else
 * branch as a bare Event() until it has its own line, so a missing line does not cause a compile
 * error.
 */
class PageTypeMapper @Inject constructor() {

    /**
     * Reduces either kind of AnalyticsType to the page-type string that a banner Event is built
     * from. A PageView's pageType is returned unchanged. An Event's nullable pageType goes through
     * orEmpty, so a null becomes an empty string and the result is never null. The when has no
     * else branch, which means it relies on PageView and Event covering every AnalyticsType.
     * Adding a third subtype to that sealed hierarchy will fail compilation here until it gets a
     * branch.
     */
    private fun resolvePageType(analyticsType: AnalyticsType): String = when (analyticsType) {
        is PageView -> analyticsType.pageType
        is Event -> analyticsType.pageType.orEmpty()
    }

    /**
     * Maps each event to either a PageView with a fixed page type or a bare Event(); an event that
     * has no line here is an Event(). Being named "View" does not make an event a PageView. The BrPlus dialog, special
     * promotion dialog, promo bar and subscription extension dialog views all map to Event(), and
     * only screens map to PageView. The AdBannerClick, AdBannerSuccess and AdBannerFailure lines
     * only keep the when exhaustive. Calls through map never reach them with those types at the
     * top level; they are hit only when one of them is some banner's parentEvent.
     */
    private fun toAnalyticsType(analyticsEvent: AnalyticsEvent): AnalyticsType = when (analyticsEvent) {
        is TodayPage -> PageView(PAGE_TYPE_HOME)
        is TodayPageSnowPlow -> PageView(PAGE_TYPE_HOME)

        is ForecastPage -> PageView(PAGE_TYPE_INDEX)
        is WeerzinePage -> PageView(PAGE_TYPE_INDEX)
        is AlertPage -> PageView(PAGE_TYPE_INDEX)
        is ZoomPage -> PageView(PAGE_TYPE_INDEX)

        is SettingsPage -> PageView(PAGE_TYPE_INDEX)
        is SettingsDetailPage -> PageView(PAGE_TYPE_INDEX)

        is WeatherReportPage -> PageView(PAGE_TYPE_ARTICLE)
        is TrafficPage -> PageView(PAGE_TYPE_INDEX)
        is TrainPage -> PageView(PAGE_TYPE_INDEX)
        is AnnouncementsPage -> PageView(PAGE_TYPE_ARTICLE)
        is WarningsPage -> PageView(PAGE_TYPE_ARTICLE)
        is SearchPage -> PageView(PAGE_TYPE_INDEX)

        is AlertsDetailPage -> PageView(PAGE_TYPE_INDEX)
        is NewAlertPage -> PageView(PAGE_TYPE_INDEX)

        is NewAlertButton -> Event()
        is NewAlert -> Event()
        is PauseAlertClicked -> Event()
        is CreateAlertClicked -> Event()
        is SaveAlertClicked -> Event()
        is DeleteAlertClicked -> Event()

        is Startup -> Event()

        is WeatherItemHeaderClick -> Event()

        is RadarButtonClicked -> Event()
        is TimeSpanButtonClicked -> Event()
        is GraphButtonClicked -> Event()
        is ZoomButtonClicked -> Event()
        is LegendButtonClicked -> Event()
        is RadarSelectedButtonClick -> Event()
        is RadarSelectorDismissed -> Event()
        is ScrubberSlide -> Event()
        is BottomSheetState -> Event()
        is EnlargeMap -> Event()

        is TodaySearchClicked -> Event()
        is TodayFavoriteClicked -> Event()
        is ForecastCardClicked -> Event()
        is WeatherReportCardClicked -> Event()
        is CurrentWeatherCardClicked -> Event()
        is TrafficCardClicked -> Event()
        is ForecastSearchClicked -> Event()
        is ForecastFavoriteClicked -> Event()
        is ForecastExpandClicked -> Event()
        is ForecastHeaderClicked -> Event()
        is BuyPlusClicked -> Event()
        is PurchasedPlus -> Event()
        is SwrveTrackPurchased -> Event()
        is DarkModeSelected -> Event()
        is LanguageSelected -> Event()
        is AdvertiseClicked -> Event()
        is SubscriptionDetailView -> PageView(PAGE_TYPE_INDEX)

        // locationpicker
        is CurrentLocationClicked -> Event()
        is SearchFavoriteClicked -> Event()
        is SearchLocationClicked -> Event()

        // settings
        is SettingsQASectionClicked -> Event()
        is SettingsFAQClicked -> Event()
        is SettingsFeedbackClicked -> Event()

        is SettingsTermsSectionClicked -> Event()
        is SettingsPrivacyClicked -> Event()
        is SettingsUserTermsClicked -> Event()

        is SettingsSubscriptionTermsClicked -> Event()
        is SettingsConsentClicked -> Event()

        is SettingsAccessibilityClicked -> Event()

        is SettingsContactClicked -> Event()
        is SettingsWidgetEditView -> PageView(PAGE_TYPE_INDEX)

        is OpenedFromWidget -> Event()

        is TabTodayClicked -> Event()
        is TabForecastClicked -> Event()
        is TabAlertsClicked -> Event()
        is TabSettingsClicked -> Event()

        is WeerzineArticleView -> PageView(PAGE_TYPE_ARTICLE)
        is TabWeerzineClicked -> Event()
        is WeerzineMenuClick -> Event()
        is WeerzineMenuBackClick -> Event()
        is WeerzineMenuItemClicked -> Event()
        is WeerzineMorePage -> PageView(PAGE_TYPE_INDEX)
        is WeerzineMoreClicked -> Event()
        is WeerzineMenuView -> PageView(PAGE_TYPE_MENU)
        is WeerzineSourceClicked -> Event()

        is WeerzineForestryBrPlusClicked -> Event()
        is WeerzineForestryView -> PageView(PAGE_TYPE_INDEX)

        is WinterSportsOverview -> PageView(PAGE_TYPE_ARTICLE)
        is WinterSportsWeatherReport -> PageView(PAGE_TYPE_ARTICLE)

        is PromotionOffersOverview -> PageView(PAGE_TYPE_INDEX)

        is PromotionOffersBuyClicked -> Event()
        is PromotionOffersSwitchClick -> Event()
        is PromotionOffersVoucherDetailsOverview -> PageView(PAGE_TYPE_INDEX)
        is PromotionOffersTodayPageClicked -> Event()

        is PromotionOffersSettingsPageClicked -> Event()
        is PromotionOffersAlertsPageClicked -> Event()

        is AdBannerClick -> Event()
        is AdBannerSuccess -> Event()
        is AdBannerFailure -> Event()

        is BrPlusDialogPopUpDiscoverClick -> Event()
        is BrPlusDialogPopUpDismissClick -> Event()
        is BrPlusDialogPopUpView -> Event()

        is SpecialPromotionDialogView -> Event()
        is SpecialPromotionDialogDismissClick -> Event()
        is SpecialPromotionDialogButtonClick -> Event()
        is SpecialPromotionPromoBarView -> Event()
        is SpecialPromotionPromoBarDismissClick -> Event()
        is SpecialPromotionPromoBarButtonClick -> Event()

        is SubscriptionExtensionDialogView -> Event()
        is SubscriptionExtensionDialogDismissClick -> Event()
        is SubscriptionExtensionDialogButtonClick -> Event()

        is MyAccountDetailsView -> PageView(PAGE_TYPE_INDEX)
        is MyAccountPhotoVideoDetailsView -> PageView(PAGE_TYPE_INDEX)
        is MyAccountPhotoVideoEditView -> PageView(PAGE_TYPE_INDEX)
        is MyAccountPhotoVideoListView -> PageView(PAGE_TYPE_INDEX)
        is MyAccountPhotoVideoAddStepOneView -> PageView(PAGE_TYPE_INDEX)
        is MyAccountPhotoVideoAddStepTwoView -> PageView(PAGE_TYPE_INDEX)

        is WatchOverviewRadar -> PageView(PAGE_TYPE_HOME)
        is WatchOverviewGraph -> PageView(PAGE_TYPE_INDEX)
        is WatchOverviewForecast -> PageView(PAGE_TYPE_INDEX)
        is WatchOverviewSettings -> PageView(PAGE_TYPE_INDEX)
        is WatchRadarSelector -> PageView(PAGE_TYPE_INDEX)
        is WatchTimeSelector -> PageView(PAGE_TYPE_INDEX)
        is WatchBuyBrPlus -> PageView(PAGE_TYPE_INDEX)

        is OnBoardingConsentView -> PageView(PAGE_TYPE_INDEX)
        is OnBoardingLocationPermissionView -> PageView(PAGE_TYPE_INDEX)
        is OnBoardingNotificationPermissionView -> PageView(PAGE_TYPE_INDEX)
        is OnBoardingPayOrOkView -> PageView(PAGE_TYPE_INDEX)
        is OnBoardingPayOrOkLoginClick -> Event()
        is OnBoardingPayOrOkContinueClick -> Event()
        is OnBoardingLocationPermissionClick -> Event()
        is OnBoardingNotificationPermissionClick -> Event()

        is OnBoardingPayOrOkSubscriptionView -> PageView(PAGE_TYPE_INDEX)
        is OnBoardingPayOrOkSubscriptionContinueClick -> Event()

        // Settings
        is SettingsLoginClicked -> Event()
        is SettingsLogoutClicked -> Event()

        is SettingsAccountDetailsSettingsClick -> Event()
        is SettingsAccountDetailsDeleteClick -> Event()

        is SettingsGraphVibrationClick -> Event()
        is SettingsGraphExpansionClick -> Event()
        // AnalyticsEvent is open to events of other versions; those count as events.
        else -> Event()
    }

    /**
     * Public entry point. The three banner checks run before the general lookup. Because of that
     * order, a banner event never produces a PageView, even when the screen it belongs to would.
     * For every banner type, the result is an Event whose page type is copied from the mapped
     * parentEvent. All three branches have the same body, so changing how banners are reported
     * means editing each of them the same way. The is checks also match any subclass of the three
     * banner types.
     */
    fun map(analyticsEvent: AnalyticsEvent): AnalyticsType =
        if (analyticsEvent is AdBannerSuccess) {
            // Worked example: a success whose parentEvent is TodayPage. toAnalyticsType gives
            // PageView("home"), resolvePageType turns that into "home", and the result is
            // Event("home"). If the parentEvent is ForecastPage instead, the same path gives
            // Event("index").
            Event(resolvePageType(toAnalyticsType(analyticsEvent.parentEvent)))
        } else if (analyticsEvent is AdBannerFailure) {
            // Handled exactly like a success. Only the parent's page-type string survives, so the
            // reported result no longer shows whether the parent mapped to a PageView or to an
            // Event. Analytics can then group banner failures by page type, but it cannot tell
            // which screen they came from.
            Event(resolvePageType(toAnalyticsType(analyticsEvent.parentEvent)))
        } else if (analyticsEvent is AdBannerClick) {
            // Only one level of parentEvent is followed. If a click's parentEvent is itself a
            // banner event, toAnalyticsType maps that parent to a bare Event() and does not look
            // at its own parentEvent. The same happens for a parent that is a tap, such as
            // TabTodayClicked. In both cases the click inherits that Event's default page type,
            // with null replaced by an empty string.
            Event(resolvePageType(toAnalyticsType(analyticsEvent.parentEvent)))
        } else {
            // Covers every non-banner event, including subtypes added elsewhere that hit the else
            // branch. The table's result is returned as it is, so a screen comes back as a
            // PageView with its fixed page type and a user action comes back as a bare Event().
            toAnalyticsType(analyticsEvent)
        }

    /**
     * Keeping the companion private means these strings can only be reached inside this class.
     * They reach outside code only as the pageType of the PageView and Event objects that map
     * returns.
     */
    private companion object {
        /**
         * Used for TodayPage, TodayPageSnowPlow and WatchOverviewRadar, which are the only three
         * lookup entries that produce it. Banner events whose parent is one of those screens also
         * carry this string. Changing the value therefore changes both the page views and the
         * banner events reported for those screens.
         */
        @Deprecated("Pagetype for the home (today) screen")
        const val PAGE_TYPE_HOME = "home"

        /**
         * Used for most PageView entries in the lookup, including the forecast, settings, alerts,
         * traffic, search, account, watch and onboarding screens. It is the value a new screen
         * would normally get unless it is home, an article or a menu. Banner events on any of
         * those screens report this string as well.
         */
        @Deprecated("Pagetype for the default screen types")
        const val PAGE_TYPE_INDEX = "index"

        /**
         * Used for six screens: WeatherReportPage, AnnouncementsPage, WarningsPage,
         * WeerzineArticleView, WinterSportsOverview and WinterSportsWeatherReport. Changing it
         * affects page views and banner events for all six together.
         */
        @Deprecated("Pagetype for article based screen types")
        const val PAGE_TYPE_ARTICLE = "article"

        /**
         * Only WeerzineMenuView maps to this value. It is therefore the one constant that is tied
         * to a single screen, and renaming it affects only that menu and any banner events shown
         * on it.
         */
        @Deprecated("Pagetype for menu screens")
        const val PAGE_TYPE_MENU = "menu"
    }
}
