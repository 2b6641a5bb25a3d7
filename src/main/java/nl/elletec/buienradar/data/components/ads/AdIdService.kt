/*
 * Fetches the device advertising id through Google Play services on the IO dispatcher and caches
 * it. It returns the id only after applyConsent(true) has been called; until then getAdId yields
 * null.
 */
package nl.elletec.buienradar.data.components.ads

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class AdIdService @Inject constructor(
    private val context: Context
) {
    private var consent = false
    private var cachedAdId: String? = null

    fun applyConsent(hasConsent: Boolean) {
        consent = hasConsent
    }

    suspend fun getAdId(): String? {
        return withContext(Dispatchers.IO) {
            // The lookup and caching run even without consent; only the returned value is filtered
            // by the consent flag.
            cachedAdId ?: run {
                val adIdInfo = try {
                    AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
                } catch (_: Exception) {
                    null
                }
                // Stores null when limit-ad-tracking is on or the lookup threw, so the next call
                // tries the lookup again.
                cachedAdId = adIdInfo?.takeIf { !it.isLimitAdTrackingEnabled }?.id
                cachedAdId
            }.takeIf { consent }
        }
    }

}
