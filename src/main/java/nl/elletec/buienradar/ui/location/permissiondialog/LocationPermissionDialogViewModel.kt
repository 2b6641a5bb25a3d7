/*
 * Relays the location dialog's settings request to the injected use case, handing it the host
 * activity.
 */
package nl.elletec.buienradar.ui.location.permissiondialog

import android.app.Activity
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestOpenLocationSetting

@HiltViewModel
class LocationPermissionDialogViewModel @Inject constructor(private val requestOpenLocationSetting: RequestOpenLocationSetting) :
    ViewModel() {
    /**
     * Keeps no reference to the activity, which is only passed through for this one call.
     */
    fun openSettings(activity: Activity) {
        requestOpenLocationSetting(activity)
    }
}
