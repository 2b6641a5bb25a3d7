/*
 * Declares the app's remotely configured values: web page URLs, a minimum app version, feature
 * switches, special offer intervals and texts, and parsed radar, experiment, alert promotion and
 * ice skate data. Structured values come wrapped in TResult, so callers must handle a failed read.
 * Plain values have no failure path.
 */
package nl.elletec.buienradar.domain.remoteconfig

import nl.elletec.buienradar.domain.alert.model.AlertPromotion
import nl.elletec.buienradar.domain.analytics.models.FirebaseExperiments
import nl.elletec.buienradar.domain.remoteconfig.model.FirebaseRadars
import nl.elletec.buienradar.domain.remoteconfig.model.IceSkateItem
import nl.elletec.buienradar.domain.utils.common.TResult

interface ToggleConfig {
    fun applyConsent(hasConsent: Boolean)

    /**
     * Fetch remote configuration values
     */
    fun fetchRemotes(block: () -> Unit)

    val getWebViewTermsOfUseUrl: String

    val getWebViewPrivacyUrl: String

    val getWebViewFeedbackUrl: String

    val getWebViewFaqUrl: String

    val getWebViewAdvertisingUrl: String

    val getWebViewAccessibilityUrl: String

    val getWebViewSubscriptionTermsUrl: String

    val getAppMinimumVersion: Long

    val getTrialNotificationText: String

    /**
     * GetAvailableRadars reads this on phones and the Watch variant below when IsWatch reports
     * true, passing any Failure straight on.
     */
    val getAvailableRadars: TResult<FirebaseRadars>

    val getAvailableRadarsWatch: TResult<FirebaseRadars>

    val isLightningAlertEnabled: Boolean

    val isSpecialOfferEnabled: Boolean

    val isNewRadarZoomEnabled: Boolean

    val isForecastSelectorEnabled: Boolean

    val getAvailableExperiments: TResult<FirebaseExperiments>

    val isSpecialOfferPopupEnabled: Boolean

    val specialOfferPopupDayInterval: Long

    val isSpecialOfferPromoBarEnabled: Boolean

    val specialOfferPromoBarDayInterval: Long

    val specialOfferPromoBarText: String

    val getAlertPromotions: TResult<List<AlertPromotion>>

    val isWinterSportsEnabled: Boolean

    val getIceSkateEvents: TResult<List<IceSkateItem>>

    val getPayOrOkPromoTitle: String
}
