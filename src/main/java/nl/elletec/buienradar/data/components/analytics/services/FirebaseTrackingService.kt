/*
 * Wraps the shared Firebase Analytics instance to apply the user's consent choices and to log
 * tracking events. applyConsent suspends on the Plus subscription check, sets a user property,
 * switches collection on or off from performance consent, then pushes a consent map. trackEvent
 * picks a standard Firebase event by substring of the entity's event name and attaches screen-name
 * or item parameters. Campaign names and the active-purchase name are also logged a second time
 * under their raw name.
 */
package nl.elletec.buienradar.data.components.analytics.services

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

import java.util.EnumMap

import javax.inject.Inject
import javax.inject.Singleton

import nl.elletec.buienradar.data.components.analytics.model.TrackingEntity
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription

import timber.log.Timber

@Singleton
class FirebaseTrackingService @Inject constructor(
    context: Context,
    private val plusSubscription: HasPlusSubscription,

    ) {

    /**
     * getInstance returns the process-wide analytics object, so this singleton and any other
     * caller share its consent and collection state.
     */
    private val analytics = FirebaseAnalytics.getInstance(context)

    private fun updateConsentState(
        hasPerformanceConsent: Boolean,
        hasTargetingConsent: Boolean,
    ) {
        val consentMap = EnumMap<
                FirebaseAnalytics.ConsentType,
                FirebaseAnalytics.ConsentStatus
                >(
            FirebaseAnalytics.ConsentType::class.java
        )

        consentMap[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] =
            if (hasPerformanceConsent)
                FirebaseAnalytics.ConsentStatus.GRANTED
            else
                FirebaseAnalytics.ConsentStatus.DENIED

        // All three ad-related consent types follow the single targeting flag, while analytics
        // storage alone follows performance consent.
        consentMap[FirebaseAnalytics.ConsentType.AD_STORAGE] =
            if (hasTargetingConsent)
                FirebaseAnalytics.ConsentStatus.GRANTED
            else
                FirebaseAnalytics.ConsentStatus.DENIED

        consentMap[FirebaseAnalytics.ConsentType.AD_USER_DATA] =
            if (hasTargetingConsent)
                FirebaseAnalytics.ConsentStatus.GRANTED
            else
                FirebaseAnalytics.ConsentStatus.DENIED

        consentMap[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] =
            if (hasTargetingConsent)
                FirebaseAnalytics.ConsentStatus.GRANTED
            else
                FirebaseAnalytics.ConsentStatus.DENIED

        analytics.setConsent(consentMap)
    }

    /**
     * Order is user property, collection switch, then consent map; every call sets all four
     * consent types again rather than merging with earlier values.
     */
    suspend fun applyConsent(hasPerformanceConsent: Boolean, hasTargetingConsent: Boolean) {
        val anyPlusSubscription = plusSubscription()

        // allow_personalized_ads is "false" with a Plus subscription, "true" without one
        analytics.setUserProperty(
            "allow_personalized_ads",
            (!anyPlusSubscription).toString()
        )

        // Turn on if the application is allowed to collect analytics data
        analytics.setAnalyticsCollectionEnabled(hasPerformanceConsent)

        // Update the analytics consent state based on the user's consent preferences
        updateConsentState(hasPerformanceConsent, hasTargetingConsent)
    }

    fun trackEvent(firebaseEntity: TrackingEntity) {
        Timber.d("Logging event: ${firebaseEntity.eventName}, label: ${firebaseEntity.label}")
        // Example: "radar_view" becomes SCREEN_VIEW with SCREEN_NAME "radar_view";
        // "settings_click" becomes SELECT_CONTENT with ITEM_ID and ITEM_NAME "settings_click" and
        // CONTENT_TYPE "click".
        analytics.logEvent(firebaseEvent(firebaseEntity)) {
            val screenName = screenName(firebaseEntity)
            if (screenName != null) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            } else {
                param(FirebaseAnalytics.Param.ITEM_ID, firebaseEntity.eventName)
                param(FirebaseAnalytics.Param.ITEM_NAME, firebaseEntity.eventName)
            }
            val clickContentType = clickContentType(firebaseEntity)
            if (clickContentType != null) {
                param(FirebaseAnalytics.Param.CONTENT_TYPE, clickContentType)
            }
        }
        // log campaign events and the active purchase event under their own name
        if (firebaseEntity.eventName.startsWith("campaign_") || firebaseEntity.eventName == "user_brplus_active_purchase") {
            analytics.logEvent(firebaseEntity.eventName, null)
        }
    }

    /**
     * The first matching branch wins, so "purchase_view" maps to SCREEN_VIEW rather than PURCHASE;
     * a name matching nothing falls back to SELECT_CONTENT.
     */
    private fun firebaseEvent(firebaseEntity: TrackingEntity): String = when {
        firebaseEntity.eventName.contains("click") -> FirebaseAnalytics.Event.SELECT_CONTENT
        firebaseEntity.eventName.contains("view") -> FirebaseAnalytics.Event.SCREEN_VIEW
        firebaseEntity.eventName.contains("banner_ad") -> FirebaseAnalytics.Event.AD_IMPRESSION
        firebaseEntity.eventName.contains("purchase") -> FirebaseAnalytics.Event.PURCHASE
        firebaseEntity.eventName.contains("shown") -> FirebaseAnalytics.Event.VIEW_PROMOTION
        else -> FirebaseAnalytics.Event.SELECT_CONTENT
    }

    /**
     * A name containing both "click" and "view" is logged as SELECT_CONTENT, yet still receives a
     * SCREEN_NAME parameter from this check.
     */
    private fun screenName(firebaseEntity: TrackingEntity): String? = when {
        firebaseEntity.eventName.contains("view") -> firebaseEntity.eventName
        else -> null
    }

    /**
     * Applied to any name containing "click", independently of the screen-name branch, so a single
     * event can carry both SCREEN_NAME and CONTENT_TYPE.
     */
    private fun clickContentType(firebaseEntity: TrackingEntity): String? = when {
        firebaseEntity.eventName.contains("click") -> "click"
        else -> null
    }
}
