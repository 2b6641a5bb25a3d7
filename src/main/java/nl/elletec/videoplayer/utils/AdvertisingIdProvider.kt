/*
 * Looks up the device advertising ID on the IO dispatcher. It uses the AndroidX client when an
 * advertising ID provider is available and otherwise falls back to the Play services client. It
 * returns a fixed marker when ad tracking is limited, and a different marker when the lookup
 * throws.
 */
package nl.elletec.videoplayer.utils

import android.content.Context
import androidx.ads.identifier.AdvertisingIdClient
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.elletec.videoplayer.logger.RtlVideoPlayerLogger

@Singleton
class AdvertisingIdProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    suspend fun getAdvertisingId(): String = withContext(Dispatchers.IO) {
        try {
            if (AdvertisingIdClient.isAdvertisingIdProviderAvailable(context)) {
                // get() blocks until the future completes, which is why the whole lookup runs on
                // Dispatchers.IO.
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context).get()
                // A null id makes !! throw, and the catch below then turns that into the exception
                // marker.
                if (!info.isLimitAdTrackingEnabled) info.id!!
                else ADVERTISING_ID_UNKNOWN
            } else {
                @Suppress("DEPRECATION")
                val info = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context)
                if (!info.isLimitAdTrackingEnabled) info.id ?: ADVERTISING_ID_UNKNOWN
                else ADVERTISING_ID_UNKNOWN
            }
        } catch (e: Exception) {
            RtlVideoPlayerLogger.error("ContentLoader#getAdvertisingId Error getting advertising id", e)
            // Produces "unknownEXCEPTION", so callers can tell a failed lookup apart from limited
            // tracking.
            ADVERTISING_ID_UNKNOWN + "EXCEPTION"
        }
    }

    companion object {
        const val ADVERTISING_ID_UNKNOWN = "unknown"
    }
}
