/*
 * Turns each analytics event into a flat breadcrumb string made of lowercase segments joined by
 * underscores. map picks a branch by the event's runtime class. Most branches return a fixed
 * string. The rest add event fields, either directly through string templates or through the
 * private naming helpers. Those helpers turn enum values such as radars, time spans, forecast
 * types and setting types into fixed tokens. Alert types are the only part handed to another
 * object, the injected AlertTypeBreadcrumbMapper. The class holds no state beyond that
 * collaborator, so calls need no particular order and results do not depend on earlier calls.
 */
package nl.elletec.buienradar.domain.analytics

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
import nl.elletec.buienradar.domain.forecast.model.ForecastType
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.enums.ViewMode

class BreadcrumbMapper @Inject constructor(private val alertTypeMapper: AlertTypeBreadcrumbMapper) {
    /**
     * Joins the non-null parts with underscores, so optional segments vanish without leaving a
     * doubled separator: ("today", "rain", null, null, "view") gives "today_rain_view". Only null
     * is dropped. An empty string still counts as a part, so ("a", "", "b") gives "a__b". With no
     * parts, or only nulls, the result is an empty string. Parts keep the order in which they were
     * passed.
     */
    private fun joinNonNullParts(vararg parts: String?): String {
        // filterNotNull keeps the original order, and joinToString puts the separator only between
        // elements, never at the start or end.
        return parts.filterNotNull().joinToString("_")
    }

    /**
     * Builds the middle segment of the Plus purchase breadcrumbs: an optional tag followed by
     * "trial" or "sub". A tag of "promo" with isTrial true gives "promo_trial", and a null tag
     * with isTrial false gives "sub". The underscore belongs to the tag part, so a missing tag
     * leaves no leading separator, but an empty-string tag still yields "_sub". BuyPlusClicked
     * wraps the result as "info_..._click", and PurchasedPlus wraps it as
     * "successful_..._purchase".
     */
    private fun describeOffer(offerTag: String?, isTrial: Boolean): String {
        val tagPart = if (offerTag != null) "${offerTag}_" else ""
        // isTrial chooses between exactly two tokens; no other kind of offer is told apart here.
        val typePart = if (isTrial) "trial" else "sub"
        // Plain concatenation leaves at most one underscore in the result, between tag and type,
        // unless the tag itself contains underscores.
        return "$tagPart$typePart"
    }

    /**
     * Gives the token for "forecast_<type>_view", so a GRAPH forecast page yields
     * "forecast_graph_view". The when is an expression without an else branch, so it must name
     * every ForecastType constant. Adding a constant stops compilation until a token is added
     * here.
     */
    private fun forecastTypeName(forecastType: ForecastType): String {
        return when (forecastType) {
            ForecastType.LIST -> "list"
            ForecastType.GRAPH -> "graph"
        }
    }

    /**
     * Maps every radar layer to its breadcrumb token, used only as the second segment of the
     * TodayPage branch. As with the forecast helper, there is no else branch, so a new Radar
     * constant must get a token here before the code compiles. Tokens do not follow the constant
     * names, so a breadcrumb cannot be built from Radar.name: THUNDER yields "lightning" and FOG
     * yields "visibility".
     */
    private fun radarName(radar: Radar): String {
        return when (radar) {
            Radar.RAIN -> "rain"
            Radar.DRIZZLE -> "drizzle"
            Radar.THUNDER -> "lightning"
            Radar.SNOW -> "snow"
            // The Europe-wide variants further down reuse the national token with an "eu" suffix:
            // SATELLITE gives "satcombined" and SATELLITE_EU gives "satcombinedeu".
            Radar.SATELLITE -> "satcombined"
            Radar.SUN -> "sun"
            Radar.TEMPERATURE -> "temperatureactual"
            Radar.FEEL_TEMPERATURE -> "temperaturefeel"
            Radar.GROUND_TEMPERATURE -> "temperatureground"
            Radar.WIND -> "wind"
            Radar.FOG -> "visibility"
            Radar.UV -> "uvindex"
            // The pollen, mosquito and BBQ tokens end in "radar", which the other layers lack.
            // Keep that suffix when matching these names anywhere else.
            Radar.POLLEN -> "pollenradar"
            Radar.MOSQUITO -> "mosquitoradar"
            Radar.BBQ -> "bbqradar"
            // No radar token contains an underscore, so the radar always stays a single segment of
            // the joined TodayPage name. The segments can therefore be split apart again on the
            // separator.
            Radar.PRECIPITATION_SUM -> "precipitationsum"
            Radar.HUMIDITY -> "humidity"
            Radar.RAIN_EU -> "raineu"
            Radar.SATELLITE_EU -> "satcombinedeu"
            Radar.AIR_QUALITY -> "airquality"
            Radar.TEMPERATURE_EU -> "temperatureeu"
            Radar.CLOUDS_EU -> "cloudseu"
            Radar.TERRACE -> "terrace"
            Radar.RAIN_LOCATION_EU -> "raineu"
        }
    }

    /**
     * Chooses the token for "info_detail_<type>_view". Only TERMS and QA have their own tokens.
     * Because of the else branch, every other SettingType, including any added later, falls
     * through to "brplus" without a compile error. A new detail screen is therefore reported as
     * "info_detail_brplus_view" unless a branch is added above else.
     */
    private fun settingTypeName(settingDetailType: SettingType): String {
        return when (settingDetailType) {
            // This gives "info_detail_qa_view", a different name from the "info_qa_click" that map
            // reports for SettingsQASectionClicked.
            SettingType.TERMS -> "terms"
            SettingType.QA -> "qa"
            else -> "brplus"
        }
    }

    /**
     * Nullable in and out: a null time span gives null, which joinNonNullParts then drops. A
     * TodayPage without a time span therefore reads "today_rain_view" instead of carrying an empty
     * segment. Past spans are "min" plus the hours and future spans "plus" plus the hours;
     * NEXT_FIVE_DAYS adds a "d" after the number. None of these tokens contains an underscore, so
     * each stays a single segment.
     */
    private fun timeSpanName(timeSpan: TimeSpan?): String? {
        return when (timeSpan) {
            TimeSpan.LAST_TWENTY_FOUR_HOURS -> "min24"
            TimeSpan.LAST_THREE_HOURS -> "min3"
            TimeSpan.LAST_HOUR -> "min1"
            TimeSpan.NEXT_THREE_HOURS -> "plus3"
            TimeSpan.NEXT_EIGHT_HOURS -> "plus8"
            TimeSpan.NEXT_TWELVE_HOURS -> "plus12"
            TimeSpan.NEXT_TWENTY_FOUR_HOURS -> "plus24"
            TimeSpan.NEXT_FORTY_EIGHT_HOURS -> "plus48"
            TimeSpan.NEXT_FIVE_DAYS -> "plus5d"
            // NOW maps to "nu", not to the constant name, so a TodayPage with RAIN, NOW and a
            // non-graph view mode gives "today_rain_nu_view".
            TimeSpan.NOW -> "nu"
            TimeSpan.MAX -> "max"
            // Listing null explicitly instead of using else keeps the compiler checking that every
            // TimeSpan constant has a token.
            null -> null
        }
    }

    /**
     * Only the graph view mode adds a segment; any other mode, and null, returns null, so the part
     * vanishes from the joined name. A TodayPage with RAIN, NEXT_THREE_HOURS and GRAPH gives
     * "today_rain_plus3_graph_view". Because this is an if/else rather than an exhaustive when,
     * new ViewMode constants need no change here and are reported like the non-graph modes.
     */
    private fun viewModeName(viewMode: ViewMode?): String? {
        // The == comparison also accepts null without a separate check, so a missing view mode
        // simply yields null.
        return if (viewMode == ViewMode.GRAPH) "graph" else null
    }

    /**
     * Returns the breadcrumb for one event. Most branches return fixed names. The rest insert
     * fields through string templates, which print the value's toString. Boolean fields therefore
     * print "true" or "false": SettingsGraphVibrationClick with isActive true gives
     * "info_graph_vibration_true_click". A null from on PromotionOffersOverview is replaced by
     * "main", giving "info_promos_from_main_view". Several types, among them TodayPageSnowPlow,
     * ScrubberSlide and the PromotionOffers page-click events, return an empty string rather than
     * a name.
     */
    fun map(analyticsEvent: AnalyticsEvent): String {
        // Branches are tested top to bottom, and the first matching is check wins. A branch for a
        // supertype placed above a subtype would hide the subtype's branch. The when is used as an
        // expression that must cover every known event type; the Java event classes keep
        // AnalyticsEvent from being sealed, so an event type without a branch throws. A TodayPage with RAIN, NEXT_THREE_HOURS and a
        // non-graph view mode gives "today_rain_plus3_view".
        return when (analyticsEvent) {
            is TodayPage -> joinNonNullParts(
                "today",
                radarName(analyticsEvent.radar),
                timeSpanName(analyticsEvent.timeSpan),
                viewModeName(analyticsEvent.viewMode),
                "view"
            )

            is TodayPageSnowPlow -> ""
            is ForecastPage -> "forecast_${forecastTypeName(analyticsEvent.type)}_view"
            is WeerzinePage -> "weerzine_overview_view"
            is AlertPage -> "alerts_overview_view"
            is ZoomPage -> "zoom_radar_view"
            is SettingsPage -> "info_overview_view"
            is SettingsDetailPage -> "info_detail_${settingTypeName(analyticsEvent.type)}_view"
            is WeatherReportPage -> "today_forecast_view"
            is TrafficPage -> "today_travel_view"
            is TrainPage -> "today_train_view"
            is AnnouncementsPage -> "today_announcements_view"
            is SearchPage -> "search_overview_view"
            is WarningsPage -> "today_warnings_view"
            is NewAlertButton -> "alerts_new_click"
            is NewAlert -> "alerts_manage_click"
            is PauseAlertClicked -> "alerts_pause_click"
            is CreateAlertClicked -> "alerts_create_new_click"
            is SaveAlertClicked -> "alerts_save_click"
            is DeleteAlertClicked -> "alerts_delete_click"
            is Startup -> "today_app_startup_plus3"
            is WeatherItemHeaderClick -> "today_weather_item_${analyticsEvent.weatherItem.name}_click"
            is RadarButtonClicked -> "today_radar_selector_click"
            is TimeSpanButtonClicked -> "today_time_selector_click"
            is LegendButtonClicked -> "today_legend_click"
            is RadarSelectedButtonClick -> ""
            is RadarSelectorDismissed -> ""
            is ScrubberSlide -> ""
            is BottomSheetState -> ""
            is GraphButtonClicked -> "today_graph_switch_click"
            is ZoomButtonClicked -> "today_zoom_click"
            is EnlargeMap -> "today_map_enlarge_click"
            is TodaySearchClicked -> "today_search_click"
            is TodayFavoriteClicked -> "today_favorite_click"
            is ForecastCardClicked -> "today_hourscard_click"
            is WeatherReportCardClicked -> "today_forecastcard_click"
            is CurrentWeatherCardClicked -> "today_nowcard_click"
            is TrafficCardClicked -> "today_travelcard_click"
            is ForecastSearchClicked -> "forecast_search_click"
            is ForecastHeaderClicked -> "forecast_header_click"
            is ForecastFavoriteClicked -> "forecast_favorite_click"
            is ForecastExpandClicked -> "forecast_expand_click"
            is BuyPlusClicked -> "info_${describeOffer(analyticsEvent.source, analyticsEvent.isTrial)}_click"
            is SwrveTrackPurchased -> "user_brplus_active_purchase"
            is PurchasedPlus -> "successful_${describeOffer(analyticsEvent.source, analyticsEvent.isTrial)}_purchase"
            is DarkModeSelected -> "info_darkmode_click"
            is LanguageSelected -> "info_language_click"
            is AdvertiseClicked -> "info_advertise_click"
            is SubscriptionDetailView -> "info_subscription_view"
            is CurrentLocationClicked -> "search_currentlocation_click"
            is SearchFavoriteClicked -> "search_favorite_click"
            is SearchLocationClicked -> "search_location_click"
            is AlertsDetailPage -> "alerts_${alertTypeMapper.mapAlertType(analyticsEvent.alertType)}_view"
            is NewAlertPage -> "alerts_new_view"
            is SettingsQASectionClicked -> "info_qa_click"
            is SettingsFAQClicked -> "info_faq_click"
            is SettingsFeedbackClicked -> "info_feedback_click"
            is SettingsTermsSectionClicked -> "info_terms_click"
            is SettingsContactClicked -> "info_contact_click"
            is SettingsPrivacyClicked -> "info_privacy_click"
            is SettingsUserTermsClicked -> "info_terms_of_use_click"
            is SettingsSubscriptionTermsClicked -> "info_subscription_terms_click"
            is SettingsConsentClicked -> "info_consent_click"
            is SettingsAccessibilityClicked -> "info_accessibility_click"
            is SettingsWidgetEditView -> "info_widget_edit_view"
            is SettingsLoginClicked -> "info_login_click"
            is SettingsLogoutClicked -> "info_logout_click"
            is SettingsAccountDetailsSettingsClick -> "info_account_details_settings_click"
            is SettingsAccountDetailsDeleteClick -> "info_account_details_delete_click"
            is SettingsGraphVibrationClick -> "info_graph_vibration_${analyticsEvent.isActive}_click"
            is SettingsGraphExpansionClick -> "info_graph_expansion_${analyticsEvent.isActive}_click"
            is OpenedFromWidget -> "widget_open_click"
            is TabTodayClicked -> "tab_today_click"
            is TabForecastClicked -> "tab_14day_click"
            is TabAlertsClicked -> "tab_alerts_click"
            is TabWeerzineClicked -> "tab_weerzine_click"
            is TabSettingsClicked -> "tab_info_click"
            is WeerzineArticleView -> "weerzine_article_view"
            is WeerzineMorePage -> "weerzine_${analyticsEvent.type}_view"
            is WeerzineMenuClick -> "weerzine_menu_click"
            is WeerzineMenuBackClick -> "weerzine_menu_back_click"
            is WeerzineMenuItemClicked -> "weerzine_menu_${analyticsEvent.type}_click"
            is WeerzineMoreClicked -> "weerzine_more_${analyticsEvent.type}_click"
            is WeerzineMenuView -> "weerzine_menu_view"
            is WeerzineSourceClicked -> "weerzine_source_click"
            is WeerzineForestryBrPlusClicked -> "weerzine_forest_brplus_click"
            is WeerzineForestryView -> "weerzine_forest_view"
            is WinterSportsOverview -> "today_wintersport_view"
            is WinterSportsWeatherReport -> "today_winterreport_view"
            is PromotionOffersOverview -> "info_promos_from_${analyticsEvent.from ?: "main"}_view"
            is PromotionOffersBuyClicked -> "buy_promo_id_${analyticsEvent.id}_click"
            is PromotionOffersSwitchClick -> "alert_switch_${analyticsEvent.isActive}_click"
            is PromotionOffersVoucherDetailsOverview -> "promo_detail_${analyticsEvent.partnerId}_view"
            is PromotionOffersTodayPageClicked -> ""
            is PromotionOffersSettingsPageClicked -> ""
            is PromotionOffersAlertsPageClicked -> ""
            is AdBannerClick -> "banner_ad_click"
            is AdBannerSuccess -> "banner_ad_success"
            is AdBannerFailure -> "banner_ad_failed"
            is WatchOverviewRadar -> "watch_overview_radar_view"
            is WatchOverviewGraph -> "watch_overview_graph_view"
            is WatchOverviewForecast -> "watch_overview_forecast_view"
            is WatchTimeSelector -> "watch_time_selector_view"
            is WatchOverviewSettings -> "watch_overview_settings_view"
            is WatchRadarSelector -> "watch_radar_selector_view"
            is WatchBuyBrPlus -> "watch_buy_brplus_view"
            is BrPlusDialogPopUpDiscoverClick -> "popup_locked_click"
            is BrPlusDialogPopUpDismissClick -> "popup_locked_dismiss_click"
            is BrPlusDialogPopUpView -> "popup_locked_shown"
            is SpecialPromotionDialogView -> "campaign_special_offer_view"
            is SpecialPromotionDialogDismissClick -> "campaign_special_offer_dismissed_click"
            is SpecialPromotionDialogButtonClick -> "campaign_special_offer_button_click"
            is SpecialPromotionPromoBarView -> "campaign_promo_bar_view"
            is SpecialPromotionPromoBarDismissClick -> "campaign_promo_bar_dismissed_click"
            is SpecialPromotionPromoBarButtonClick -> "campaign_promo_bar_button_click"
            is SubscriptionExtensionDialogView -> "campaign_one_year_free_view"
            is SubscriptionExtensionDialogDismissClick -> "campaign_one_year_free_dismissed_click"
            is SubscriptionExtensionDialogButtonClick -> "campaign_one_year_free_button_click"
            is MyAccountDetailsView -> "info_my_account_details_view"
            is MyAccountPhotoVideoDetailsView -> "info_my_account_weather_photo_detail_view"
            is MyAccountPhotoVideoEditView -> "info_my_account_weather_photo_edit_view"
            is MyAccountPhotoVideoListView -> "info_my_account_weather_photos_view"
            is MyAccountPhotoVideoAddStepOneView -> "info_my_account_weather_photo_add_upload_view"
            is MyAccountPhotoVideoAddStepTwoView -> "info_my_account_weather_photo_add_details_view"
            is OnBoardingConsentView -> "onboarding_consent_view"
            is OnBoardingLocationPermissionView -> "onboarding_location_view"
            is OnBoardingNotificationPermissionView -> "onboarding_notification_view"
            is OnBoardingPayOrOkView -> "onboarding_pay_or_ok_view"
            is OnBoardingPayOrOkLoginClick -> "onboarding_pay_or_ok_login_click"
            is OnBoardingPayOrOkContinueClick -> "onboarding_pay_or_ok_${analyticsEvent.optionType}_continue_click"
            is OnBoardingLocationPermissionClick -> "onboarding_location_permission_click"
            is OnBoardingNotificationPermissionClick -> "onboarding_notification_permission_click"
            is OnBoardingPayOrOkSubscriptionView -> "onboarding_pay_or_ok_subscription_view"
            is OnBoardingPayOrOkSubscriptionContinueClick -> "onboarding_pay_or_ok_${analyticsEvent.optionType}_click"
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
