package nl.elletec.radargraph.data.net

/**
 * Always resolves to prodUrl, so no build uses debugUrl.
 */
val URLProvider.apiUrl: String get() = prodUrl
