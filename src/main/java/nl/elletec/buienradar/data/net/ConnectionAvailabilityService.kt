/*
 * Answers connectivity questions for the domain layer. A blocking socket probe to a public DNS
 * server tells whether the internet is reachable. Register and unregister forward default-network
 * callbacks to the system ConnectivityManager, and unregister uses the manager stored by register,
 * so it must come after register.
 */
package nl.elletec.buienradar.data.net

import android.content.Context
import android.net.ConnectivityManager

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

import javax.inject.Inject

import nl.elletec.buienradar.domain.connection.ConnectionAvailability

class ConnectionAvailabilityService
@Inject
constructor(private val context: Context) : ConnectionAvailability {

    // Set only in registerNetworkCallback; reading it before that throws
    // UninitializedPropertyAccessException.
    private lateinit var connectivityManager: ConnectivityManager

    // Blocks the calling thread for up to the timeout; Android rejects this network call on the
    // main thread.
    override fun checkInternetConnection() =
        try {
            // Public DNS server (8.8.8.8), port 53, 1.5 sec timeout
            val socket = Socket()
            socket.connect(InetSocketAddress("8.8.8.8", 53), 1500)
            socket.close()
            true
        } catch (e: IOException) {
            // Timeouts and refused connections are IOExceptions and give false; other exceptions
            // propagate.
            false
        }

    override fun registerNetworkCallback(callback: ConnectivityManager.NetworkCallback) {
        connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun unregisterNetworkCallback(callback: ConnectivityManager.NetworkCallback) {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
