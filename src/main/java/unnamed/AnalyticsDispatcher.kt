/*
 * Turns each app analytics event into tracking calls for several destinations. trackEvent first
 * works out, from the event alone, a screen name, an analytics type, an optional label called
 * phase and optional payload entities. It then builds a separate TrackingEntity from those same
 * values for each destination the filter allows. The Snowplow step instead assembles one
 * SnowPlowEntity from per-event info and sends it as a screen view or an element event with schema
 * contexts attached. State carries across calls in two places: the screenName field keeps the last
 * forecast-scope screen, and the Snowplow tracker keeps its last entity and page name. Snowplow
 * trackers are created lazily by both trackLoginState and trackEvent, and updateSwrveConsent flips
 * the flag that gates Swrve sends.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrovia.sdk.ubform.Lorrovia

import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nl.elletec.buienradar.data.components.analytics.model.AnalyticEntity
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowEntity
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowEventEntity
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowFunnelEntity
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowPublicationEntity
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowPurchaseEntity
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowRadarEntity
import nl.elletec.buienradar.data.components.analytics.model.TrackingEntity
import nl.elletec.buienradar.domain.forecast.forecast.model.ForecastType
import nl.elletec.buienradar.domain.language.LanguageType
import nl.elletec.radargraph.domain.location.Location

/**
 * Sends one analytics event to up to four destinations: Firebase, Swrve, Lorrovia and Snowplow.
 * Each destination is checked separately through destinationFilter. Snowplow always runs last, so
 * an early return inside the Snowplow step never stops an event that has already gone to the other
 * three.
 */
class AnalyticsDispatcher(
    val eventNameMapper: EventNameMapper,
    val typeConverter: TypeConverter,
    val analyticsConfig: AnalyticsConfig,
    val firebaseTracker: FirebaseTracker,
    val trackingEntityFactory: TrackingEntityFactory,
    val destinationFilter: DestinationFilter,
    val swrveTracker: SwrveTracker,
    val lorroviaTracker: LorroviaTracker,
    val analyticsMapper: AnalyticsMapper,
    val snowPlowTracker: SnowPlowTracker,
    val snowPlowHelper: SnowPlowHelper,
    val snowPlowEntityFactory: SnowPlowEntityFactory,
    val snowPlowDataMapper: SnowPlowDataMapper,
    val contextMapper: SnowPlowContextMapper,
    val pageContextMapper: TrackingEntityFactory,
    val actionContextMapper: SnowPlowContextMapper,
    val targetContextMapper: SnowPlowDataMapper,
) {
    /**
     * Holds the screen name of the most recent event whose type is ForecastScope. Only trackEvent
     * sets it, and it is passed to every TrackingEntity build as the stored previous screen. It
     * starts as null, so events tracked before the first forecast-scope screen pass null in that
     * position.
     */
    var screenName: String? = null

    /**
     * Passes the consent state on to the Firebase tracker and enables or disables Swrve tracking.
     *
     * @param consent The user's consent status
     * @param isFirstConsent Passed on to the Firebase tracker
     */
    suspend fun updateSwrveConsent(
        consent: Boolean,
        isFirstConsent: Boolean
    ) {
        // The Firebase tracker is updated first. Because this is a suspend call, the Swrve flag
        // below changes only after it returns, and events tracked in the meantime still see the
        // old flag value.
        firebaseTracker.updateSwrveConsent(consent, isFirstConsent)
        // trackEvent reads this flag before every Swrve send. Setting it to false stops Swrve
        // sends even while the destination filter still allows Swrve.
        swrveTracker.isEnabled = consent
    }

    /**
     * Tracks user login state changes for analytics purposes.
     *
     * @param userId The identifier of the user
     * @param isLoggedIn The current login state of the user
     */
    fun trackLoginState(userId: String?, isLoggedIn: Boolean) {
        // Trackers are created lazily: if either one is missing, initialize runs once and both are
        // checked again. If either is still missing, the failure is logged and the login event is
        // dropped without any retry.
        val tracker = snowPlowTracker
        if (tracker.primaryTracker == null || tracker.secondaryTracker == null) {
            tracker.initialize()
            if (tracker.primaryTracker == null || tracker.secondaryTracker == null) {
                AppLog.tree.error("SNOWPLOW failed to initialize")
                return
            }
        }
        // The event carries only the action field: "login_success" when logged in and "logout"
        // otherwise. A call with isLoggedIn false is therefore reported as a logout whatever
        // userId holds.
        val loginEvent = SelfDescribingEvent(mapOf("action" to if (isLoggedIn) "login_success" else "logout"))
        // Contexts are added to this event's own list before it is tracked, so they travel with
        // this one event only: first the application context, then the user context with the given
        // id and login state.
        val contexts = loginEvent.contexts
        contexts.add(tracker.createApplicationContext())
        contexts.add(tracker.createUserContext(userId, isLoggedIn))
        // Only the secondary tracker receives login changes. The primary tracker is never called
        // from this method.
        tracker.secondaryTracker?.track(loginEvent)
    }

    /**
     * Primary method for tracking user interactions and events across all analytics platforms.
     * Routes events to Firebase, Swrve, Lorrovia, and Snowplow based on the destination filter.
     *
     * @param analyticsEvent The user interaction or event to track
     * @param analyticsType The type of analytics tracking context
     */
    fun trackEvent(
        analyticsEvent: AnalyticsEvent,
        analyticsType: AnalyticsType
    ) {
        // This local screenName shadows the field of the same name; the field is reached as
        // this.screenName further down.
        val screenName = eventNameMapper.screenName(analyticsEvent)
        // Each of the three banner ad events wraps another event. Their type comes from the
        // wrapped event's type, normalized and then wrapped in NoAnalyticsType, so in the Snowplow
        // step they always take the element-event branch. Every other event supplies its own type
        // through toType.
        val type = typeConverter.run {
            when (analyticsEvent) {
                is AdBannerSuccessEvent -> NoAnalyticsType(
                    normalizeName(
                        analyticsEvent.event.toType()
                    )
                )

                is BannerAdFailedEvent -> NoAnalyticsType(
                    normalizeName(
                        analyticsEvent.event.toType()
                    )
                )

                is BannerAdClickEvent -> NoAnalyticsType(
                    normalizeName(
                        analyticsEvent.event.toType()
                    )
                )

                else -> analyticsEvent.toType()
            }
        }
        // phase is a short label passed into each destination's tracking entity. Only a few events
        // set it: the forecast header gives "graph" or "list", dark mode and language give their
        // option in lower case, and the search, article, source, promo-detail and failed-ad events
        // give a name or label taken from the event. Every other event gives null. This when is
        // used as a value and has no else branch, so adding an event type means adding a branch
        // here.
        val phase = analyticsConfig.run {
            when (analyticsEvent) {
                is TodayPage,
                is EmptyEvent,
                is ForecastRefreshEvent,
                is EmptyHttpRequest,
                is AlertsOverviewEvent,
                is InfoOverviewEvent,
                is SettingsDetailPage,
                is InfoDetailPersonalEvent,
                is InfoDetailAppSettingsEvent,
                is InfoDetailPremiumEvent,
                is InfoDetailCustomizeEvent,
                is TodayForecastEvent,
                is TodayTravelEvent,
                is TodayTrainEvent,
                is TodayBeachEvent,
                is TodayAnnouncementsEvent,
                is TodayWarningsEvent,
                is EmptyComponent,
                is AlertsNewClickEvent,
                is AlertsPauseClickEvent,
                is AlertsCreateNewClickEvent,
                is AlertsSaveClickEvent,
                is AlertsDeleteClickEvent,
                is TodayRadarSelectorClickEvent,
                is TimeSpanButtonClicked,
                is TodayLegendClickEvent,
                is RadarInteractionEvent,
                is RadarPlaybackEvent,
                is RadarLayerEvent,
                is TodayComponentClickEvent,
                is TodaySearchClickedEvent,
                is TodayHoursCardClickEvent,
                is TodayForecastCardClickEvent,
                is TodayTravelCardClickEvent,
                is ForecastSearchClickEvent -> null

                is ForecastHeaderClickEvent -> when (analyticsEvent.forecastType) {
                    // For example, a header click while the Graph forecast is shown yields phase
                    // "graph", and the Text forecast yields "list".
                    ForecastType.Graph -> "graph"
                    ForecastType.Text -> "list"
                }

                is ForecastExpandClickEvent,
                is SuccessfulPurchaseEvent,
                is InfoTrialClickEvent,
                is UserBrplusActivePurchaseEvent -> null

                is InfoDarkModeClickEvent -> when (analyticsEvent.mode) {
                    // For example, choosing the System dark mode option yields "system" as the
                    // phase.
                    InfoDarkModeType.System -> "system"
                    InfoDarkModeType.On -> "on"
                    InfoDarkModeType.Off -> "off"
                }

                is InfoLanguageClickEvent -> when (analyticsEvent.languageType) {
                    // The language labels are English words, so choosing Dutch yields "dutch" no
                    // matter which language the app is displayed in.
                    LanguageType.System -> "system"
                    LanguageType.Dutch -> "dutch"
                    LanguageType.French -> "french"
                    LanguageType.English -> "english"
                }

                is InfoAdvertiseClickEvent,
                is InfoSubscriptionViewEvent,
                is SearchCurrentLocationClickEvent -> null

                is SearchFavoriteClickEvent -> analyticsEvent.placeName

                is SearchLocationClickEvent -> analyticsEvent.location.name

                is AlertsViewEvent,
                is AlertsNewViewEvent,
                is InfoQaClickEvent,
                is InfoFaqClickEvent,
                is InfoFeedbackClickEvent,
                is InfoTermsClickEvent,
                is ComponentStub,
                is InfoTermsOfUseClickEvent,
                is InfoPrivacyClickEvent,
                is InfoConsentClickEvent,
                is InfoAccessibilityClickEvent,
                is InfoAccessibilityAtBrClickEvent,
                is InfoCookiesClickEvent,
                is InfoContactClickEvent,
                is InfoWidgetEditViewEvent,
                is SingleSourceState,
                is InfoLogoutClickEvent,
                is InfoAccountDetailsSettingsClickEvent,
                is InfoAccountDetailsDeleteClickEvent,
                is InfoGraphVibrationClickEvent,
                is InfoGraphExpansionClickEvent,
                is InfoToolTipClickEvent,
                is WidgetOpenClickEvent,
                is TabTodayClickEvent,
                is Tab14DayClickEvent,
                is TabAlertsClickEvent,
                is TabInfoClickEvent -> null

                is WeerzineArticleViewEvent -> analyticsEvent.articleTitle
                is TabWeerzineClickEvent,
                is WeerzineMenuClickEvent,
                is WeerzineMenuBackClickEvent,
                is WeerzineMenuItemClickEvent,
                is WeerzineMorePage,
                is WeerzineMoreClickEvent,
                is WeerzineMenuViewEvent -> null

                is WeerzineSourceClickEvent -> analyticsEvent.sourceName

                is EmptyPage,
                is ConfigurableComponent,
                is TodayWinterSportViewEvent,
                is TodayWinterReportViewEvent,
                is InfoPromosViewEvent,
                is AlertSwitchClickEvent -> null

                is PromoDetailViewEvent -> analyticsEvent.promoName
                is PromoClickEvent,
                is PromoCloseClickEvent,
                is PromoBannerClickEvent,
                is BannerAdClickEvent,
                is AdBannerSuccessEvent -> null

                is BannerAdFailedEvent -> analyticsEvent.label
                is PopupLockedClickEvent,
                is PopupLockedDismissClickEvent,
                is PopupLockedShownEvent,
                is CampaignSpecialOfferViewEvent,
                is CampaignSpecialOfferDismissedClickEvent,
                is SpecialPromotionDialogButtonClick,
                is SpecialPromotionPromoBarView,
                is CampaignPromoBarDismissedClickEvent,
                is CampaignPromoBarButtonClickEvent,
                is CampaignDetailsInitViewEvent,
                is CampaignDetailsConfirmViewEvent,
                is CampaignDetailsSubscriptionViewEvent,
                is CampaignDetailsExternViewEvent,
                is CampaignOneYearFreeViewEvent,
                is CampaignOneYearFreeDismissedClickEvent,
                is CampaignOneYearFreeButtonClickEvent,
                is InfoMyAccountDetailsViewEvent,
                is InfoMyAccountEditViewEvent,
                is InfoMyAccountPhotoEditViewEvent,
                is InfoMyAccountPhotosViewEvent,
                is InfoMyAccountPhotoAddUploadViewEvent,
                is InfoMyAccountPhotoAddDetailsViewEvent,
                is OnboardingConsentViewEvent,
                is OnboardingPayOrOkViewEvent,
                is DualSourceState,
                is OnboardingPayOrOkContinueClickEvent,
                is StateHolder,
                is OnboardingPayOrOkClickEvent -> null
            }
        }
        // payloads are extra key/value entities that are passed into every destination's
        // TrackingEntity. Only the three search events produce them; all other events give null. A
        // location click and a current-location click produce the same pair, country first and
        // then place name, both read from the event's location.
        val payloads = analyticsMapper.run {
            when (analyticsEvent) {
                is SearchLocationClickEvent -> {
                    val location: Location = analyticsEvent.location
                    arrayOf(
                        AnalyticEntity(
                            "NwZFGUqz",
                            "Buienradar_app_country_of_interest",
                            location.countryName
                        ),
                        AnalyticEntity(
                            "NwZFsdeo",
                            "Buienradar_app_place_of_interest",
                            location.name
                        )
                    )
                }

                is SearchFavoriteClickEvent -> {
                    // Country and place are joined with a plus sign, so a country "NL" and a place
                    // "Utrecht" give the single value "NL+Utrecht".
                    val value = "${analyticsEvent.country}+${analyticsEvent.placeName}"
                    arrayOf<AnalyticEntity>(
                        AnalyticEntity(
                            "NwZJXgBI",
                            "Buienradar_app_place_favorite",
                            value
                        )
                    )
                }

                is SearchCurrentLocationClickEvent -> {
                    val location: Location = analyticsEvent.location
                    arrayOf(
                        AnalyticEntity(
                            "NwZFGUqz",
                            "Buienradar_app_country_of_interest",
                            location.countryName
                        ),
                        AnalyticEntity(
                            "NwZFsdeo",
                            "Buienradar_app_place_of_interest",
                            location.name
                        )
                    )
                }

                else -> null
            }
        }
        // This field is updated before any entity is built, so a forecast-scope event passes its
        // own screen name both as the screen and as the stored previous screen. Events of other
        // types pass the value kept from the last forecast-scope event instead.
        if (type is ForecastScope) {
            this.screenName = screenName
        }
        // Each destination builds its own TrackingEntity from the same inputs but with its own
        // Destination value, so the factory can shape the event name and label differently for
        // each destination.
        if (destinationFilter.isEnabled(analyticsEvent, Destination.FIREBASE)) {
            val trackingEntity: TrackingEntity = trackingEntityFactory.buildTrackingEntity(
                screenName,
                type,
                phase,
                analyticsType,
                Destination.FIREBASE,
                this.screenName,
                payloads
            )
            // The debug line logs the event name and label after the factory has shaped them for
            // Firebase.
            AppLog.tree.debug("Logging event: " + trackingEntity.eventName + ", label: " + trackingEntity.label)
            val firebaseAnalytics: FirebaseAnalytics = firebaseTracker.firebaseAnalytics
            // Maps the tracking event name onto a standard Firebase event
            val firebaseEventName = when {
                // The checks run in order and the first match wins. "banner_ad_click" matches
                // "click" and becomes select_content, a name holding both "view" and "click" also
                // becomes select_content, and "banner_ad_view" becomes screen_view. A name that
                // matches none of the checks also falls back to select_content.
                trackingEntity.eventName.contains("click") -> "select_content"
                trackingEntity.eventName.contains("view") -> "screen_view"
                trackingEntity.eventName.contains("banner_ad") -> "ad_impression"
                trackingEntity.eventName.contains("purchase") -> "purchase"
                trackingEntity.eventName.contains("shown") -> "view_promotion"
                else -> "select_content"
            }
            // The bundle holds either screen_name, for names containing "view", or item_id and
            // item_name, set to the same event name, but never both.
            val bundle = Bundle()
            val viewName = if (trackingEntity.eventName.contains("view")) trackingEntity.eventName else null
            if (viewName != null) {
                bundle.putString("screen_name", viewName)
            } else {
                bundle.putString("item_id", trackingEntity.eventName)
                bundle.putString("item_name", trackingEntity.eventName)
            }
            // content_type "click" is added on top of either choice, so a name with both "view"
            // and "click" carries screen_name and content_type together.
            val contentType = if (trackingEntity.eventName.contains("click")) "click" else null
            if (contentType != null) {
                bundle.putString("content_type", contentType)
            }
            firebaseAnalytics.logEvent(firebaseEventName, bundle)
            // Campaign events and the active-purchase event are logged a second time under their
            // own name with no parameters. As a result, "user_brplus_active_purchase" reaches
            // Firebase once as "purchase" and once under its own name.
            if (trackingEntity.eventName.startsWith("campaign_")
                || trackingEntity.eventName == "user_brplus_active_purchase"
            ) {
                firebaseAnalytics.logEvent(trackingEntity.eventName, null)
            }
        }
        // The Swrve entity is built whenever the filter allows Swrve, even when the tracker is
        // disabled just below; in that case it is discarded without being sent.
        if (destinationFilter.isEnabled(analyticsEvent, Destination.SWRVE)) {
            val trackingEntity: TrackingEntity = trackingEntityFactory.buildTrackingEntity(
                screenName,
                type,
                phase,
                analyticsType,
                Destination.SWRVE,
                this.screenName,
                payloads
            )
            if (swrveTracker.isEnabled) {
                // sendEvent runs on a new IO coroutine that nothing awaits. trackEvent therefore
                // returns before Swrve has the event, and the Lorrovia and Snowplow steps run
                // while the send is still in progress.
                CoroutineScope(Dispatchers.IO).launch {
                    swrveTracker.sendEvent(trackingEntity)
                }
                // The preference flag is written right after the send is launched, not after it
                // completes, so it is already true while the send is still running. apply writes
                // the change to disk asynchronously.
                if (trackingEntity.eventName == "user_brplus_active_purchase") {
                    val editor: SharedPreferences.Editor = swrveTracker.preferences.sharedPreferences.edit()
                    editor.putBoolean("PLUS_SUBSCRIPTION_STATUS_SENT", true)
                    editor.apply()
                }
            }
        }
        // Lorrovia gets its own entity built with Destination.LORROVIA, so its event name can
        // differ from the names used for Firebase and Swrve.
        if (destinationFilter.isEnabled(analyticsEvent, Destination.LORROVIA)) {
            val trackingEntity: TrackingEntity = trackingEntityFactory.buildTrackingEntity(
                screenName,
                type,
                phase,
                analyticsType,
                Destination.LORROVIA,
                this.screenName,
                payloads
            )
            // Lorrovia events arriving before its tracker is initialized are dropped, not queued.
            if (lorroviaTracker.isInitialized) {
                // Only the event name reaches Lorrovia. The label, phase and payloads inside the
                // entity are not passed on.
                Lorrovia.sendEvent(lorroviaTracker.context, trackingEntity.eventName)
            }
        }
        // The Snowplow step gathers per-event info, builds one SnowPlowEntity, and then sends it
        // either as a screen view or as an element event depending on the entity's analytics type.
        if (destinationFilter.isEnabled(analyticsEvent, Destination.SNOWPLOW)) {
            // As with type above, the three ad events are matched by the event they wrap, so each
            // one gets the same Snowplow event type as its wrapped event.
            val eventType =
                when (analyticsEvent) {
                    is BannerAdClickEvent -> snowPlowHelper.findFirstMatch(analyticsEvent.event)
                    is AdBannerSuccessEvent -> snowPlowHelper.findFirstMatch(analyticsEvent.event)
                    is BannerAdFailedEvent -> snowPlowHelper.findFirstMatch(analyticsEvent.event)
                    else -> snowPlowHelper.findFirstMatch(analyticsEvent)
                }
            // snowPlowEventInfo comes from the event for most click, tab, promo, campaign and
            // onboarding events. It is null for page views, overview and detail events and several
            // card clicks. Like phase, this when names every event type and has no else branch.
            val snowPlowEventInfo =
                with(snowPlowDataMapper) {
                    when (analyticsEvent) {
                        is TodayPage,
                        is EmptyEvent,
                        is ForecastRefreshEvent,
                        is EmptyHttpRequest,
                        is AlertsOverviewEvent,
                        is InfoOverviewEvent,
                        is SettingsDetailPage,
                        is InfoDetailPersonalEvent,
                        is InfoDetailAppSettingsEvent,
                        is InfoDetailPremiumEvent,
                        is InfoDetailCustomizeEvent,
                        is TodayForecastEvent,
                        is TodayTravelEvent,
                        is TodayTrainEvent,
                        is TodayBeachEvent,
                        is TodayAnnouncementsEvent,
                        is TodayWarningsEvent,
                        is EmptyComponent,
                        is AlertsNewClickEvent,
                        is AlertsPauseClickEvent -> null

                        is AlertsCreateNewClickEvent -> analyticsEvent.snowPlowEventInfo
                        is AlertsSaveClickEvent -> analyticsEvent.snowPlowEventInfo
                        is AlertsDeleteClickEvent -> analyticsEvent.snowPlowEventInfo
                        is TodayRadarSelectorClickEvent -> analyticsEvent.snowPlowEventInfo
                        is TimeSpanButtonClicked -> analyticsEvent.snowPlowEventInfo
                        is TodayLegendClickEvent -> analyticsEvent.snowPlowEventInfo
                        is RadarInteractionEvent -> analyticsEvent.snowPlowEventInfo
                        is RadarPlaybackEvent -> analyticsEvent.snowPlowEventInfo
                        is RadarLayerEvent -> analyticsEvent.snowPlowEventInfo
                        is TodayComponentClickEvent -> analyticsEvent.snowPlowEventInfo
                        is TodaySearchClickedEvent -> analyticsEvent.snowPlowEventInfo

                        is TodayHoursCardClickEvent,
                        is TodayForecastCardClickEvent,
                        is TodayTravelCardClickEvent,
                        is ForecastSearchClickEvent,
                        is ForecastHeaderClickEvent,
                        is ForecastExpandClickEvent -> null

                        is SuccessfulPurchaseEvent -> analyticsEvent.snowPlowEventInfo
                        is InfoTrialClickEvent -> analyticsEvent.snowPlowEventInfo
                        is UserBrplusActivePurchaseEvent -> null
                        is InfoDarkModeClickEvent -> analyticsEvent.snowPlowEventInfo
                        is InfoLanguageClickEvent -> analyticsEvent.snowPlowEventInfo

                        is InfoAdvertiseClickEvent,
                        is InfoSubscriptionViewEvent -> null

                        is SearchCurrentLocationClickEvent -> analyticsEvent.snowPlowEventInfo
                        is SearchFavoriteClickEvent -> analyticsEvent.snowPlowEventInfo
                        is SearchLocationClickEvent -> analyticsEvent.snowPlowEventInfo

                        is AlertsViewEvent,
                        is AlertsNewViewEvent,
                        is InfoQaClickEvent,
                        is InfoFaqClickEvent,
                        is InfoFeedbackClickEvent,
                        is InfoTermsClickEvent,
                        is ComponentStub,
                        is InfoTermsOfUseClickEvent,
                        is InfoPrivacyClickEvent,
                        is InfoConsentClickEvent,
                        is InfoAccessibilityClickEvent,
                        is InfoAccessibilityAtBrClickEvent,
                        is InfoCookiesClickEvent,
                        is InfoContactClickEvent,
                        is InfoWidgetEditViewEvent -> null

                        is SingleSourceState -> analyticsEvent.snowPlowEventInfo
                        is InfoLogoutClickEvent -> analyticsEvent.snowPlowEventInfo
                        is InfoAccountDetailsSettingsClickEvent -> analyticsEvent.snowPlowEventInfo
                        is InfoAccountDetailsDeleteClickEvent -> analyticsEvent.snowPlowEventInfo
                        is InfoGraphVibrationClickEvent -> analyticsEvent.snowPlowEventInfo
                        is InfoGraphExpansionClickEvent -> analyticsEvent.snowPlowEventInfo
                        is InfoToolTipClickEvent -> analyticsEvent.snowPlowEventInfo
                        is WidgetOpenClickEvent -> null
                        is TabTodayClickEvent -> analyticsEvent.snowPlowEventInfo
                        is Tab14DayClickEvent -> analyticsEvent.snowPlowEventInfo
                        is TabAlertsClickEvent -> analyticsEvent.snowPlowEventInfo
                        is TabInfoClickEvent -> analyticsEvent.snowPlowEventInfo
                        is WeerzineArticleViewEvent -> null
                        is TabWeerzineClickEvent -> analyticsEvent.snowPlowEventInfo
                        is WeerzineMenuClickEvent -> analyticsEvent.snowPlowEventInfo
                        is WeerzineMenuBackClickEvent -> analyticsEvent.snowPlowEventInfo
                        is WeerzineMenuItemClickEvent -> analyticsEvent.snowPlowEventInfo

                        is WeerzineMorePage,
                        is WeerzineMoreClickEvent,
                        is WeerzineMenuViewEvent,
                        is WeerzineSourceClickEvent,
                        is EmptyPage -> null

                        is ConfigurableComponent -> analyticsEvent.snowPlowEventInfo

                        is TodayWinterSportViewEvent,
                        is TodayWinterReportViewEvent,
                        is InfoPromosViewEvent -> null

                        is AlertSwitchClickEvent -> analyticsEvent.snowPlowEventInfo
                        is PromoClickEvent -> analyticsEvent.snowPlowEventInfo
                        is PromoCloseClickEvent -> analyticsEvent.snowPlowEventInfo
                        is PromoBannerClickEvent -> analyticsEvent.snowPlowEventInfo
                        is PromoDetailViewEvent -> null
                        is BannerAdClickEvent -> analyticsEvent.snowPlowEventInfo
                        is AdBannerSuccessEvent -> analyticsEvent.snowPlowEventInfo
                        is BannerAdFailedEvent -> analyticsEvent.snowPlowEventInfo
                        is PopupLockedClickEvent -> analyticsEvent.snowPlowEventInfo
                        is PopupLockedDismissClickEvent -> analyticsEvent.snowPlowEventInfo
                        is PopupLockedShownEvent -> analyticsEvent.snowPlowEventInfo
                        is CampaignSpecialOfferViewEvent -> analyticsEvent.snowPlowEventInfo
                        is CampaignSpecialOfferDismissedClickEvent -> analyticsEvent.snowPlowEventInfo
                        is SpecialPromotionDialogButtonClick -> analyticsEvent.snowPlowEventInfo
                        is SpecialPromotionPromoBarView -> analyticsEvent.snowPlowEventInfo
                        is CampaignPromoBarDismissedClickEvent -> analyticsEvent.snowPlowEventInfo
                        is CampaignPromoBarButtonClickEvent -> analyticsEvent.snowPlowEventInfo
                        is CampaignOneYearFreeViewEvent -> analyticsEvent.snowPlowEventInfo
                        is CampaignOneYearFreeDismissedClickEvent -> analyticsEvent.snowPlowEventInfo
                        is CampaignOneYearFreeButtonClickEvent -> analyticsEvent.snowPlowEventInfo

                        is CampaignDetailsInitViewEvent,
                        is CampaignDetailsConfirmViewEvent,
                        is CampaignDetailsSubscriptionViewEvent,
                        is CampaignDetailsExternViewEvent,
                        is InfoMyAccountDetailsViewEvent,
                        is InfoMyAccountEditViewEvent,
                        is InfoMyAccountPhotoEditViewEvent,
                        is InfoMyAccountPhotosViewEvent,
                        is InfoMyAccountPhotoAddUploadViewEvent,
                        is InfoMyAccountPhotoAddDetailsViewEvent,
                        is OnboardingConsentViewEvent,
                        is OnboardingPayOrOkViewEvent -> null

                        is DualSourceState -> analyticsEvent.snowPlowEventInfo
                        is OnboardingPayOrOkContinueClickEvent -> analyticsEvent.snowPlowEventInfo
                        is StateHolder -> null
                        is OnboardingPayOrOkClickEvent -> analyticsEvent.snowPlowEventInfo
                    }
                }
            // Radar info exists only for the six radar-related events, and it later becomes the
            // radar context on an element event.
            val radarInfo =
                with(contextMapper) {
                    when (analyticsEvent) {
                        is TodayRadarSelectorClickEvent -> analyticsEvent.radarInfo
                        is TimeSpanButtonClicked -> analyticsEvent.radarInfo
                        is TodayLegendClickEvent -> analyticsEvent.radarInfo
                        is RadarInteractionEvent -> analyticsEvent.radarInfo
                        is RadarPlaybackEvent -> analyticsEvent.radarInfo
                        is RadarLayerEvent -> analyticsEvent.radarInfo
                        else -> null
                    }
                }
            // Publication info exists only for article views. On a screen view it later becomes
            // both the publication context and the article context.
            val publicationInfo =
                with(pageContextMapper) {
                    when (analyticsEvent) {
                        is WeerzineArticleViewEvent -> analyticsEvent.publicationInfo
                        else -> null
                    }
                }
            // Funnel info comes only from the onboarding and state events listed here. It is
            // attached as a funnel context in either of the two branches below.
            val funnelInfo =
                with(actionContextMapper) {
                    when (analyticsEvent) {
                        is OnboardingPayOrOkViewEvent -> analyticsEvent.funnelInfo
                        is OnboardingConsentViewEvent -> analyticsEvent.funnelInfo
                        is DualSourceState -> analyticsEvent.funnelInfo
                        is OnboardingPayOrOkContinueClickEvent -> analyticsEvent.funnelInfo
                        is StateHolder -> analyticsEvent.funnelInfo
                        is OnboardingPayOrOkClickEvent -> analyticsEvent.funnelInfo
                        else -> null
                    }
                }
            // Purchase info comes only from the trial click, and it becomes the purchase context
            // on an element event.
            val purchaseInfo =
                with(targetContextMapper) {
                    when (analyticsEvent) {
                        is InfoTrialClickEvent -> analyticsEvent.purchaseInfo
                        else -> null
                    }
                }
            // The entity combines the type, the event type and every optional info. The branch
            // below reads the entity's own analyticsType and nested entities rather than these
            // local values.
            val snowPlowContextEntity: SnowPlowEntity =
                with(snowPlowEntityFactory) {
                    buildSnowPlowEntity(
                        eventType,
                        type,
                        analyticsEvent,
                        snowPlowEventInfo,
                        radarInfo,
                        publicationInfo,
                        funnelInfo,
                        purchaseInfo
                    )
                }
            // This uses the same lazy initialization as trackLoginState. If it fails, the return
            // ends trackEvent with nothing sent to Snowplow.
            val tracker = snowPlowTracker
            if (tracker.primaryTracker == null || tracker.secondaryTracker == null) {
                tracker.initialize()
                if (tracker.primaryTracker == null || tracker.secondaryTracker == null) {
                    AppLog.tree.error("SNOWPLOW failed to initialize")
                    return
                }
            }
            // The branch is chosen by the entity's analytics type. A type that is neither
            // ForecastScope nor NoAnalyticsType sends nothing to Snowplow.
            when (snowPlowContextEntity.analyticsType) {
                is ForecastScope -> {
                    val pageName = tracker.resolvePageName(snowPlowContextEntity)
                    // An empty page name drops the screen view before any state changes, so
                    // lastEntity and pageName keep the values left by earlier events.
                    if (pageName.isEmpty()) {
                        AppLog.tree.error("SNOWPLOW failed to get page name")
                        return
                    }
                    // Both screen views below read tracker.pageName. The final log of later
                    // element events also reuses it when shouldUseStoredPageName is set.
                    tracker.lastEntity = snowPlowContextEntity
                    tracker.pageName = pageName
                    // Both trackers get their own screen view with a separate screen id
                    val primaryEvent = ScreenViewEvent(tracker.pageName, UUID.randomUUID())
                    val secondaryEvent = ScreenViewEvent(tracker.pageName, UUID.randomUUID())
                    // Publication data is split between the two trackers: the primary one gets the
                    // publication context, and the secondary one gets an article context keyed by
                    // the same publication id.
                    val publicationEntity: SnowPlowPublicationEntity? =
                        snowPlowContextEntity.snowPlowPublicationEntity
                    val primaryContexts = primaryEvent.contexts
                    val secondaryContexts = secondaryEvent.contexts
                    if (publicationEntity != null) {
                        // titleCurrent is added only when it is present, so an entity without a
                        // title sends no titleCurrent key at all rather than sending it as null.
                        val publicationData = mutableMapOf<String, Any?>(
                            "publicationId" to publicationEntity.publicationId,
                            "publicationRepository" to publicationEntity.publicationRepository
                        )
                        val titleCurrent = publicationEntity.titleCurrent
                        if (titleCurrent != null) {
                            publicationData["titleCurrent"] = titleCurrent
                        }
                        primaryContexts.add(
                            SchemaJson(publicationData, "iglu:nl.elletec/rtl_publication/jsonschema/2-0-0")
                        )
                        // The article context reuses the publication id as its own id.
                        val articleData = mapOf<String, Any?>(
                            "id" to publicationEntity.publicationId,
                            "access_level" to "free"
                        )
                        // access_level is always "free" here, whatever the publication is.
                        secondaryContexts.add(SchemaJson(articleData, "iglu:dpgmedia/article/jsonschema/2-0-3"))
                    }
                    // The funnel context is added to the primary screen view only.
                    val funnelEntity: SnowPlowFunnelEntity? = snowPlowContextEntity.snowPlowFunnelEntity
                    if (funnelEntity != null) {
                        primaryContexts.add(tracker.createFunnelContext(funnelEntity))
                        AppLog.tree.debug("SnowPlow funnel step name: ${funnelEntity.funnelStepName}")
                    }
                    // Only the secondary screen view gets the application and user contexts. The
                    // user id comes from the tracker's settings, and the login state argument is
                    // null here, unlike in trackLoginState.
                    secondaryContexts.add(tracker.createApplicationContext())
                    secondaryContexts.add(tracker.createUserContext(tracker.userSettings.userId, null))
                    // The primary tracker is called before the secondary one, and each receives
                    // its own event with its own contexts.
                    tracker.primaryTracker?.track(primaryEvent)
                    tracker.secondaryTracker?.track(secondaryEvent)
                    AppLog.tree.debug("SnowPlow page name: ${tracker.pageName}")
                }

                is NoAnalyticsType -> {
                    // Element events need an event entity. When it is null nothing is sent, and
                    // lastEntity keeps its earlier value.
                    val eventEntity: SnowPlowEventEntity? = snowPlowContextEntity.snowPlowEventEntity
                    if (eventEntity != null) {
                        // lastEntity is set before createEvent, so it is updated even when
                        // createEvent throws and the event is dropped.
                        tracker.lastEntity = snowPlowContextEntity
                        // An IllegalArgumentException from createEvent ends trackEvent quietly,
                        // with no log entry. Any other exception propagates to the caller.
                        val event = try {
                            tracker.createEvent(eventEntity)
                        } catch (e: IllegalArgumentException) {
                            return
                        }
                        val contexts = event.contexts
                        // The four base element fields are always present as keys, even when their
                        // values are null. The optional fields below are added only when they are
                        // non-null, so they are absent rather than null.
                        val elementData = mutableMapOf<String, Any?>(
                            "elementInteraction" to eventEntity.elementInteraction,
                            "elementGroup" to eventEntity.elementGroup,
                            "elementType" to eventEntity.elementType,
                            "elementName" to eventEntity.elementName
                        )
                        val elementState = eventEntity.elementState
                        if (elementState != null) {
                            // The state is lowercased with the root locale so the result does not
                            // depend on the device language; "ON" becomes "on". The log line shows
                            // the text as it was before lowercasing.
                            elementData["elementState"] = elementState.lowercase(Locale.ROOT)
                            AppLog.tree.debug("SnowPlow element state: $elementState")
                        }
                        val elementStyle = eventEntity.elementStyle
                        if (elementStyle != null) {
                            elementData["elementStyle"] = elementStyle
                            AppLog.tree.debug("SnowPlow element style: $elementStyle")
                        }
                        val elementId = eventEntity.elementId
                        if (elementId != null) {
                            elementData["elementId"] = elementId
                        }
                        val elementLabel = eventEntity.elementLabel
                        if (elementLabel != null) {
                            elementData["elementLabel"] = elementLabel
                            AppLog.tree.debug("SnowPlow element label: $elementLabel")
                        }
                        val elementValue = eventEntity.elementValue
                        if (elementValue != null) {
                            elementData["elementValue"] = elementValue
                        }
                        // The element context is added before the radar, funnel and purchase
                        // contexts, and that sets their order in the event's context list.
                        contexts.add(SchemaJson(elementData, "iglu:nl.elletec/rtl_element_context/jsonschema/1-0-0"))
                        AppLog.tree.debug("SnowPlow event element name: ${eventEntity.elementName}")
                        // The radar context is present only for events that carried radar info,
                        // which means the six radar events above.
                        val radarEntity: SnowPlowRadarEntity? = snowPlowContextEntity.snowPlowRadarEntity
                        if (radarEntity != null) {
                            val radarData = mapOf<String, Any?>(
                                "radarType" to radarEntity.radarType,
                                "radarState" to radarEntity.radarState,
                                "radarTimeOffset" to radarEntity.radarTimeOffset,
                                "radarLocation" to radarEntity.radarLocation,
                                "radarCountry" to radarEntity.radarCountry,
                                "radarRegion" to radarEntity.radarRegion,
                                "radarLocationFavorite" to radarEntity.radarLocationFavorite
                            )
                            contexts.add(
                                SchemaJson(radarData, "iglu:nl.elletec/sandbox_buienradar_component/jsonschema/1-0-0")
                            )
                            AppLog.tree.debug("SnowPlow radar event type: ${radarEntity.radarType}")
                        }
                        // The funnel context is built by the same tracker method used for screen
                        // views.
                        val funnelEntity: SnowPlowFunnelEntity? = snowPlowContextEntity.snowPlowFunnelEntity
                        if (funnelEntity != null) {
                            contexts.add(tracker.createFunnelContext(funnelEntity))
                            AppLog.tree.debug("SnowPlow funnel step name: ${funnelEntity.funnelStepName}")
                        }
                        // The purchase context carries only the subscription number.
                        val purchaseEntity: SnowPlowPurchaseEntity? = snowPlowContextEntity.snowPlowPurchaseEntity
                        if (purchaseEntity != null) {
                            val purchaseData = mapOf(
                                "buienradarSubscriptionNumber" to purchaseEntity.buienradarSubscriptionNumber
                            )
                            contexts.add(SchemaJson(purchaseData, "iglu:nl.elletec/rtl_purchase/jsonschema/4-0-0"))
                        }
                        // Element events go only to the primary tracker, whereas screen views go
                        // to both trackers.
                        tracker.primaryTracker?.track(event)
                        // The page name appears only in this log line. It is the one stored by the
                        // last screen view when shouldUseStoredPageName is true, and otherwise it
                        // is resolved from this entity.
                        AppLog.tree.debug(
                            "SnowPlow event page name: ${
                                if (eventEntity.shouldUseStoredPageName) tracker.pageName
                                else tracker.resolvePageName(snowPlowContextEntity)
                            }"
                        )
                    }
                }
            }
        }
    }
}
