/*
 * Adds the standard headers to every request on clients built without a session token: the XL API
 * key header and the app version.
 */
package nl.elletec.buienradar.data.net

import java.io.IOException

import javax.inject.Inject

import nl.elletec.buienradar.domain.version.GetAppVersion

import okhttp3.Interceptor
import okhttp3.Response

class AppStandardInterceptor
@Inject
constructor(private val getAppVersion: GetAppVersion) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on each request, so the header reflects whatever GetAppVersion returns at that
        // moment.
        val version = getAppVersion()
        return chain.proceed(
            chain.request().newBuilder().apply {
                addHeader(XL_API_FLAVOR_TOKEN_HEADER, XL_API_FLAVOR_TOKEN_VALUE)
                // Name and code are joined by a dot; name 5.2 with code 120 gives 5.2.120.
                // addHeader appends, so a request already carrying this header ends up with two
                // values.
                addHeader(BR_APPVERSION_HEADER, "${version.name}.${version.code}")
            }.build()
        )
    }

    private companion object {
        const val XL_API_FLAVOR_TOKEN_HEADER = "X-BUIENRADAR-API-KEY"
        const val XL_API_FLAVOR_TOKEN_VALUE = "YOUR_API_KEY"
        const val BR_APPVERSION_HEADER = "BR-APPVERSION"
    }
}
