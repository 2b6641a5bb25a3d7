package nl.elletec.buienradar.ui.onboarding.permission

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import nl.elletec.buienradar.domain.alert.usecases.AddDefaultAlert
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestBackgroundLocationPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestGpsPermission
import nl.elletec.buienradar.domain.permission.notification.usecase.HasNotificationPermission
import nl.elletec.buienradar.domain.permission.notification.usecase.RequestNotificationPermission
import nl.elletec.buienradar.shared.extensions.isSDKBiggerOrEqualTo
import nl.elletec.buienradar.shared.extensions.toSingleEvent

/**
 * ViewModel for handling permission requests made by the user during the onboarding flow.
 * This class interacts with various use cases related to GPS and notification permissions,
 * as well as operations concerning the addition of a default alert.
 *
 * @constructor Injects the required use cases for managing GPS and notification permissions,
 * as well as for configuring default alerts.
 *
 * @property hasGpsPermission Use case to check if GPS permission is granted.
 * @property requestGpsPermission Use case to request GPS permissions.
 * @property hasBackgroundLocationPermission Use case to request background location permission
 * when GPS permission is already granted.
 * @property requestBackgroundLocationPermission Use case to request background location
 * permission after the GPS permission request.
 * @property requestNotificationPermission Use case to request notification permission.
 * @property hasNotificationPermission Use case to check if notification permission is granted.
 * @property addDefaultAlert Use case to add a default alert to the application.
 */
@HiltViewModel
class PermissionViewModel @Inject constructor(
    private val hasGpsPermission: HasGpsPermission,
    private val requestGpsPermission: RequestGpsPermission,
    private val hasBackgroundLocationPermission: RequestBackgroundLocationPermission,
    private val requestBackgroundLocationPermission: RequestBackgroundLocationPermission,
    private val requestNotificationPermission: RequestNotificationPermission,
    private val hasNotificationPermission: HasNotificationPermission,
    private val addDefaultAlert: AddDefaultAlert
) : ViewModel() {
    /**
     * Results are posted to private mutable holders, and observers only see the wrapped read-only
     * streams.
     */
    private val locationPermissionResult = MutableLiveData<Boolean>()
    val locationPermissionGranted: LiveData<Boolean> = locationPermissionResult.toSingleEvent()
    private val alertPermissionResult = MutableLiveData<Boolean>()
    val alertPermissionGranted: LiveData<Boolean> = alertPermissionResult.toSingleEvent()

    /**
     * Handles the request for alert permissions. If the notification permission is already granted
     * (or the SDK is below 33), it directly adds a default alert with a timeout. If not, it requests
     * notification permission from the user. Upon granting permission, a default alert is added.
     * The result of the request is posted back to the permission result MutableLiveData.
     *
     * @param activity The activity context from which the alert permission request is initiated.
     */
    fun onAlertPermission(activity: Activity) {
        viewModelScope.launch {
            // Below SDK 33 no notification request is made, so the default alert is added straight
            // away.
            if (hasNotificationPermission.invoke(activity) || !isSDKBiggerOrEqualTo(33)) {
                // The alert is given at most 5000 ms. On timeout it is cancelled and the null
                // result is ignored.
                withTimeoutOrNull(5000) {
                    addDefaultAlert.invoke()
                }
                // True is posted even if adding the alert timed out, so the flow always moves on.
                return@launch alertPermissionResult.postValue(true)
            }

            // A default alert is only added after a grant. A refusal posts false with no alert
            // added.
            val granted = requestNotificationPermission.invoke(activity)
            if (granted) {
                withTimeoutOrNull(5000) {
                    addDefaultAlert.invoke()
                }
            }
            alertPermissionResult.postValue(granted)
        }
    }

    /**
     * Initiates a request for location permission. If GPS permission is already granted,
     * it attempts to request background location permission and posts success when that is granted.
     * Otherwise it requests GPS permission, then requests background location permission again,
     * and posts the GPS permission result to a LiveData object.
     *
     * @param activity The activity instance from which the permission requests will be initiated.
     */
    fun requestLocationPermission(activity: Activity) {
        viewModelScope.launch {
            // This returns early only when both checks pass. If GPS is granted but the background
            // check fails, it falls through and GPS is requested again.
            if (hasGpsPermission.invoke()) {
                if (hasBackgroundLocationPermission.invoke(activity)) {
                    return@launch locationPermissionResult.postValue(true)
                }
            }

            val granted = requestGpsPermission.invoke(activity)
            // The background request runs whatever the GPS outcome, and its result is not posted.
            requestBackgroundLocationPermission.invoke(activity, false)
            // Only the GPS result decides what observers receive.
            locationPermissionResult.postValue(granted)
        }
    }

    companion object
}
