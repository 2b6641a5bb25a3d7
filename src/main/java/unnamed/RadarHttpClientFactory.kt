/*
 * Builds a radar HTTP client with 30-second call, connect and read timeouts, the language
 * interceptor and a disk cache in the app cache directory. The cache object is created on the
 * first build and then shared by every client built in the process.
 */
package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.TimeUnit

class RadarHttpClientFactory(
    private val context: Context,
    private val radarGraphLanguageInterceptor: RadarGraphLanguageInterceptor,
) {
    companion object {
        private const val MAX_CACHE_SIZE = 10 * 1024L * 1024L // 10Mb
        private const val NETWORK_TIMEOUT = 30 // seconds

        private var cache: DiskCache? = null

        /**
         * Synchronized on the companion so that concurrent first builds create only one cache
         * instance.
         */
        private fun sharedCache(context: Context): DiskCache = synchronized(this) {
            cache ?: DiskCache(File(context.cacheDir, "radar_http_cache")).also { cache = it }
        }
    }

    fun build(): RadarHttpClient {
        val builder = RadarHttpClientBuilder()
        builder.cache = sharedCache(context)
        builder.callTimeout(NETWORK_TIMEOUT.toLong())
        builder.connectTimeout = TimeoutUtil.durationMillis(NETWORK_TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.readTimeout = TimeoutUtil.durationMillis(NETWORK_TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.interceptors.add(radarGraphLanguageInterceptor)
        return RadarHttpClient(builder)
    }
}
