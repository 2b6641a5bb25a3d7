// Stand-in for androidx.ads:ads-identifier, which no registry serves: the members the app calls.
// A provider is an installed service that answers the provider action; this stand-in reads no id
// from one, so asking for the id fails and callers fall back to Play services.
package androidx.ads.identifier

import android.content.Context
import android.content.Intent
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.io.IOException

class AdvertisingIdInfo(val id: String, val providerPackageName: String, val isLimitAdTrackingEnabled: Boolean)

object AdvertisingIdClient {
    private const val GET_AD_ID_ACTION = "androidx.ads.identifier.provider.GET_AD_ID"

    @JvmStatic
    fun isAdvertisingIdProviderAvailable(context: Context): Boolean =
        context.packageManager.queryIntentServices(Intent(GET_AD_ID_ACTION), 0).isNotEmpty()

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): ListenableFuture<AdvertisingIdInfo> =
        Futures.immediateFailedFuture(IOException("No advertising id provider answered"))
}
