/*
 * Wraps the headless consent SDK: starts it once, shows its banner or preference center, and reads
 * back consent state. showOneTrustScreen suspends the caller while control passes through startSDK
 * (until a start succeeds), showBannerIfNeeded and showBanner, which registers an event listener
 * before showing UI. Each branch resumes the continuation, either directly on skip, start failure
 * or exception, or from the listener on a final user choice or dismissal. The initialized flag is
 * the only mutable state kept across calls. Consent reads go to the SDK by group id, or to default
 * shared preferences for IAB TCF values.
 */
package nl.elletec.buienradar.data.privacy

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager

import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

import nl.elletec.buienradar.domain.extensions.safeResume

import timber.log.Timber

class OneTrustService @Inject constructor(
    @ApplicationContext context: Context
) {
    /**
     * Set only in the successful start callback, so a failed start leaves it false and the next
     * showOneTrustScreen call retries startSDK.
     */
    private var initialized = false
    private val sdk = OTPublishersHeadlessSDK(context)
    /**
     * Default shared preferences, where IAB TCF consent tools store the keys read by getAdsVendors
     * and getGDPRApplies.
     */
    private val preferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    companion object {
        private const val productionTemplateId = "YOUR_ONETRUST_APP_ID"
        private const val plusTemplateId = "YOUR_ONETRUST_PLUS_APP_ID"
        private const val otDomain = "cdn.cookielaw.org"
        private const val otLanguage = "nl"
        private const val otTcStringPreferenceKey = "IABTCF_TCString"
        private const val otGdprAppliesPreferenceKey = "IABTCF_gdprApplies"
    }

    /**
     * Suspends until consent handling finishes and resumes with Unit whether the UI was shown,
     * skipped or failed, so callers cannot tell these cases apart from the result.
     */
    suspend fun showOneTrustScreen(
        activity: FragmentActivity,
        forcePreference: Boolean,
        hasPlusSubscription: Boolean
    ) = suspendCancellableCoroutine { continuation ->
        try {
            if (initialized) {
                Timber.d("OTEventListener.isInitialized")
                showBannerIfNeeded(activity, continuation, forcePreference)
            } else {
                // The template is chosen only here, so the hasPlusSubscription value of the first
                // successful start sticks: a later call with a different value reuses the running
                // SDK.
                sdk.startSDK(
                    otDomain,
                    selectTemplateId(hasPlusSubscription),
                    otLanguage,
                    null,
                    object : OTCallback {
                        override fun onSuccess(oTResponse: OTResponse) {
                            initialized = true
                            showBannerIfNeeded(activity, continuation, forcePreference)
                        }

                        // Resumes without setting initialized, so the caller continues with no UI
                        // shown.
                        override fun onFailure(oTResponse: OTResponse) {
                            Timber.e("One trust failed")
                            continuation.safeResume(Unit)
                        }
                    }
                )
            }
        } catch (e: Exception) {
            // Any exception from startSDK or the banner path resumes the caller instead of leaving
            // it suspended.
            Timber.e(e)
            continuation.safeResume(Unit)
        }
    }

    private fun showBannerIfNeeded(
        activity: FragmentActivity,
        continuation: CancellableContinuation<Unit>,
        forcePreference: Boolean
    ) {
        try {
            // Condition should be based on (!bannerNeededFromOT && !forcePreferenceCenter)
            if (!sdk.shouldShowBanner() && !forcePreference) {
                Timber.d("OTEventListener.nothingToDoContinue")
                continuation.safeResume(Unit)
            } else {
                Timber.d("OTEventListener.showingBanner")
                showBanner(activity, continuation, forcePreference)
            }
        } catch (e: Exception) {
            Timber.e(e)
            continuation.safeResume(Unit)
        }
    }

    private fun selectTemplateId(
        hasPlusSubscription: Boolean
    ): String {
        return if (hasPlusSubscription) {
            plusTemplateId
        } else {
            productionTemplateId
        }
    }

    private fun showBanner(
        activity: FragmentActivity,
        continuation: CancellableContinuation<Unit>,
        forcePreference: Boolean
    ) {
        // The listener is registered before any UI is shown so that final events raised by that UI
        // reach it and resume this continuation.
        handleCallback(continuation)
        try {
            // A destroyed fragment manager means the SDK views cannot be attached, so both UI
            // branches check it and the last branch resumes immediately.
            if (forcePreference
                && !activity.supportFragmentManager.isDestroyed
            ) {
                Timber.d("OTEventListener.bannerForceShow")
                sdk.showPreferenceCenterUI(activity)
            } else if (!activity.supportFragmentManager.isDestroyed) {
                Timber.d("OTEventListener.bannerFromSdk")
                sdk.setupUI(activity, 0)
            } else {
                Timber.d("OTEventListener.noActivity")
                continuation.safeResume(Unit)
            }
        } catch (e: Exception) {
            Timber.e(e)
            continuation.safeResume(Unit)
        }
    }

    // Resumes the waiting caller once the user has made a final choice or closed the SDK views
    private fun handleCallback(
        continuation: CancellableContinuation<Unit>
    ) {
        // Only final choices and allSDKViewsDismissed resume the caller. Show, hide and per-item
        // toggle events only log.
        sdk.addEventListener(object : OTEventListener() {
            override fun onHideBanner() {
                Timber.d("OTEventListener.onHideBanner")
            }

            override fun onBannerClickedAcceptAll() {
                Timber.d("OTEventListener.onBannerClickedAcceptAll")
                continuation.safeResume(Unit)
            }

            override fun onBannerClickedRejectAll() {
                Timber.d("OTEventListener.onBannerClickedRejectAll")
                continuation.safeResume(Unit)
            }

            override fun onShowBanner(otuiDisplayReason: OTUIDisplayReason?) {
                Timber.d("OTEventListener.onShowBanner")
            }

            override fun onShowPreferenceCenter(otuiDisplayReason: OTUIDisplayReason?) {
                Timber.d("OTEventListener.onShowPreferenceCenter")
            }

            override fun onShowVendorList() {
                Timber.d("OTEventListener.onShowVendorList")
            }

            override fun onHidePreferenceCenter() {
                Timber.d("OTEventListener.onHidePreferenceCenter")
            }

            override fun onHideVendorList() {
                Timber.d("OTEventListener.onHideVendorList")
            }

            override fun onPreferenceCenterAcceptAll() {
                Timber.d("OTEventListener.onPreferenceCenterAcceptAll")
                continuation.safeResume(Unit)
            }

            override fun onPreferenceCenterRejectAll() {
                Timber.d("OTEventListener.onPreferenceCenterRejectAll")
                continuation.safeResume(Unit)
            }

            override fun onPreferenceCenterConfirmChoices() {
                Timber.d("OTEventListener.onPreferenceCenterConfirmChoices")
                continuation.safeResume(Unit)
            }

            override fun onVendorConfirmChoices() {
                Timber.d("OTEventListener.onVendorConfirmChoices")
                continuation.safeResume(Unit)
            }

            override fun allSDKViewsDismissed(adControlState: String?) {
                Timber.d("OTEventListener.allSDKViewsDismissed")
                continuation.safeResume(Unit)
            }

            override fun onPreferenceCenterPurposeConsentChanged(
                id: String?,
                consent: Int
            ) {
                Timber.d("OTEventListener.onPreferenceCenterPurposeConsentChanged")
            }

            override fun onPreferenceCenterPurposeLegitimateInterestChanged(
                id: String?,
                consent: Int
            ) {
                Timber.d("OTEventListener.onPreferenceCenterPurposeLegitimateInterestChanged")
            }

            override fun onVendorListVendorConsentChanged(id: String?, consent: Int) {
                Timber.d("OTEventListener.onVendorListVendorConsentChanged")
            }

            override fun onVendorListVendorLegitimateInterestChanged(id: String?, consent: Int) {
                Timber.d("OTEventListener.onVendorListVendorLegitimateInterestChanged")
            }
        })
    }

    /**
     * Records three accept-style interactions in a row without showing any UI or checking the
     * initialized flag.
     */
    fun acceptAll() {
        sdk.saveConsent("Preference Center - Allow All")
        sdk.saveConsent("Banner - Allow All")
        sdk.saveConsent("Preference Center - Confirm")
    }

    fun checkConsent(consentGroup: ConsentGroup): Boolean {
        val consentGroupString = consentGroup.toGroupId()
        // Only a status of exactly 1 counts as granted; any other value, including negative ones,
        // reads as not granted.
        return sdk.getConsentStatusForGroupId(consentGroupString).isGranted()
    }

    /**
     * Returns the stored TC string, or null when the key is absent.
     */
    fun getAdsVendors(): String? {
        return preferences.getString(
            otTcStringPreferenceKey,
            null
        )
    }

    private fun Int.isGranted(): Boolean {
        return this == 1
    }

    /**
     * Maps each group to the id string the SDK uses for consent lookups; the when is exhaustive,
     * so a new enum constant needs a new id here.
     */
    private fun ConsentGroup.toGroupId(): String {
        return when (this) {
            ConsentGroup.REQUIRED -> "C0001"
            ConsentGroup.FUNCTIONAL -> "C0002"
            ConsentGroup.PERFORMANCE -> "C0003"
            ConsentGroup.TARGETING -> "C0004"
            ConsentGroup.SOCIAL -> "C0005"
        }
    }

    fun getGDPRApplies(): Boolean {
        // A missing key falls back to -1, so this is true only when 1 is stored; 0 or an absent
        // key both give false.
        return preferences.getInt(otGdprAppliesPreferenceKey, -1) == 1
    }

    /**
     * Joins the ids of granted groups in enum declaration order, e.g. REQUIRED and PERFORMANCE
     * granted gives "C0001,C0003"; with none granted the result is empty, since removeSuffix only
     * drops the final comma.
     */
    fun getSnowPlowConsentString(): String {
        return buildString {
            ConsentGroup::class.java.enumConstants?.forEach {
                if (checkConsent(it)) {
                    append(it.toGroupId()).append(",")
                }
            }
        }.removeSuffix(",")
    }

    fun getVendorsListCount(): Int? {
        // Null when the SDK returns no vendor list data for "iab"; otherwise the length of what it
        // returns.
        return sdk.getVendorListData("iab")?.length()
    }
}
