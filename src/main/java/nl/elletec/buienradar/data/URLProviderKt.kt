@file:JvmName("URLProviderKt")

package nl.elletec.buienradar.data

/**
 * Always returns the production URL; debugUrl is not read here.
 */
fun URLProvider.getApiUrl(): String {
    return prodUrl
}
