/*
 * Exposes remote-config values to the domain layer as typed properties, each getter calling
 * ToggleConfigProvider with one RemoteConfigurations entry on every access rather than keeping the
 * value. Flags, URLs, texts and numbers are returned as the provider gives them. JSON-valued
 * entries are parsed with Gson into entity types and turned into domain models by the injected
 * mappers, with failures reported through TResult. fetchRemotes and applyConsent only forward to
 * the provider, so the provider's fetch and consent state govern what the getters see.
 */
package nl.elletec.buienradar.data.components.remoteconfig

import com.google.gson.Gson
import com.google.gson.JsonParseException
import nl.elletec.buienradar.domain.utils.data.catchMapperFailures
import com.google.gson.reflect.TypeToken
import nl.elletec.buienradar.data.components.alerts.mappers.AlertPromotionsMapper
import nl.elletec.buienradar.data.components.alerts.models.AlertPromotionEntity
import nl.elletec.buienradar.data.components.remoteconfig.RemoteConfigurations.*
import nl.elletec.buienradar.data.components.remoteconfig.availableradars.FireBaseRadarMapper
import nl.elletec.buienradar.data.components.remoteconfig.availableradars.FirebaseRadarsEntity
import nl.elletec.buienradar.data.components.remoteconfig.iceskating.IceSkateItemEntity
import nl.elletec.buienradar.data.components.remoteconfig.iceskating.IceSkateItemMapper
import nl.elletec.buienradar.domain.alert.model.AlertPromotion
import nl.elletec.buienradar.domain.analytics.models.FirebaseExperiments
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.domain.remoteconfig.model.FirebaseRadars
import nl.elletec.buienradar.domain.remoteconfig.model.IceSkateItem
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.data.MapperFailureCatcher
import javax.inject.Inject

class ToggleConfigImpl @Inject constructor(
        private val toggleConfigProvider: ToggleConfigProvider,
        private val fireBaseRadarMapper: FireBaseRadarMapper,
        private val alertPromotionsMapper: AlertPromotionsMapper,
        private val iceSkateItemMapper: IceSkateItemMapper,
        private val gson: Gson
): ToggleConfig {

    /**
     * The callback is passed through unchanged, and the provider decides when it runs.
     */
    override fun fetchRemotes(block: () -> Unit) {
        toggleConfigProvider.fetchRemotes(block)
    }

    /**
     * A false consent makes no call at all, so nothing is revoked here.
     */
    override fun applyConsent(hasConsent: Boolean) {
        if (hasConsent) {
            toggleConfigProvider.applyConsent()
        }
    }

    /**
     * Each flag getter calls the provider on every read instead of storing the result.
     */
    override val isForecastSelectorEnabled: Boolean
        get() {
            return toggleConfigProvider.isActive(FORECAST_SELECTOR)
        }

    override val isLightningAlertEnabled: Boolean
        get() {
            return toggleConfigProvider.isActive(LIGHTNING_ALERT)
        }

    override val isWinterSportsEnabled: Boolean
        get() {
            return toggleConfigProvider.isActive(WINTER_SPORTS)
        }

    /**
     * The URL getters return whatever string the provider yields for the key, with no check of its
     * form.
     */
    override val getWebViewFaqUrl: String get() = toggleConfigProvider.getString(WEBVIEW_FAQ)

    override val getWebViewFeedbackUrl: String get() = toggleConfigProvider.getString(WEVIEW_FEEDBACK)

    override val getWebViewAdvertisingUrl: String get() = toggleConfigProvider.getString(WEBVIEW_ADVERTISING)

    override val getWebViewPrivacyUrl: String get() = toggleConfigProvider.getString(WEBVIEW_PRIVACY)

    override val getWebViewTermsOfUseUrl: String get() = toggleConfigProvider.getString(WEBVIEW_TERMS_OF_USE)

    override val getWebViewSubscriptionTermsUrl: String get() = toggleConfigProvider.getString(WEBVIEW_SUBSCRIPTION_TERMS)

    override val getWebViewAccessibilityUrl: String get() = toggleConfigProvider.getString(WEBVIEW_ACCESSIBILITY)

    override val getAvailableRadars: TResult<FirebaseRadars>
        get() {
            // An empty value (Gson gives null) or malformed JSON comes back as a failed TResult,
            // as the other JSON getters' failures do.
            val entityRadars: FirebaseRadarsEntity =
                try {
                    // Only JsonParseException is caught; Gson's JsonSyntaxException for malformed
                    // text extends it, while any other exception reaches the caller.
                    gson.fromJson(
                        toggleConfigProvider.getString(AVAILABLE_RADARS),
                        FirebaseRadarsEntity::class.java,
                    )
                } catch (e: JsonParseException) {
                    return TResult.failure(e)
                } ?: return TResult.failure(NullPointerException())
                    // The entity is non-null here, and the mapper alone decides whether the result
                    // succeeds.
                    return fireBaseRadarMapper.map(firebaseRadarsEntity = entityRadars)
        }

    /**
     * Handled the same way as getAvailableRadars, but reading the AVAILABLE_RADARS_WATCH key.
     */
    override val getAvailableRadarsWatch: TResult<FirebaseRadars>
        get() {
            val entityRadars: FirebaseRadarsEntity =
                try {
                    gson.fromJson(
                        toggleConfigProvider.getString(AVAILABLE_RADARS_WATCH),
                        FirebaseRadarsEntity::class.java,
                    )
                } catch (e: JsonParseException) {
                    return TResult.failure(e)
                } ?: return TResult.failure(NullPointerException())
            return fireBaseRadarMapper.map(firebaseRadarsEntity = entityRadars)

        }

    override val getAppMinimumVersion: Long
        get() {
            return toggleConfigProvider.getLong(APP_MINIMUM_VERSION)
        }

    override val getAvailableExperiments: TResult<FirebaseExperiments>
        get() {
            // Parsing runs inside catchMapperFailures, which produces the TResult returned here.
            return catchMapperFailures {
                // The class literal fixes the target type, so no TypeToken is needed for this
                // object.
                gson.fromJson(
                    toggleConfigProvider.getString(AVAILABLE_EXPERIMENTS),
                    FirebaseExperiments::class.java,
                )
            }
        }

    /**
     * Both the Gson parse and the mapping run inside catchMapperFailures.
     */
    override val getAlertPromotions: TResult<List<AlertPromotion>>
        get() {
            return catchMapperFailures {
                // A TypeToken subclass keeps the list's element type, which a plain class literal
                // loses to erasure, so Gson builds AlertPromotionEntity items rather than generic
                // maps.
                alertPromotionsMapper.map(
                    gson.fromJson<List<AlertPromotionEntity>>(
                        toggleConfigProvider.getString(ALERTS_PROMO_CONFIG),
                        object : TypeToken<ArrayList<AlertPromotionEntity>>() {}.type
                    )
                )
            }
        }

    override val getTrialNotificationText: String
        get() {
            return toggleConfigProvider.getString(TRIAL_NOTIFICATION_MESSAGE)
        }

    /**
     * These special-offer properties take their types from the provider calls: Boolean flags, Long
     * day intervals and a String text.
     */
    override val isSpecialOfferEnabled get() = toggleConfigProvider.isActive(SPECIAL_OFFER_ENABLED)

    override val isSpecialOfferPopupEnabled get() = toggleConfigProvider.isActive(SPECIAL_OFFER_POPUP_ENABLED)

    override val specialOfferPopupDayInterval get() = toggleConfigProvider.getLong(SPECIAL_OFFER_POPUP_DAY_INTERVAL)

    override val isSpecialOfferPromoBarEnabled get() = toggleConfigProvider.isActive(SPECIAL_OFFER_PROMO_BAR_ENABLED)

    override val specialOfferPromoBarDayInterval get() = toggleConfigProvider.getLong(SPECIAL_OFFER_PROMO_BAR_DAY_INTERVAL)

    override val specialOfferPromoBarText get() = toggleConfigProvider.getString(SPECIAL_OFFER_PROMO_BAR_TEXT)

    override val getPayOrOkPromoTitle: String get() = toggleConfigProvider.getString(PAY_OR_OK_PROMO_TITLE)

    override val isNewRadarZoomEnabled get() = toggleConfigProvider.isActive(RADAR_ZOOM)

    override val getIceSkateEvents: TResult<List<IceSkateItem>>
        get() {
            return catchMapperFailures {
               // The list type comes from the TypeToken and the mapper's parameter, so fromJson is
               // called without an explicit type argument.
               iceSkateItemMapper.map(
                    gson.fromJson(
                        toggleConfigProvider.getString(ICE_SKATE_DATA),
                        object : TypeToken<ArrayList<IceSkateItemEntity>>() {}.type
                    )
                )
            }
        }
}
