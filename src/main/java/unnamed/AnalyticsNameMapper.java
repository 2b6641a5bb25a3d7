/*
 * Turns an analytics event into the event-name string reported for it, through one long chain of
 * instanceof tests in which the first matching event type decides the result. Most types map to a
 * fixed string. A few build the name from fields of the event: the radar, time span and view mode
 * of a today-radar view, a forecast or setting type, a purchase name and trial flag, or string
 * values such as state, item or variant. Some types get an empty string, and an event no branch
 * matches reaches Checks.noWhenBranchMatched and then returns null.
 */
package unnamed;

import nl.elletec.buienradar.domain.alert.model.AlertType;
import nl.elletec.buienradar.domain.forecast.forecast.model.ForecastType;
import nl.elletec.buienradar.domain.settings.SettingType;
import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

/**
 * Builds the analytics name for each {@link AnalyticsEvent}.
 */
public final class AnalyticsNameMapper {
    public final ResourceNames names;

    public AnalyticsNameMapper(ResourceNames names) {
        this.names = names;
    }

    /**
     * Tests the runtime type of event against each known event class in turn and returns on the
     * first hit. A null event fails every instanceof test, so it falls through to the unmatched
     * case at the end.
     */
    public final String getEventName(AnalyticsEvent event) {
        // One literal serves two uses: the graph view-mode part of a radar name and the default
        // forecast type name.
        String graph = "graph";
        // Builds today_<radar>[_<timespan>][_graph]_view from three fields of the event. The
        // optional middle parts drop out when they are absent.
        if (event instanceof TodayRadarViewEvent) {
            TodayRadarViewEvent radarView = (TodayRadarViewEvent) event;
            Radar radar = radarView.radar;
            String radarName;
            // radar must be non-null, because a Java switch on a null enum throws
            // NullPointerException before any case runs. Each constant maps to a fixed lowercase
            // token that often differs from the constant's own name; for example, THUNDER becomes
            // lightning and FOG becomes visibility.
            switch (radar) {
                case RAIN:
                    radarName = "rain";
                    break;
                case DRIZZLE:
                    radarName = "drizzle";
                    break;
                case THUNDER:
                    radarName = "lightning";
                    break;
                case SNOW:
                    radarName = "snow";
                    break;
                case SATELLITE:
                    radarName = "satcombined";
                    break;
                case SUN:
                    radarName = "sun";
                    break;
                case TEMPERATURE:
                    radarName = "temperatureactual";
                    break;
                case FEEL_TEMPERATURE:
                    radarName = "temperaturefeel";
                    break;
                case GROUND_TEMPERATURE:
                    radarName = "temperatureground";
                    break;
                case WIND:
                    radarName = "wind";
                    break;
                case FOG:
                    radarName = "visibility";
                    break;
                case UV:
                    radarName = "uvindex";
                    break;
                case POLLEN:
                    radarName = "pollenradar";
                    break;
                case MOSQUITO:
                    radarName = "mosquitoradar";
                    break;
                case BBQ:
                    radarName = "bbqradar";
                    break;
                case PRECIPITATION_SUM:
                    radarName = "precipitationsum";
                    break;
                case HUMIDITY:
                    radarName = "humidity";
                    break;
                // Both EU rain constants share one token, so the reported name cannot tell them
                // apart.
                case RAIN_EU:
                case RAIN_LOCATION_EU:
                    radarName = "raineu";
                    break;
                case SATELLITE_EU:
                    radarName = "satcombinedeu";
                    break;
                case AIR_QUALITY:
                    radarName = "airquality";
                    break;
                case TEMPERATURE_EU:
                    radarName = "temperatureeu";
                    break;
                case CLOUDS_EU:
                    radarName = "cloudseu";
                    break;
                case TERRACE:
                    radarName = "terrace";
                    break;
                // A Radar constant not listed above goes to Checks.noWhenBranchMatched. If that
                // call returns, the whole method returns null rather than a partial name.
                default:
                    Checks.noWhenBranchMatched();
                    return null;
            }
            // Unlike radar, timeSpan may be null. The switch below tests for that before it uses
            // the ordinal.
            TimeSpan timeSpan = radarView.timeSpan;
            String timeSpanName;
            // a missing time span leaves its part out of the name
            switch (timeSpan == null ? -1
                    : AnalyticsSwitchMaps.$SwitchMap$nl$rtl$radargraph$domain$radar$enums$TimeSpan[timeSpan.ordinal()]) {
                // The null test feeds -1, which is kept apart from the case numbers 1 to 11 that
                // the map lookup is matched against.
                case -1:
                    timeSpanName = null;
                    break;
                // The switch map turns the TimeSpan ordinal into a case number. Which token a time
                // span gets therefore depends on that map's entries, not on the order in which the
                // enum declares its constants.
                case 1:
                    timeSpanName = "min24";
                    break;
                case 2:
                    timeSpanName = "min3";
                    break;
                case 3:
                    timeSpanName = "min1";
                    break;
                case 4:
                    timeSpanName = "plus3";
                    break;
                case 5:
                    timeSpanName = "plus8";
                    break;
                case 6:
                    timeSpanName = "plus12";
                    break;
                case 7:
                    timeSpanName = "plus24";
                    break;
                case 8:
                    timeSpanName = "plus48";
                    break;
                case 9:
                    timeSpanName = "plus5d";
                    break;
                case 10:
                    timeSpanName = "nu";
                    break;
                case 11:
                    timeSpanName = "max";
                    break;
                // An ordinal that maps to any number outside 1 to 11 ends here, and the method
                // returns null.
                default:
                    Checks.noWhenBranchMatched();
                    return null;
            }
            ViewMode viewMode = radarView.viewMode;
            // The view mode adds graph only when viewMode is non-null and its map entry is 1. A
            // null mode, or any other mode, gives null, which the filter below then removes.
            String viewModeName = (viewMode != null
                    ? AnalyticsSwitchMaps.$SwitchMap$unnamed$ViewMode[viewMode.ordinal()] : -1) != 1 ? null : graph;
            // filterNotNull removes the absent parts before the rest are joined with underscores.
            // For example, SNOW with no time span and no view mode gives today_snow_view. RAIN
            // with a time span mapped to case 2 and a view mode mapped to 1 gives
            // today_rain_min3_graph_view.
            return IterableUtils.joinToString(ArrayUtils.filterNotNull(
                    new String[]{"today", radarName, timeSpanName, viewModeName, "view"}), "_", null,
                    null, 0, null, 62);
        }
        // An empty string, not null, is the result for this type.
        if (event instanceof EmptyEvent) {
            return "";
        }
        if (event instanceof ForecastRefreshEvent) {
            ForecastType type = ((ForecastRefreshEvent) event).type;
            // The value starts as graph, so the GRAPH case needs no assignment of its own.
            String typeName = graph;
            // type must be non-null, as with the radar switch. The two listed cases give
            // forecast_graph_view or forecast_list_view.
            switch (type) {
                case GRAPH:
                    break;
                case LIST:
                    typeName = "list";
                    break;
                // A ForecastType other than GRAPH or LIST ends the method with null.
                default:
                    Checks.noWhenBranchMatched();
                    return null;
            }
            return StringUtils.concat("forecast_", typeName, "_view");
        }
        if (event instanceof WeerzineOverviewEvent) {
            return "weerzine_overview_view";
        }
        if (event instanceof AlertsOverviewEvent) {
            return "alerts_overview_view";
        }
        if (event instanceof InfoOverviewEvent) {
            return "info_overview_view";
        }
        if (event instanceof SettingsDetailPage) {
            SettingType type = ((SettingsDetailPage) event).type;
            String typeName;
            // A null type throws NullPointerException from this switch.
            switch (type) {
                case TERMS:
                    typeName = "terms";
                    break;
                case QA:
                    typeName = "qa";
                    break;
                case ACCESSIBILITY:
                    typeName = "accessibility";
                    break;
                // Unlike the switches above, any other SettingType falls back to brplus instead of
                // failing, which gives info_detail_brplus_view.
                default:
                    typeName = "brplus";
                    break;
            }
            return StringUtils.concat("info_detail_", typeName, "_view");
        }
        if (event instanceof InfoDetailPersonalEvent) {
            return "info_detail_personal_view";
        }
        if (event instanceof InfoDetailAppSettingsEvent) {
            return "info_detail_app_settings_view";
        }
        if (event instanceof InfoDetailPremiumEvent) {
            return "info_detail_premium_view";
        }
        if (event instanceof InfoDetailCustomizeEvent) {
            return "info_detail_customize_view";
        }
        // Most branches from here return a fixed string and read nothing from the event. Only the
        // branches that cast the event build a name from its fields.
        if (event instanceof TodayForecastEvent) {
            return "today_forecast_view";
        }
        if (event instanceof TodayTravelEvent) {
            return "today_travel_view";
        }
        if (event instanceof TodayTrainEvent) {
            return "today_train_view";
        }
        if (event instanceof TodayBeachEvent) {
            return "today_beach_view";
        }
        if (event instanceof TodayAnnouncementsEvent) {
            return "today_announcements_view";
        }
        if (event instanceof EmptyComponent) {
            return "search_overview_view";
        }
        if (event instanceof TodayWarningsEvent) {
            return "today_warnings_view";
        }
        if (event instanceof AlertsNewClickEvent) {
            return "alerts_new_click";
        }
        if (event instanceof AlertsPauseClickEvent) {
            return "alerts_pause_click";
        }
        if (event instanceof AlertsCreateNewClickEvent) {
            return "alerts_create_new_click";
        }
        if (event instanceof AlertsSaveClickEvent) {
            return "alerts_save_click";
        }
        if (event instanceof AlertsDeleteClickEvent) {
            return "alerts_delete_click";
        }
        if (event instanceof TodayRadarSelectorClickEvent) {
            return "today_radar_selector_click";
        }
        if (event instanceof TimeSpanButtonClicked) {
            return "today_time_selector_click";
        }
        if (event instanceof TodayLegendClickEvent) {
            return "today_legend_click";
        }
        // These four types share the empty name with EmptyEvent.
        if (event instanceof TodayIgnoredEventA || event instanceof TodayIgnoredEventB
                || event instanceof TodayIgnoredEventC || event instanceof TodayIgnoredEventD) {
            return "";
        }
        if (event instanceof TodaySearchClickedEvent) {
            return "today_search_click";
        }
        if (event instanceof TodayHoursCardClickEvent) {
            return "today_hourscard_click";
        }
        if (event instanceof TodayForecastCardClickEvent) {
            return "today_forecastcard_click";
        }
        if (event instanceof TodayTravelCardClickEvent) {
            return "today_travelcard_click";
        }
        if (event instanceof ForecastSearchClickEvent) {
            return "forecast_search_click";
        }
        if (event instanceof ForecastHeaderClickEvent) {
            return "forecast_header_click";
        }
        if (event instanceof ForecastExpandClickEvent) {
            return "forecast_expand_click";
        }
        if (event instanceof InfoTrialClickEvent) {
            InfoTrialClickEvent trialClick = (InfoTrialClickEvent) event;
            String name = trialClick.name;
            boolean trial = trialClick.trial;
            // The name part is optional. A null name gives info_trial_click or info_sub_click,
            // depending on the trial flag. The name annual with trial false gives
            // info_annual_sub_click, because the underscore is added only after a non-null name.
            return StringUtils.concat("info_", (name != null ? name.concat("_") : "").concat(trial ? "trial" : "sub"),
                    "_click");
        }
        if (event instanceof UserBrplusActivePurchaseEvent) {
            return "user_brplus_active_purchase";
        }
        if (event instanceof SuccessfulPurchaseEvent) {
            SuccessfulPurchaseEvent purchase = (SuccessfulPurchaseEvent) event;
            String name = purchase.name;
            boolean trial = purchase.trial;
            // Built the same way as the trial click but with successful_ and _purchase around it.
            // For example, a null name with trial true gives successful_trial_purchase.
            return StringUtils.concat("successful_", (name != null ? name.concat("_") : "").concat(trial ? "trial" : "sub"),
                    "_purchase");
        }
        if (event instanceof InfoDarkModeClickEvent) {
            return "info_darkmode_click";
        }
        if (event instanceof InfoLanguageClickEvent) {
            return "info_language_click";
        }
        if (event instanceof InfoAdvertiseClickEvent) {
            return "info_advertise_click";
        }
        if (event instanceof InfoSubscriptionViewEvent) {
            return "info_subscription_view";
        }
        if (event instanceof SearchCurrentLocationClickEvent) {
            return "search_currentlocation_click";
        }
        if (event instanceof SearchFavoriteClickEvent) {
            return "search_favorite_click";
        }
        if (event instanceof SearchLocationClickEvent) {
            return "search_location_click";
        }
        if (event instanceof AlertsViewEvent) {
            AlertType type = ((AlertsViewEvent) event).type;
            // The middle part comes from the static ResourceNames.alertTypeName, applied to the
            // event's alert type.
            return StringUtils.concat("alerts_", ResourceNames.alertTypeName(type), "_view");
        }
        if (event instanceof AlertsNewViewEvent) {
            return "alerts_new_view";
        }
        if (event instanceof InfoQaClickEvent) {
            return "info_qa_click";
        }
        if (event instanceof InfoFaqClickEvent) {
            return "info_faq_click";
        }
        if (event instanceof InfoFeedbackClickEvent) {
            return "info_feedback_click";
        }
        if (event instanceof InfoTermsClickEvent) {
            return "info_terms_click";
        }
        if (event instanceof InfoContactClickEvent) {
            return "info_contact_click";
        }
        if (event instanceof ComponentStub) {
            return "info_privacy_click";
        }
        if (event instanceof InfoTermsOfUseClickEvent) {
            return "info_terms_of_use_click";
        }
        if (event instanceof PlaceholderView) {
            return "info_subscription_terms_click";
        }
        if (event instanceof InfoConsentClickEvent) {
            return "info_consent_click";
        }
        if (event instanceof InfoAccessibilityClickEvent) {
            return "info_accessibility_click";
        }
        if (event instanceof InfoAccessibilityAtBrClickEvent) {
            return "info_accessibility_at_br_click";
        }
        if (event instanceof InfoCookiesClickEvent) {
            return "info_cookies_click";
        }
        if (event instanceof InfoWidgetEditViewEvent) {
            return "info_widget_edit_view";
        }
        if (event instanceof SingleSourceState) {
            return "info_login_click";
        }
        if (event instanceof InfoLogoutClickEvent) {
            return "info_logout_click";
        }
        if (event instanceof InfoAccountDetailsSettingsClickEvent) {
            return "info_account_details_settings_click";
        }
        if (event instanceof InfoAccountDetailsDeleteClickEvent) {
            return "info_account_details_delete_click";
        }
        if (event instanceof InfoGraphVibrationClickEvent) {
            // state is joined with the + operator, so its String.valueOf form appears in the name,
            // and a null state reads as null. The expansion and tool-tip branches below build
            // their names the same way.
            return "info_graph_vibration_" + ((InfoGraphVibrationClickEvent) event).state + "_click";
        }
        if (event instanceof InfoGraphExpansionClickEvent) {
            return "info_graph_expansion_" + ((InfoGraphExpansionClickEvent) event).state + "_click";
        }
        if (event instanceof InfoToolTipClickEvent) {
            return "info_tool_tip_" + ((InfoToolTipClickEvent) event).state + "_click";
        }
        if (event instanceof WidgetOpenClickEvent) {
            return "widget_open_click";
        }
        if (event instanceof TabTodayClickEvent) {
            return "tab_today_click";
        }
        if (event instanceof Tab14DayClickEvent) {
            return "tab_14day_click";
        }
        if (event instanceof TabAlertsClickEvent) {
            return "tab_alerts_click";
        }
        if (event instanceof TabWeerzineClickEvent) {
            return "tab_weerzine_click";
        }
        if (event instanceof TabInfoClickEvent) {
            return "tab_info_click";
        }
        if (event instanceof WeerzineArticleViewEvent) {
            return "weerzine_article_view";
        }
        if (event instanceof WeerzineMorePage) {
            // type is passed unchanged into StringUtils.concat, so whatever value it holds becomes
            // the middle of weerzine_<type>_view.
            return StringUtils.concat("weerzine_", ((WeerzineMorePage) event).type, "_view");
        }
        if (event instanceof WeerzineMenuClickEvent) {
            return "weerzine_menu_click";
        }
        if (event instanceof WeerzineMenuBackClickEvent) {
            return "weerzine_menu_back_click";
        }
        if (event instanceof WeerzineMenuItemClickEvent) {
            // item here, and more in the next branch, fill the middle of the menu and more click
            // names in the same way.
            return StringUtils.concat("weerzine_menu_", ((WeerzineMenuItemClickEvent) event).item, "_click");
        }
        if (event instanceof WeerzineMoreClickEvent) {
            return StringUtils.concat("weerzine_more_", ((WeerzineMoreClickEvent) event).more, "_click");
        }
        if (event instanceof WeerzineMenuViewEvent) {
            return "weerzine_menu_view";
        }
        if (event instanceof WeerzineSourceClickEvent) {
            return "weerzine_source_click";
        }
        if (event instanceof EmptyPage) {
            return "weerzine_forest_view";
        }
        if (event instanceof ConfigurableComponent) {
            return "report_photo_click";
        }
        if (event instanceof TodayWinterSportViewEvent) {
            return "today_wintersport_view";
        }
        if (event instanceof TodayWinterReportViewEvent) {
            return "today_winterreport_view";
        }
        if (event instanceof InfoPromosViewEvent) {
            String from = ((InfoPromosViewEvent) event).from;
            // A null origin is reported as main, which gives info_promos_from_main_view. Any other
            // value is used as is; settings, for example, gives info_promos_from_settings_view.
            return StringUtils.concat("info_promos_from_", from == null ? "main" : from, "_view");
        }
        if (event instanceof AlertSwitchClickEvent) {
            // switchName is joined with +, as in the graph toggle branches, so a null value
            // appears as null in the name.
            return "alert_switch_" + ((AlertSwitchClickEvent) event).switchName + "_click";
        }
        if (event instanceof PromoDetailViewEvent) {
            // The promo name goes unchanged between promo_detail_ and _view.
            return StringUtils.concat("promo_detail_", ((PromoDetailViewEvent) event).promoName, "_view");
        }
        // These three promo types also get an empty name.
        if (event instanceof PromoIgnoredEventA || event instanceof PromoIgnoredEventB
                || event instanceof PromoIgnoredEventC) {
            return "";
        }
        if (event instanceof BannerAdClickEvent) {
            return "banner_ad_click";
        }
        if (event instanceof AdBannerSuccessEvent) {
            return "banner_ad_success";
        }
        if (event instanceof BannerAdFailedEvent) {
            return "banner_ad_failed";
        }
        if (event instanceof PopupLockedClickEvent) {
            return "popup_locked_click";
        }
        if (event instanceof PopupLockedDismissClickEvent) {
            return "popup_locked_dismiss_click";
        }
        if (event instanceof PopupLockedShownEvent) {
            return "popup_locked_shown";
        }
        if (event instanceof CampaignSpecialOfferViewEvent) {
            return "campaign_special_offer_view";
        }
        if (event instanceof CampaignSpecialOfferDismissedClickEvent) {
            return "campaign_special_offer_dismissed_click";
        }
        if (event instanceof SpecialPromotionDialogButtonClick) {
            return "campaign_special_offer_button_click";
        }
        if (event instanceof SpecialPromotionPromoBarView) {
            return "campaign_promo_bar_view";
        }
        if (event instanceof CampaignPromoBarDismissedClickEvent) {
            return "campaign_promo_bar_dismissed_click";
        }
        if (event instanceof CampaignPromoBarButtonClickEvent) {
            return "campaign_promo_bar_button_click";
        }
        if (event instanceof CampaignDetailsInitViewEvent) {
            return "campaign_details_init_view";
        }
        if (event instanceof CampaignDetailsConfirmViewEvent) {
            return "campaign_details_confirm_view";
        }
        if (event instanceof CampaignDetailsSubscriptionViewEvent) {
            // The reported string adds premium, which the class name does not carry.
            return "campaign_details_subscription_premium_view";
        }
        if (event instanceof CampaignDetailsExternViewEvent) {
            return "campaign_details_extern_view";
        }
        if (event instanceof CampaignOneYearFreeViewEvent) {
            return "campaign_one_year_free_view";
        }
        if (event instanceof CampaignOneYearFreeDismissedClickEvent) {
            return "campaign_one_year_free_dismissed_click";
        }
        if (event instanceof CampaignOneYearFreeButtonClickEvent) {
            return "campaign_one_year_free_button_click";
        }
        if (event instanceof InfoMyAccountDetailsViewEvent) {
            return "info_my_account_details_view";
        }
        if (event instanceof InfoMyAccountPhotoDetailViewEvent) {
            return "info_my_account_weather_photo_detail_view";
        }
        if (event instanceof InfoMyAccountPhotoEditViewEvent) {
            return "info_my_account_weather_photo_edit_view";
        }
        if (event instanceof InfoMyAccountPhotosViewEvent) {
            return "info_my_account_weather_photos_view";
        }
        if (event instanceof InfoMyAccountPhotoAddUploadViewEvent) {
            return "info_my_account_weather_photo_add_upload_view";
        }
        if (event instanceof InfoMyAccountPhotoAddDetailsViewEvent) {
            return "info_my_account_weather_photo_add_details_view";
        }
        if (event instanceof OnboardingConsentViewEvent) {
            return "onboarding_consent_view";
        }
        if (event instanceof OnboardingPayOrOkViewEvent) {
            return "onboarding_pay_or_ok_view";
        }
        if (event instanceof DualSourceState) {
            return "onboarding_pay_or_ok_login_click";
        }
        if (event instanceof OnboardingPayOrOkContinueClickEvent) {
            // variant sits between the fixed onboarding_pay_or_ok_ prefix and _continue_click. The
            // plain click branch below uses the same prefix with _click.
            return StringUtils.concat("onboarding_pay_or_ok_", ((OnboardingPayOrOkContinueClickEvent) event).variant,
                    "_continue_click");
        }
        if (event instanceof StateHolder) {
            return "onboarding_pay_or_ok_subscription_view";
        }
        if (event instanceof OnboardingPayOrOkClickEvent) {
            return StringUtils.concat("onboarding_pay_or_ok_", ((OnboardingPayOrOkClickEvent) event).variant, "_click");
        }
        // Reached by a null event and by any event type not tested above. A new AnalyticsEvent
        // subtype needs its own branch before this point, or its name comes out as null.
        Checks.noWhenBranchMatched();
        return null;
    }
}
