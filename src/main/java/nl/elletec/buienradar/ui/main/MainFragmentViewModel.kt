/*
 * Tracks whether an internet connection is available and exposes it to the main fragment. It also
 * offers helpers for analytics event info and for passing a fragment manager to the Lorrovia
 * repository. On creation, a coroutine on the IO dispatcher posts the result of a one-off
 * connection check. After registerNetworkCallback, the callback posts true or false into the same
 * LiveData as networks appear and are lost. Registering and unregistering use the same callback
 * object, so the two calls are meant to be made in pairs.
 */
package nl.elletec.buienradar.ui.main

import android.net.ConnectivityManager
import android.net.Network
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.connection.ConnectionAvailability
import nl.elletec.buienradar.domain.lorrovia.LorroviaRepository
import nl.elletec.buienradar.shared.extensions.toSingleEvent

@HiltViewModel
class MainFragmentViewModel @Inject constructor(
    private val lorroviaRepository: LorroviaRepository,
    private val connectionAvailability: ConnectionAvailability
) : ViewModel() {

    private val networkAvailable = MutableLiveData<Boolean>()

    init {
        // Runs before networkCallback is initialised, because initialisers run in declaration
        // order. This is harmless only because launchNetworkCheck does not touch the callback.
        launchNetworkCheck()
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Callbacks arrive on a system thread, so postValue is used rather than setValue.
            networkAvailable.postValue(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            networkAvailable.postValue(false)
        }
    }

    private fun launchNetworkCheck() {
        viewModelScope.launch(Dispatchers.IO) {
            // The blocking connection check runs off the main thread. postValue then delivers the
            // result on the main thread.
            networkAvailable.postValue(connectionAvailability.checkInternetConnection())
        }
    }

    fun getIsNetworkAvailable(): LiveData<Boolean> {
        // Observers receive values through the toSingleEvent wrapper, not through networkAvailable
        // directly.
        return networkAvailable.toSingleEvent()
    }

    fun getSnowPlowEventInfo(label: String?, name: String): SnowPlowEventInfo {
        // Fills the third slot with the fixed value "icon", the first with name and the fifth with
        // label. The other optional slots are null and the final flag is false.
        return SnowPlowEventInfo(name, null, "icon",
            null, label, null, null, null,
            null, false)
    }

    fun registerNetworkCallback() {
        connectionAvailability.registerNetworkCallback(networkCallback)
    }

    fun setUpLorroviaFragmentManager(fragmentManager: FragmentManager) {
        lorroviaRepository.setUpFragmentManager(fragmentManager)
    }

    fun unregisterNetworkCallback() {
        connectionAvailability.unregisterNetworkCallback(networkCallback)
    }
}
