/*
 * Converts a domain AnalyticsEvent, plus optional SnowPlowEventInfo, into a SnowPlowEventEntity
 * ready for the Snowplow tracker. The public map method is the only entry point. It returns null
 * when no info is given. Otherwise it builds the entity from six private lookup tables, each a
 * `when` over the event's runtime type, and copies the remaining fields from the info object.
 * Interaction type, component, element type and category always come from the tables. Element name
 * and event action come from the tables only when the info leaves them null. The mapper holds no
 * state, so the table results depend on nothing but the event's type.
 */
package nl.elletec.buienradar.data.components.analytics.mappers

import javax.inject.Inject
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowEventEntity
import nl.elletec.buienradar.domain.analytics.models.AdBannerClick
import nl.elletec.buienradar.domain.analytics.models.AdBannerFailure
import nl.elletec.buienradar.domain.analytics.models.AdBannerSuccess
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.BottomSheetState
import nl.elletec.buienradar.domain.analytics.models.BrPlusDialogPopUpDiscoverClick
import nl.elletec.buienradar.domain.analytics.models.BrPlusDialogPopUpDismissClick
import nl.elletec.buienradar.domain.analytics.models.BrPlusDialogPopUpView
import nl.elletec.buienradar.domain.analytics.models.BuyPlusClicked
import nl.elletec.buienradar.domain.analytics.models.CreateAlertClicked
import nl.elletec.buienradar.domain.analytics.models.CurrentLocationClicked
import nl.elletec.buienradar.domain.analytics.models.DarkModeSelected
import nl.elletec.buienradar.domain.analytics.models.DeleteAlertClicked
import nl.elletec.buienradar.domain.analytics.models.GraphButtonClicked
import nl.elletec.buienradar.domain.analytics.models.LanguageSelected
import nl.elletec.buienradar.domain.analytics.models.LegendButtonClicked
import nl.elletec.buienradar.domain.analytics.models.OnBoardingLocationPermissionClick
import nl.elletec.buienradar.domain.analytics.models.OnBoardingNotificationPermissionClick
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkContinueClick
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkLoginClick
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkSubscriptionContinueClick
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersAlertsPageClicked
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersBuyClicked
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersSettingsPageClicked
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersSwitchClick
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersTodayPageClicked
import nl.elletec.buienradar.domain.analytics.models.PurchasedPlus
import nl.elletec.buienradar.domain.analytics.models.RadarButtonClicked
import nl.elletec.buienradar.domain.analytics.models.RadarSelectedButtonClick
import nl.elletec.buienradar.domain.analytics.models.RadarSelectorDismissed
import nl.elletec.buienradar.domain.analytics.models.SaveAlertClicked
import nl.elletec.buienradar.domain.analytics.models.ScrubberSlide
import nl.elletec.buienradar.domain.analytics.models.SearchFavoriteClicked
import nl.elletec.buienradar.domain.analytics.models.SearchLocationClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsAccountDetailsDeleteClick
import nl.elletec.buienradar.domain.analytics.models.SettingsAccountDetailsSettingsClick
import nl.elletec.buienradar.domain.analytics.models.SettingsGraphExpansionClick
import nl.elletec.buienradar.domain.analytics.models.SettingsGraphVibrationClick
import nl.elletec.buienradar.domain.analytics.models.SettingsLoginClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsLogoutClicked
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionDialogButtonClick
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionDialogDismissClick
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionDialogView
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionPromoBarButtonClick
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionPromoBarDismissClick
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionPromoBarView
import nl.elletec.buienradar.domain.analytics.models.SubscriptionExtensionDialogButtonClick
import nl.elletec.buienradar.domain.analytics.models.SubscriptionExtensionDialogDismissClick
import nl.elletec.buienradar.domain.analytics.models.SubscriptionExtensionDialogView
import nl.elletec.buienradar.domain.analytics.models.TabAlertsClicked
import nl.elletec.buienradar.domain.analytics.models.TabForecastClicked
import nl.elletec.buienradar.domain.analytics.models.TabSettingsClicked
import nl.elletec.buienradar.domain.analytics.models.TabTodayClicked
import nl.elletec.buienradar.domain.analytics.models.TabWeerzineClicked
import nl.elletec.buienradar.domain.analytics.models.TimeSpanButtonClicked
import nl.elletec.buienradar.domain.analytics.models.TodaySearchClicked
import nl.elletec.buienradar.domain.analytics.models.WeatherItemHeaderClick
import nl.elletec.buienradar.domain.analytics.models.WeerzineMenuBackClick
import nl.elletec.buienradar.domain.analytics.models.WeerzineMenuClick
import nl.elletec.buienradar.domain.analytics.models.WeerzineMenuItemClicked
import nl.elletec.buienradar.domain.analytics.models.ZoomButtonClicked

/**
 * Has no fields and an empty injectable constructor, so the dependency graph can create it without
 * any bindings. Every result is computed from the arguments alone, so one instance can serve any
 * number of calls.
 */
public class SnowPlowEventEntityMapper @Inject constructor() {

    /**
     * Gives the interaction verb for the event's type. Most user actions give "click". A
     * BottomSheetState gives "drag" and a ScrubberSlide gives "release", which reports the moment
     * the slider is let go rather than each movement. Ad results and the four campaign view events
     * give "show", so AdBannerFailure also reports "show". Unlike the other tables, the `else`
     * branch falls back to "click" rather than an empty string. SearchFavoriteClicked and
     * PromotionOffersBuyClicked are not listed, yet still produce "click" through that fallback.
     * Kotlin takes the first matching branch, so an event matching two branches gets the earlier
     * one.
     */
    private fun mapInteractionType(analyticsEvent: AnalyticsEvent): String = when (analyticsEvent) {
        is WeerzineMenuClick,
        is WeerzineMenuItemClicked,
        is WeerzineMenuBackClick,
        is AdBannerClick,
        is TabTodayClicked,
        is TabForecastClicked,
        is TabWeerzineClicked,
        is TabAlertsClicked,
        is TabSettingsClicked,
        is WeatherItemHeaderClick,
        is RadarButtonClicked,
        is TimeSpanButtonClicked,
        is GraphButtonClicked,
        is ZoomButtonClicked,
        is LegendButtonClicked,
        is RadarSelectedButtonClick,
        is RadarSelectorDismissed,
        is TodaySearchClicked,
        is SearchLocationClicked,
        is CurrentLocationClicked,
        is PromotionOffersSwitchClick,
        is BuyPlusClicked,
        is BrPlusDialogPopUpDiscoverClick,
        is PromotionOffersAlertsPageClicked,
        is PromotionOffersTodayPageClicked,
        is PromotionOffersSettingsPageClicked,
        is OnBoardingLocationPermissionClick,
        is OnBoardingPayOrOkSubscriptionContinueClick,
        is OnBoardingPayOrOkContinueClick,
        is OnBoardingPayOrOkLoginClick,
        is OnBoardingNotificationPermissionClick,
        is SettingsLoginClicked,
        is SettingsLogoutClicked,
        is SettingsAccountDetailsSettingsClick,
        is SettingsAccountDetailsDeleteClick,
        is SettingsGraphVibrationClick,
        is SettingsGraphExpansionClick,
        is PurchasedPlus,
        is SpecialPromotionPromoBarDismissClick,
        is SpecialPromotionDialogDismissClick,
        is BrPlusDialogPopUpDismissClick,
        is SubscriptionExtensionDialogDismissClick,
        is SpecialPromotionPromoBarButtonClick,
        is SpecialPromotionDialogButtonClick,
        is SubscriptionExtensionDialogButtonClick,
        is SaveAlertClicked,
        is CreateAlertClicked,
        is DeleteAlertClicked,
        is DarkModeSelected,
        is LanguageSelected,
        -> "click"

        is BottomSheetState -> "drag"
        is ScrubberSlide -> "release"
        is AdBannerSuccess,
        is AdBannerFailure,
        is SpecialPromotionPromoBarView,
        is SpecialPromotionDialogView,
        is SubscriptionExtensionDialogView,
        is BrPlusDialogPopUpView,
        -> "show"

        else -> "click"
    }

    /**
     * Names the screen area that produced the event. For example, ScrubberSlide gives
     * "radar-component" while its interaction type is "release". AdBannerClick gives
     * "advertisement", and the BR Plus pop-up, special promotion dialog and subscription extension
     * dialog events give "banner". The special promotion promo bar is separated out as
     * "stickybar". Types not listed, such as PurchasedPlus, reach `else` and give an empty string.
     * That empty string is passed into the entity as is, not as null.
     */
    private fun mapElementComponent(analyticsEvent: AnalyticsEvent) = when (analyticsEvent) {
        is TabTodayClicked,
        is TabForecastClicked,
        is TabWeerzineClicked,
        is TabAlertsClicked,
        is TabSettingsClicked,
        -> "main-navigation"

        is TodaySearchClicked,
        is WeatherItemHeaderClick,
        -> "header"

        is RadarButtonClicked,
        is TimeSpanButtonClicked,
        is GraphButtonClicked,
        is ZoomButtonClicked,
        is LegendButtonClicked,
        is RadarSelectedButtonClick,
        is RadarSelectorDismissed,
        is ScrubberSlide,
        -> "radar-component"

        is AdBannerClick,
        is AdBannerSuccess,
        is AdBannerFailure,
        -> "advertisement"

        is SettingsLoginClicked,
        is SettingsLogoutClicked,
        is SettingsAccountDetailsSettingsClick,
        is SettingsAccountDetailsDeleteClick,
        is SettingsGraphVibrationClick,
        is SettingsGraphExpansionClick,
        is DarkModeSelected,
        is LanguageSelected,
        -> "settings"

        is WeerzineMenuItemClicked,
        is WeerzineMenuBackClick,
        is WeerzineMenuClick,
        -> "hamburger-menu"

        is CreateAlertClicked,
        is SaveAlertClicked,
        is DeleteAlertClicked,
        -> "manage-notification"

        is SearchLocationClicked,
        is CurrentLocationClicked,
        is SearchFavoriteClicked,
        -> "search"

        is PromotionOffersSwitchClick,
        is BuyPlusClicked,
        is PromotionOffersBuyClicked,
        is PromotionOffersAlertsPageClicked,
        is PromotionOffersTodayPageClicked,
        is PromotionOffersSettingsPageClicked,
        -> "conversion"

        is OnBoardingLocationPermissionClick -> "location-sharing"
        is OnBoardingNotificationPermissionClick -> "notifications"
        is OnBoardingPayOrOkSubscriptionContinueClick,
        is OnBoardingPayOrOkContinueClick,
        is OnBoardingPayOrOkLoginClick,
        -> "subscription"

        is SpecialPromotionPromoBarButtonClick,
        is SpecialPromotionPromoBarDismissClick,
        is SpecialPromotionPromoBarView,
        -> "stickybar"

        is BottomSheetState -> "today-sub-navigation"

        is BrPlusDialogPopUpDiscoverClick,
        is BrPlusDialogPopUpDismissClick,
        is BrPlusDialogPopUpView,
        is SubscriptionExtensionDialogView,
        is SpecialPromotionDialogView,
        is SpecialPromotionDialogDismissClick,
        is SpecialPromotionDialogButtonClick,
        is SubscriptionExtensionDialogButtonClick,
        is SubscriptionExtensionDialogDismissClick,
        -> "banner"

        else -> ""
    }

    /**
     * Describes the kind of UI control behind the event. This is independent of the component
     * table, so the two can disagree on purpose: AdBannerClick is component "advertisement" but
     * element type "banner". WeatherItemHeaderClick is "overlay" here and "header" as a component.
     * The value "button|hyperlink" for the two onboarding permission clicks is one literal string
     * with a pipe inside it. It is emitted exactly as written, not split into two values.
     * PurchasedPlus and any other unlisted type give an empty string.
     */
    private fun mapElementType(analyticsEvent: AnalyticsEvent): String = when (analyticsEvent) {
        is TabTodayClicked,
        is TabForecastClicked,
        is TabWeerzineClicked,
        is TabAlertsClicked,
        is TabSettingsClicked,
        is WeerzineMenuItemClicked,
        -> "menu-item"

        is BottomSheetState,
        is WeatherItemHeaderClick,
        -> "overlay"

        is RadarButtonClicked,
        is TimeSpanButtonClicked,
        is GraphButtonClicked,
        is ZoomButtonClicked,
        is LegendButtonClicked,
        is RadarSelectedButtonClick,
        is RadarSelectorDismissed,
        is WeerzineMenuClick,
        is WeerzineMenuBackClick,
        is PromotionOffersSwitchClick,
        is CreateAlertClicked,
        is SaveAlertClicked,
        is DeleteAlertClicked,
        is BuyPlusClicked,
        is PromotionOffersBuyClicked,
        is BrPlusDialogPopUpDiscoverClick,
        is PromotionOffersAlertsPageClicked,
        is PromotionOffersTodayPageClicked,
        is OnBoardingPayOrOkContinueClick,
        is OnBoardingPayOrOkSubscriptionContinueClick,
        is SettingsLoginClicked,
        is SettingsLogoutClicked,
        is SettingsAccountDetailsSettingsClick,
        is SpecialPromotionDialogButtonClick,
        is SpecialPromotionDialogDismissClick,
        is SpecialPromotionPromoBarButtonClick,
        is SpecialPromotionPromoBarDismissClick,
        is SubscriptionExtensionDialogDismissClick,
        is SubscriptionExtensionDialogButtonClick,
        is BrPlusDialogPopUpDismissClick,
        is PromotionOffersSettingsPageClicked,
        -> "button"

        is ScrubberSlide -> "slider"
        is SpecialPromotionPromoBarView,
        is BrPlusDialogPopUpView,
        is SpecialPromotionDialogView,
        is SubscriptionExtensionDialogView,
        is AdBannerClick,
        is AdBannerSuccess,
        is AdBannerFailure,
        -> "banner"

        is DarkModeSelected,
        is LanguageSelected,
        -> "list-view"

        is TodaySearchClicked -> "search-nav"
        is SearchLocationClicked,
        is CurrentLocationClicked,
        is SearchFavoriteClicked,
        -> "search-result"

        is OnBoardingLocationPermissionClick,
        is OnBoardingNotificationPermissionClick,
        -> "button|hyperlink"

        is SettingsAccountDetailsDeleteClick,
        is OnBoardingPayOrOkLoginClick,
        -> "hyperlink"

        is SettingsGraphExpansionClick,
        is SettingsGraphVibrationClick,
        -> "toggle"

        else -> ""
    }

    /**
     * Supplies the element name only when the caller's SnowPlowEventInfo has a null elementName;
     * map uses the info value whenever it is present. Several types have no entry here and rely on
     * the caller, because they fall to `else` and produce an empty string. These include the tab
     * clicks, WeerzineMenuItemClicked, BottomSheetState, the ad events, the three search-result
     * clicks, PromotionOffersBuyClicked and PurchasedPlus. The elvis operator in map replaces only
     * null, so an empty string from here is never swapped for anything else. The four campaign
     * surfaces share three names, split by what happened: shown, dismissed or continued.
     */
    private fun mapElementName(analyticsEvent: AnalyticsEvent) = when (analyticsEvent) {
        is RadarButtonClicked -> "show-radar-list"
        is RadarSelectorDismissed -> "hide-radar-list"
        is TimeSpanButtonClicked -> "time"
        is GraphButtonClicked -> "visual-selector"
        is ZoomButtonClicked -> "zoom"
        is LegendButtonClicked -> "question-mark"
        is ScrubberSlide -> "timeline"
        is WeatherItemHeaderClick -> "weather-overlay"
        is DarkModeSelected -> "theme"
        is LanguageSelected -> "language"
        is WeerzineMenuClick -> "menu-toggle"
        is WeerzineMenuBackClick -> "back"
        is RadarSelectedButtonClick -> "radar-selector"
        is CreateAlertClicked,
        is SaveAlertClicked,
        -> "save"

        is DeleteAlertClicked -> "remove"
        is PromotionOffersSwitchClick -> "notifications"
        is TodaySearchClicked -> "search-bar"
        is PromotionOffersAlertsPageClicked,
        is PromotionOffersTodayPageClicked,
        is PromotionOffersSettingsPageClicked,
        -> "discover-buienradar-plus"

        is OnBoardingLocationPermissionClick -> "location-sharing"
        is OnBoardingNotificationPermissionClick -> "notifications"
        is OnBoardingPayOrOkContinueClick,
        is OnBoardingPayOrOkSubscriptionContinueClick,
        -> "subscription-cta"

        is OnBoardingPayOrOkLoginClick,
        is SettingsLoginClicked,
        -> "login"

        is SettingsLogoutClicked -> "logout"
        is SettingsGraphExpansionClick -> "graph-expansion"
        is SettingsGraphVibrationClick -> "graph-vibration"
        is SettingsAccountDetailsSettingsClick -> "account-settings"
        is SettingsAccountDetailsDeleteClick -> "delete-profile"
        is BuyPlusClicked -> "get-buienradar-plus"
        is SpecialPromotionPromoBarView,
        is BrPlusDialogPopUpView,
        is SubscriptionExtensionDialogView,
        is SpecialPromotionDialogView,
        -> "campaign-show"

        is SpecialPromotionPromoBarDismissClick,
        is BrPlusDialogPopUpDismissClick,
        is SubscriptionExtensionDialogDismissClick,
        is SpecialPromotionDialogDismissClick,
        -> "campaign-dismiss"

        is SpecialPromotionPromoBarButtonClick,
        is BrPlusDialogPopUpDiscoverClick,
        is SubscriptionExtensionDialogButtonClick,
        is SpecialPromotionDialogButtonClick,
        -> "campaign-continue"

        else -> ""
    }

    /**
     * Provides the event action, used only when SnowPlowEventInfo.eventAction is null. Trace: a
     * TimeSpanButtonClicked with eventAction null gives "change-time-offset". The same event with
     * eventAction "x" gives "x", and this table is not consulted. All five tab clicks and the
     * three Weerzine menu events share "navigate". CreateAlertClicked and SaveAlertClicked are
     * told apart here as "create" and "modify", although both have the element name "save".
     * SearchFavoriteClicked and PromotionOffersBuyClicked have no branch, so without a caller
     * value their action is an empty string.
     */
    private fun mapEventAction(analyticsEvent: AnalyticsEvent) = when (analyticsEvent) {
        is TabTodayClicked,
        is TabForecastClicked,
        is TabWeerzineClicked,
        is TabAlertsClicked,
        is TabSettingsClicked,
        is WeerzineMenuClick,
        is WeerzineMenuItemClicked,
        is WeerzineMenuBackClick,
        -> "navigate"

        is WeatherItemHeaderClick -> "overlay"
        is RadarButtonClicked -> "show-radar-list"
        is TimeSpanButtonClicked -> "change-time-offset"
        is GraphButtonClicked -> "change-view-type"
        is ZoomButtonClicked -> "zoom"
        is LegendButtonClicked -> "toggle-legend"
        is RadarSelectedButtonClick -> "change-radar-type"
        is RadarSelectorDismissed -> "hide-radar-list"
        is ScrubberSlide -> "drag-time-slider"
        is BottomSheetState -> "resize-bottom-sheet"
        is AdBannerClick -> "ad-click"
        is AdBannerSuccess -> "ad-show"
        is AdBannerFailure -> "ad-error"
        is DarkModeSelected -> "change-theme"
        is LanguageSelected -> "change-language"
        is CreateAlertClicked -> "create"
        is SaveAlertClicked -> "modify"
        is DeleteAlertClicked -> "remove"
        is PromotionOffersSwitchClick -> "deals-opt-in"
        is TodaySearchClicked -> "search"

        is CurrentLocationClicked,
        is SearchLocationClicked,
        -> "select-location"

        is PromotionOffersAlertsPageClicked,
        is PromotionOffersTodayPageClicked,
        is PromotionOffersSettingsPageClicked,
        -> "discover-buienradar-plus"

        is BuyPlusClicked -> "get-buienradar-plus"
        is OnBoardingLocationPermissionClick -> "location"
        is OnBoardingNotificationPermissionClick -> "notifications"
        is OnBoardingPayOrOkContinueClick,
        is OnBoardingPayOrOkSubscriptionContinueClick,
        is OnBoardingPayOrOkLoginClick,
        -> "subscription"

        is SettingsLoginClicked -> "login"
        is SettingsLogoutClicked -> "logout"
        is SettingsAccountDetailsSettingsClick -> "account-settings"
        is SettingsAccountDetailsDeleteClick -> "delete-profile"
        is SettingsGraphVibrationClick -> "change-graph-vibration"
        is SettingsGraphExpansionClick -> "change-graph-expansion"
        is PurchasedPlus -> "purchase"
        is SpecialPromotionPromoBarDismissClick,
        is BrPlusDialogPopUpDismissClick,
        is SubscriptionExtensionDialogDismissClick,
        is SpecialPromotionDialogDismissClick,
        -> "dismiss"

        is SpecialPromotionPromoBarButtonClick,
        is BrPlusDialogPopUpDiscoverClick,
        is SubscriptionExtensionDialogButtonClick,
        is SpecialPromotionDialogButtonClick,
        -> "take-offer"

        is SpecialPromotionPromoBarView,
        is BrPlusDialogPopUpView,
        is SubscriptionExtensionDialogView,
        is SpecialPromotionDialogView,
        -> "show"

        else -> ""
    }

    /**
     * Assigns the event category, which map always takes from this table and never from the info
     * object. Campaign events are split by outcome. The continue clicks (promo bar, dialogs, BR
     * Plus discover) and PurchasedPlus count as "conversion". The matching view and dismiss events
     * count as "banner". So SpecialPromotionDialogView gives "banner", but
     * SpecialPromotionDialogButtonClick gives "conversion". BottomSheetState and
     * WeatherItemHeaderClick are grouped with the tab and menu events under "navigation", not with
     * their own screens. Unlisted types give an empty string.
     */
    private fun mapEventCategory(analyticsEvent: AnalyticsEvent) = when (analyticsEvent) {
        is WeerzineMenuClick,
        is WeerzineMenuItemClicked,
        is WeerzineMenuBackClick,
        is WeatherItemHeaderClick,
        is TabTodayClicked,
        is TabForecastClicked,
        is TabWeerzineClicked,
        is TabAlertsClicked,
        is TabSettingsClicked,
        is BottomSheetState,
        -> "navigation"

        is RadarButtonClicked,
        is TimeSpanButtonClicked,
        is GraphButtonClicked,
        is ZoomButtonClicked,
        is LegendButtonClicked,
        is RadarSelectedButtonClick,
        is RadarSelectorDismissed,
        is ScrubberSlide,
        -> "radar"

        is AdBannerClick,
        is AdBannerSuccess,
        is AdBannerFailure,
        -> "ads-display"

        is SettingsLoginClicked,
        is SettingsLogoutClicked,
        is SettingsAccountDetailsSettingsClick,
        is SettingsAccountDetailsDeleteClick,
        is SettingsGraphVibrationClick,
        is SettingsGraphExpansionClick,
        is DarkModeSelected,
        is LanguageSelected,
        -> "settings"

        is DeleteAlertClicked,
        is CreateAlertClicked,
        is SaveAlertClicked,
        -> "notifications"

        is TodaySearchClicked,
        is SearchFavoriteClicked,
        is CurrentLocationClicked,
        is SearchLocationClicked,
        -> "search"

        is PromotionOffersSwitchClick,
        is BuyPlusClicked,
        is PromotionOffersBuyClicked,
        is SpecialPromotionPromoBarButtonClick,
        is SpecialPromotionDialogButtonClick,
        is SubscriptionExtensionDialogButtonClick,
        is BrPlusDialogPopUpDiscoverClick,
        is PromotionOffersAlertsPageClicked,
        is PromotionOffersTodayPageClicked,
        is PromotionOffersSettingsPageClicked,
        is PurchasedPlus,
        -> "conversion"

        is OnBoardingPayOrOkContinueClick,
        is OnBoardingPayOrOkSubscriptionContinueClick,
        is OnBoardingLocationPermissionClick,
        is OnBoardingNotificationPermissionClick,
        is OnBoardingPayOrOkLoginClick,
        -> "onboarding"

        is BrPlusDialogPopUpView,
        is BrPlusDialogPopUpDismissClick,
        is SpecialPromotionPromoBarView,
        is SpecialPromotionPromoBarDismissClick,
        is SpecialPromotionDialogView,
        is SpecialPromotionDialogDismissClick,
        is SubscriptionExtensionDialogView,
        is SubscriptionExtensionDialogDismissClick,
        -> "banner"

        else -> ""
    }

    /**
     * Builds the entity in a single pass over the tables. The result is null exactly when
     * snowPlowEventInfo is null. The event itself is only inspected by type, so two events of the
     * same class with different contents map to the same table values. Any differences must come
     * through the info object.
     */
    fun map(
        analyticsEvent: AnalyticsEvent,
        snowPlowEventInfo: SnowPlowEventInfo?,
    ): SnowPlowEventEntity? {
        // Missing info produces no entity at all, rather than one filled only from the tables.
        // None of the lookup functions run in that case.
        if (snowPlowEventInfo == null) {
            return null
        }

        // Arguments are passed by position, so their order must match the SnowPlowEventEntity
        // constructor's parameter order. Most of these values are strings, so swapping two
        // neighbours could still compile while sending values to the wrong fields. Element name
        // and event action use the info value first and the table as a fallback. For example,
        // elementName "custom" with a RadarButtonClicked gives "custom", while a null elementName
        // gives "show-radar-list". State, style, id, label, value, event label, event property and
        // the stored-page-name flag are copied from the info with no defaults.
        return SnowPlowEventEntity(
            mapInteractionType(analyticsEvent),
            mapElementComponent(analyticsEvent),
            mapElementType(analyticsEvent),
            snowPlowEventInfo.elementName ?: mapElementName(analyticsEvent),
            snowPlowEventInfo.elementState,
            snowPlowEventInfo.elementStyle,
            snowPlowEventInfo.elementId,
            snowPlowEventInfo.elementLabel,
            snowPlowEventInfo.elementValue,
            mapEventCategory(analyticsEvent),
            snowPlowEventInfo.eventAction ?: mapEventAction(analyticsEvent),
            snowPlowEventInfo.eventLabel,
            snowPlowEventInfo.eventProperty,
            snowPlowEventInfo.shouldUseStoredPageName,
        )
    }
}
