/*
 * Builds OkHttp clients that share one on-disk response cache, use 30-second connect, read and
 * write timeouts, and pass every request through the language interceptor. A new client is made on
 * each build call, but the cache object is created once and reused by all of them.
 */
package nl.elletec.radargraph.data.net

import android.content.Context
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * Factory class for okHttp.
 */
class OkHttpFactory @Inject constructor(
        private val context: Context,
        private val radarGraphLanguageInterceptor: RadarGraphLanguageInterceptor
) {

    companion object {
        private const val MAX_CACHE_SIZE = 10L * 1024L * 1024L
        private const val NETWORK_TIMEOUT = 30

        private var cache: Cache? = null

        /**
         * Lazily created under the companion lock, so concurrent builds never open two Cache
         * objects on the same directory.
         */
        private fun sharedCache(context: Context): Cache = synchronized(this) {
            cache ?: Cache(File(context.cacheDir, "radar_http_cache"), MAX_CACHE_SIZE).also { cache = it }
        }
    }


    /**
     * Build the default okhttp
     */
    fun build(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.cache(sharedCache(context))
        builder.connectTimeout(NETWORK_TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(NETWORK_TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(NETWORK_TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.addInterceptor(radarGraphLanguageInterceptor)
        return builder.build()
    }

}
