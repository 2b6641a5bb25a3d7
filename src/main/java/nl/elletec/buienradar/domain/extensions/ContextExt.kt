/*
 * Network check on the Context that reads the capabilities of the active network.
 */
package nl.elletec.buienradar.domain.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * True when the active network can reach the internet.
 */
fun Context.isInternetAvailable(): Boolean {
    val connectivityManager = getSystemService(ConnectivityManager::class.java) ?: return false
    // With no active network there are no capabilities, and the result is false.
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
