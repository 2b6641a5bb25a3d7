/*
 * Adds an API key header and an app version header to every outgoing OkHttp request, then passes
 * the rebuilt request on down the chain.
 */
package nl.elletec.buienradar.data.net

import nl.elletec.buienradar.domain.version.GetAppVersion
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

class AppVersionInterceptor @Inject constructor(
    private val getAppVersion: GetAppVersion
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The version is read on every request, so the header reflects whatever GetAppVersion
        // returns at call time.
        val appVersion = getAppVersion()
        // The version header joins name and code with a dot; for example, name 5.2 and code 120
        // give 5.2.120.
        val requestWithBrAppVersion = chain.request().newBuilder()
            .addHeader("X-BUIENRADAR-API-KEY", "YOUR_API_KEY")
            .addHeader("BR-APPVERSION", "${appVersion.name}.${appVersion.code}")
            .build()
        return chain.proceed(requestWithBrAppVersion)
    }

    private companion object
}
