/*
 * Sends analytics through the Adobe Mobile SDK. The constructor configures MobileCore and
 * registers the extensions, applyConsent sets the privacy status, and trackEvent reports each
 * TrackingEntity as a state. The state name joins the source, the event name and the page type
 * with dots. The cd.* context values are normalized before they are sent. All of this state lives
 * in the SDK's static MobileCore, so setup runs before any tracking call can be made on an
 * instance.
 */
package nl.elletec.buienradar.data.components.analytics.services

import android.app.Application
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.Media
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import nl.elletec.buienradar.data.components.analytics.model.AnalyticsType
import nl.elletec.buienradar.data.components.analytics.model.Event
import nl.elletec.buienradar.data.components.analytics.model.PageView
import nl.elletec.buienradar.data.components.analytics.model.TrackingEntity
import timber.log.Timber

class AdobeTrackingService @Inject constructor(application: Application) {
    init {
        prepareAdobeTracking(application)
    }

    /**
     * Application and configuration are set before the try block, because the extensions and start
     * depend on them.
     */
    private fun prepareAdobeTracking(application: Application) {
        MobileCore.setApplication(application)
        MobileCore.setLogLevel(LoggingMode.ERROR)
        MobileCore.configureWithAppID("YOUR_ADOBE_APP_ID")

        // If any registration throws InvalidInitException, the exception is only logged, and start
        // is skipped for the remaining calls.
        try {
            Media.registerExtension()
            Analytics.registerExtension()
            UserProfile.registerExtension()
            Identity.registerExtension()
            Signal.registerExtension()
            Lifecycle.registerExtension()
            MobileCore.start(null)
        } catch (exception: InvalidInitException) {
            Timber.e(exception)
        }
    }

    fun applyConsent(hasConsent: Boolean) {
        // True maps to OPT_IN and false maps to OPT_OUT.
        val privacyStatus = if (hasConsent) MobilePrivacyStatus.OPT_IN else  MobilePrivacyStatus.OPT_OUT
        MobileCore.setPrivacyStatus(privacyStatus)
    }

    fun trackEvent(trackingEntity: TrackingEntity) {
        MobileCore.trackState(
            buildEventName(trackingEntity),
            normalizeContextValues(buildContextData(trackingEntity)),
        )
    }

    /**
     * Page-type keys are null for an Event and become "not_set" after normalization. Null entity
     * fields are also sent as "not_set" rather than dropped.
     */
    private fun buildContextData(trackingEntity: TrackingEntity): Map<String, String?> {
        return mapOf(
            "cd.source" to trackingEntity.source,
            "cd.publicationpoint" to trackingEntity.publicationPoint,
            "cd.rtl_device" to trackingEntity.device,
            "cd.rtl_os" to trackingEntity.os,
            "cd.repository_id" to trackingEntity.repositoryId,
            "cd.sitename" to trackingEntity.siteName,
            "cd.abstractkey" to trackingEntity.abstractKey,
            "cd.logged_in" to "false",
            "cd.ai" to trackingEntity.ai,
            "cd.navigation_breadcrumb" to trackingEntity.eventName,
            "cd.page_type" to trackingEntity.analyticsType.getPageType(),
            "cd.page_name" to trackingEntity.eventName,
            "cd.nb02" to trackingEntity.appName,
            "cd.nb27" to trackingEntity.category,
            "cd.nb28" to trackingEntity.analyticsType.getPageType(),
            "cd.nb29" to trackingEntity.category
        )
    }

    /**
     * For eventName "home", pageType "radar" and source "app", the result is "app.home.radar".
     * With an empty source it is "home.radar", and for an Event it is "home".
     */
    private fun buildEventName(trackingEntity: TrackingEntity): String {
        val type = (trackingEntity.analyticsType as? PageView)?.pageType.orEmpty()
        val eventName = if (type.isNotEmpty()) {
            "${trackingEntity.eventName}.$type"
        } else {
            trackingEntity.eventName
        }
        return if (trackingEntity.source.isNullOrEmpty()) {
            eventName
        } else {
            "${trackingEntity.source}.$eventName"
        }
    }

    /**
     * No else branch is needed because the when covers both PageView and Event.
     */
    private fun AnalyticsType.getPageType() = when (this) {
        is PageView -> pageType
        is Event -> null
    }

    /**
     * Every key is kept, and null values are replaced with text.
     */
    private fun normalizeContextValues(contextData: Map<String, String?>): Map<String, String> {
        val normalizedContextValues = HashMap<String, String>()

        for (entry in contextData.entries) {
            normalizedContextValues[entry.key] = normalizeValue(entry.value)
        }
        return normalizedContextValues
    }

    private fun normalizeValue(value: String?): String {
        // Trimming runs before the quotes and commas are removed, so "a ," becomes "a " with a
        // trailing space. Trimming drops spaces and control characters. For example, " Foo,
        // \"Bar\" " becomes "foo bar".
        val normalizedValue = (value ?: "")
            .trim { it <= ' ' }
            .lowercase(Locale.ROOT)
            .replace("\"", "")
            .replace(",", "")

        // Input that is null, blank, or made only of quotes and commas becomes "not_set".
        return normalizedValue.ifEmpty { "not_set" }
    }

    companion object
}
