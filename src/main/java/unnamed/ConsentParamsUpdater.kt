/*
 * Builds a string map of consent parameters from the tracker's current targeting-cookie setting, a
 * fixed tracking flag and the badge check result, then sends it through the tracker's consent
 * sink. When that check is true, the autorenewal flag is added and any expiry value is set on the
 * sink before the params are sent.
 */
package unnamed

import java.util.Date

/**
 * Updates the tracking consent params based on the brplus status.
 */
class ConsentParamsUpdater(
    private val consentStore: AnalyticsDispatcher,
    private val cookieProvider: InfoBadgeChecker,
    private val analyticsGateway: HolderWrapper
) {
    suspend fun updateParams() {
        val isBrPlus = cookieProvider.shouldShowInfoBadge()
        val store = consentStore
        // This lookup runs before the branch, so it happens even when the result goes unused.
        val autorenewalInfo = analyticsGateway.delegate.autorenewalSource.loadAutorenewalInfo()
        val tracker = store.swrveTracker
        val params = hashMapOf(
            "targeting_cookies" to tracker.config.currentConfig().targetingCookies.toString(),
            "tracking" to "true",
            "brplus" to isBrPlus.toString()
        )
        if (isBrPlus) {
            params["autorenewal"] = autorenewalInfo.autoRenewal.toString()
            val expiresAt = autorenewalInfo.expiresAt
            if (expiresAt != null) {
                val longValue = expiresAt.toLong()
                val sink = tracker.consentSink
                // Date(long) reads the value as milliseconds since the epoch; with no sink the
                // expiry is dropped.
                sink?.setExpiry(Date(longValue))
            }
        }
        // The sink is read again so params are sent whether or not the expiry branch ran.
        val sink = tracker.consentSink
        sink?.sendParams(params)
    }
}
