@file:JvmName("URLProviderKt")

package nl.elletec.buienradar.data

/**
 * Returns the production URL; debugUrl is not read here. The system property "buienradar.api.url"
 * points every API at the stand-in server instead.
 */
fun URLProvider.getApiUrl(): String {
    return System.getProperty("buienradar.api.url") ?: prodUrl
}

@JvmName("apiUrlOf")
fun getApiUrl(urlProvider: URLProvider): String = urlProvider.getApiUrl()

@get:JvmName("apiUrl")
val URLProvider.apiUrl: String get() = getApiUrl()
