/*
 * Lists the remote settings the app reads, each tying a local active flag to the key looked up
 * remotely. ToggleConfigImpl hands these entries to ToggleConfigProvider, which uses them to
 * choose which value to return.
 */
package nl.elletec.buienradar.data.components.remoteconfig

/**
 * Every entry passes active = true and a key, and none sets shouldUseLocalBoolean, so it stays
 * true for all of them.
 */
enum class RemoteConfigurations(
        private val active: Boolean = false,
        val firebaseKey: String? = null,
        val shouldUseLocalBoolean: Boolean = true,
) {
    /**
     * Positional and named arguments fill the same first two parameters, active and firebaseKey.
     */
    LIGHTNING_ALERT(true, "lightning_alert"),
    WINTER_SPORTS(active = true, firebaseKey = "winter_sports_enabled"),
    WEBVIEW_FAQ(true, "faq_url"),
    WEVIEW_FEEDBACK(true, "feedback_url"),
    WEBVIEW_ADVERTISING(true,"advertising_url"),
    WEBVIEW_PRIVACY(true,"privacy_statement_url"),
    WEBVIEW_TERMS_OF_USE(true,"terms_of_use_url"),
    WEBVIEW_SUBSCRIPTION_TERMS(true,"subscription_terms_url"),
    WEBVIEW_ACCESSIBILITY(true,"accessibility_url"),
    AVAILABLE_RADARS(true, "map_selector_options"),
    AVAILABLE_RADARS_WATCH(true, "map_selector_options_watch"),
    APP_MINIMUM_VERSION(true, "minimum_build_nr"),
    FORECAST_SELECTOR(true, "is_forecast_selector_enabled"),
    AVAILABLE_EXPERIMENTS(true, "available_experiments"),
    ALERTS_PROMO_CONFIG(true, "alerts_promo_config"),
    TRIAL_NOTIFICATION_MESSAGE(true, "trial_expires_notification_message"),
    SPECIAL_OFFER_ENABLED(true, "is_campaign_enabled"),
    SPECIAL_OFFER_POPUP_ENABLED(true, "is_campaign_popup_enabled"),
    SPECIAL_OFFER_POPUP_DAY_INTERVAL(true, "nr_of_days_between_showing_campaign_popup"),
    SPECIAL_OFFER_PROMO_BAR_ENABLED(true, "is_campaign_promo_bar_enabled"),
    SPECIAL_OFFER_PROMO_BAR_DAY_INTERVAL(true, "nr_of_days_between_showing_campaign_promo_bar"),
    SPECIAL_OFFER_PROMO_BAR_TEXT(true, "campaign_promo_bar_text"),
    PAY_OR_OK_PROMO_TITLE(true, "pay_ok_promo_section_title_text"),
    RADAR_ZOOM(true, "is_new_zoom_enabled"),
    ICE_SKATE_DATA(true, "ice_skate_events")
    /**
     * This semicolon ends the entry list and is required because the enum declares a member after
     * it.
     */
    ;

    /**
     * Returns only the constructor flag and reads no remote value.
     */
    fun isActive(): Boolean = active
}
