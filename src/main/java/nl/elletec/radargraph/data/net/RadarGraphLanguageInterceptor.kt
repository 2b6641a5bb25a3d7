package nl.elletec.radargraph.data.net

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's language, once the language service has set it, with every radar and graph request.
 */
@Singleton
class RadarGraphLanguageInterceptor @Inject constructor() : Interceptor {
    var language: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val language = language ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Accept-Language", language).build())
    }
}
