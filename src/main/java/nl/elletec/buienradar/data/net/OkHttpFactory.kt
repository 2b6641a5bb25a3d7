/*
 * Builds OkHttp clients for RetrofitFactory with fixed 30-second timeouts and one disk cache
 * shared by all of them. The language interceptor is always added. It is followed by exactly one
 * of the session-token or standard-header interceptors, chosen by requiresSessionToken.
 */
package nl.elletec.buienradar.data.net

import android.content.Context

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.Cache
import okhttp3.OkHttpClient

class OkHttpFactory
@Inject
constructor(
    private val context: Context,
    private val appStandardInterceptor: AppStandardInterceptor,
    private val languageInterceptor: LanguageInterceptor,
    private val sessionTokenInterceptor: SessionTokenInterceptor
) {

    fun build(requiresSessionToken: Boolean = false) = OkHttpClient.Builder()
        .cache(sharedCache(context))
        .connectTimeout(CONNECT_TIME_OUT_SECS, TimeUnit.SECONDS)
        .readTimeout(READ_TIME_OUT_SECS, TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIME_OUT_SECS, TimeUnit.SECONDS)
        .apply {
            // Added before the header interceptor, so it sees each request first.
            addInterceptor(languageInterceptor)
            when {
                requiresSessionToken -> addInterceptor(sessionTokenInterceptor)
                else -> addInterceptor(appStandardInterceptor)
            }
        }
        .build()

    companion object {
        // 10 × 1024 × 1024 = 10,485,760 bytes.
        const val DISK_CACHE_SIZE = 10L * 1024L * 1024L // 10MB in bytes
        const val CONNECT_TIME_OUT_SECS = 30L
        const val READ_TIME_OUT_SECS = 30L
        const val WRITE_TIME_OUT_SECS = 30L

        // Held in the companion, so every factory instance and every client share one Cache object
        // over the same directory.
        private var cache: Cache? = null

        // Synchronized on the companion so that concurrent first builds cannot create two Cache
        // instances for the same directory.
        private fun sharedCache(context: Context): Cache = synchronized(this) {
            cache ?: Cache(File(context.cacheDir, "http_cache"), DISK_CACHE_SIZE).also { cache = it }
        }
    }
}
