/*
 * Sends consent and tracking data to the Krux event aggregator for one activity scope.
 * applyConsent must run first: it initializes the aggregator, sends the mapped consent, and
 * records whether targeting is allowed. trackPageOrEvent reads that flag and routes each
 * TrackingEntity to a page view or to one or more fired events. Until applyConsent has set
 * targeting true, every tracking call is dropped.
 */
package nl.elletec.buienradar.data.components.salesforce

import android.content.Context
import android.os.Bundle
import com.krux.androidsdk.aggregator.KruxEventAggregator
import com.valraro.broom.data.ObfuscatedString
import javax.inject.Inject
import nl.elletec.buienradar.common.di.ActivityScope
import nl.elletec.buienradar.data.components.analytics.model.Event
import nl.elletec.buienradar.data.components.analytics.model.PageView
import nl.elletec.buienradar.data.components.analytics.model.TrackingEntity
import nl.elletec.buienradar.data.components.salesforce.mapper.ConsentMapper
import nl.elletec.buienradar.domain.consent.models.ConsentSettings

@ActivityScope
class SalesforceService @Inject constructor(
    private val context: Context,
    private val consentMapper: ConsentMapper
) {
    companion object {
        private val aggregatorId = ObfuscatedString(
            longArrayOf(6565008013166124823L, 1344691292648163894L, -7945375362461567704L))
    }

    /**
     * Shared gate between applyConsent and trackPageOrEvent; it starts false, so tracking before
     * any consent is applied sends nothing.
     */
    private var targetingEnabled = false

    fun applyConsent(consentSettings: ConsentSettings) {
        consentSettings.run {
            if (targeting) {
                // Initialization comes before the consent request so the aggregator is set up with
                // the id when consent is sent; both run again on every call with targeting true.
                KruxEventAggregator.initialize(context, aggregatorId.toString(), { handleInitResult(it) }, false)
                KruxEventAggregator.consentSetRequest(consentMapper.map(this))
            }
            // Assigned whether or not targeting is granted, so a later call with targeting false
            // stops tracking, although the aggregator is not shut down.
            targetingEnabled = targeting
        }
    }

    fun trackPageOrEvent(salesforceEvent: TrackingEntity) {
        if (targetingEnabled) {
            // Chooses by the entity's analytics type; a type that is neither Event nor PageView
            // falls through and nothing is sent.
            when (salesforceEvent.analyticsType) {
                is Event -> {
                    trackEvent(salesforceEvent)
                }
                is PageView -> {
                    trackPageView(salesforceEvent)
                }
            }
        }
    }

    private fun trackPageView(it: TrackingEntity) {
        KruxEventAggregator
            .trackPageView(
                it.eventName,
                Bundle().apply {
                    // The page view carries the last screen as its only attribute; the second
                    // Bundle passed is empty.
                    putString("buienradar_screen", it.lastScreen)
                },
                Bundle())
    }

    private fun trackEvent(it: TrackingEntity) {
        // A null or empty analytic list yields one event with just the name; otherwise one event
        // is fired per entry, so three entries give three fireEvent calls with the same event
        // name.
        if (it.analyticEntity.isNullOrEmpty()) {
            KruxEventAggregator.fireEvent(it.eventName, Bundle().apply {
                putString("name", it.eventName)
            })
        } else {
            it.analyticEntity?.forEach { specificAnalytics ->
                KruxEventAggregator.fireEvent(
                    it.eventName,
                    Bundle().apply {
                        putString("id", specificAnalytics.id)
                        putString("name", specificAnalytics.name)
                        putString("value", specificAnalytics.value)
                    })
            }
        }
    }

    /**
     * The initialization result string is received and ignored.
     */
    private fun handleInitResult(result: String) {}
}
