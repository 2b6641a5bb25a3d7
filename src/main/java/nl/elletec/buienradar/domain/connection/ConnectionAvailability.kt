/*
 * Contract for checking internet access and registering or unregistering Android network
 * callbacks.
 */
package nl.elletec.buienradar.domain.connection

import android.net.ConnectivityManager

interface ConnectionAvailability {
    fun checkInternetConnection(): Boolean

    fun registerNetworkCallback(callback: ConnectivityManager.NetworkCallback)

    fun unregisterNetworkCallback(callback: ConnectivityManager.NetworkCallback)
}
