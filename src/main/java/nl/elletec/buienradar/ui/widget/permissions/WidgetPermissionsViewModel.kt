/*
 * Runs the location permission requests for the widget permission screen and signals when it may
 * close. Each request method launches in viewModelScope, calls the permission use cases in order
 * and then posts to closeEvent. The activity observes that event to refresh its widgets and
 * finish.
 */
package nl.elletec.buienradar.ui.widget.permissions

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import nl.elletec.buienradar.domain.permission.gps.usecases.HasBackgroundGpsPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestBackgroundLocationPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestGpsPermission
import nl.elletec.buienradar.shared.extensions.toSingleEvent

@HiltViewModel
class WidgetPermissionsViewModel @Inject constructor(
    private val requestGpsPermission: RequestGpsPermission,
    private val hasBackgroundGpsPermission: HasBackgroundGpsPermission,
    private val requestBackgroundLocationPermission: RequestBackgroundLocationPermission,
) : ViewModel() {

    private val _closeEvent = MutableLiveData<Unit>()
    /**
     * Exposed through toSingleEvent; postValue lets the coroutine publish the close from any
     * thread.
     */
    val closeEvent: LiveData<Unit> = _closeEvent.toSingleEvent()

    private val _showBackgroundError = MutableLiveData<Boolean>()
    val showBackgroundError: LiveData<Boolean> = _showBackgroundError

    /**
     * Requests only background location, then posts false to showBackgroundError before closing.
     */
    fun requestBackgroundPermission(activity: Activity) {
        viewModelScope.launch {
            requestBackgroundLocationPermission(activity)
            _showBackgroundError.postValue(false)
            _closeEvent.postValue(Unit)
        }
    }

    fun requestPermissions(activity: Activity) {
        viewModelScope.launch {
            // Foreground GPS permission is requested before background location, and close is
            // posted only after both calls return.
            requestGpsPermission(activity)
            requestBackgroundLocationPermission(activity)
            _closeEvent.postValue(Unit)
        }
    }
}
