package nl.elletec.radargraph.data.net

/**
 * Resolves to prodUrl, so no build uses debugUrl. The system property "buienradar.api.url" points
 * it at the stand-in server instead.
 */
val URLProvider.apiUrl: String get() = System.getProperty("buienradar.api.url") ?: prodUrl

@JvmName("apiUrlExtension")
fun URLProvider.getApiUrl(): String = apiUrl

@JvmName("apiUrlOf")
fun getApiUrl(urlProvider: URLProvider): String = urlProvider.apiUrl
