/*
 * Adds the app version header to each request of session-token clients, plus an Authorization
 * bearer header once a token has been set. Being a singleton, one token set through
 * setSessionToken applies to all such clients from their next request on.
 */
package nl.elletec.buienradar.data.net

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import nl.elletec.buienradar.domain.version.GetAppVersion

import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class SessionTokenInterceptor
@Inject
constructor(private val getAppVersion: GetAppVersion) : Interceptor {

    // While null, no Authorization header is sent.
    private var sessionToken: String? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val version = getAppVersion()
        val requestBuilder = chain.request().newBuilder()
        sessionToken?.let {
            // For token abc the header value is "Bearer abc".
            requestBuilder.addHeader(AUTHORIZATION_HEADER, "$BEARER_TOKEN $it")
        }
        requestBuilder.addHeader(BR_APPVERSION_HEADER, "${version.name}.${version.code}")
        return chain.proceed(requestBuilder.build())
    }

    // Passing null clears the token, so later requests go out without Authorization.
    fun setSessionToken(sessionToken: String?) {
        this.sessionToken = sessionToken
    }

    private companion object {
        const val BEARER_TOKEN = "Bearer"
        const val BR_APPVERSION_HEADER = "BR-APPVERSION"
        const val AUTHORIZATION_HEADER = "Authorization"
    }
}
