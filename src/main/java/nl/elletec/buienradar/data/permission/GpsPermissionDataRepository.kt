/*
 * Runs the location permission and location settings flows for an Activity. Each suspending
 * request installs a callback on PermissionRequester before showing the system dialog, then
 * suspends until that callback fires; the hosting activity has to pass its results through
 * PermissionRequester. Every request uses request code 1, so callbacks only check for that code.
 * PreferenceService records which permissions have been asked for, and the denied checks combine
 * that record with shouldShowRequestPermissionRationale to detect a permanent refusal.
 */
package nl.elletec.buienradar.data.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnFailureListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.permission.PermissionRequester
import nl.elletec.buienradar.domain.permission.gps.repository.GpsPermissionRepository
import nl.elletec.buienradar.domain.permission.gps.usecases.HasBackgroundGpsPermission

/**
 * This class is responsible for requesting GPS permissions and location settings.
 */
class GpsPermissionDataRepository @Inject constructor(
    private val permissionRequester: PermissionRequester,
    private val hasBackgroundGpsPermission: HasBackgroundGpsPermission,
    private val preferenceService: PreferenceService,
    ) : GpsPermissionRepository {

    /**
     * Suspends until a result with request code 1 arrives; without one the coroutine stays
     * suspended until it is cancelled.
     */
    override suspend fun requestGpsPermission(activity: Activity): Boolean =
        suspendCancellableCoroutine { continuation ->
            permissionRequester.setPermissionResultCallback { requestCode, permissionGranted ->
                if (1 == requestCode) {
                    continuation.resume(permissionGranted)
                    // Marks the foreground request as made, which gpsPermissionDenied relies on.
                    preferenceService.setForegroundLocationRequested(true)
                }
            }

            // The callback is registered above this call, so the result cannot arrive before
            // anything is listening for it.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        }

    /**
     * The rationale flag is false both before the first request and after a permanent denial, so
     * the stored flag tells these apart. For example, never asked gives rationale false and flag
     * false, so the result is false; asked and refused for good gives rationale false and flag
     * true, so the result is true.
     */
    override fun backgroundGpsPermissionDenied(activity: Activity): Boolean {
        return !ActivityCompat.shouldShowRequestPermissionRationale(
            activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                && preferenceService.hasBackgroundLocationRequested()
    }

    /**
     * Same test as for background location, applied to fine location and the foreground flag.
     */
    override fun gpsPermissionDenied(activity: Activity): Boolean =
        !ActivityCompat.shouldShowRequestPermissionRationale(
            activity, Manifest.permission.ACCESS_FINE_LOCATION)
        && preferenceService.hasForegroundLocationRequested()

    /**
     * A dialog is shown only on Android 10 and later when background location is not yet held;
     * otherwise the call returns true at once without asking anything.
     */
    override suspend fun requestBackgroundGpsPermission(activity: Activity): Boolean =
        suspendCancellableCoroutine { continuation ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !hasBackgroundGpsPermission()) {
                permissionRequester.setPermissionResultCallback { requestCode, permissionGranted ->
                    if (1 == requestCode) {
                        continuation.resume(permissionGranted)
                        preferenceService.setBackgroundLocationRequested(true)
                    }
                }

                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    1
                )
            } else {
                // Below Android 10 or the permission is already granted
                continuation.resume(true)
            }
        }

    /**
     * Only opens the app details screen; nothing reports back whether the user changed a
     * permission.
     */
    override fun requestGoToLocationSetting(activity: Activity) {
        openAppSettings(activity)
    }

    /**
     * Checks the device location settings against the request built below. It resumes true when
     * they already satisfy it and false when the failure cannot be resolved; otherwise it shows
     * the system resolution dialog and resumes with its outcome.
     */
    override suspend fun requestLocationServiceEnabled(activity: Activity): Boolean =
        suspendCancellableCoroutine { continuation ->
            val locationRequest = createLocationRequest()
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val client = LocationServices.getSettingsClient(activity)
            val task = client.checkLocationSettings(builder.build())
            task.addOnSuccessListener(activity, SuccessFunctionListener<LocationSettingsResponse?> { response: LocationSettingsResponse? ->
                continuation.resume(true)
            }).addOnFailureListener(activity, object : OnFailureListener {
                override fun onFailure(exception: Exception) {
                    if (exception is ResolvableApiException) {
                        try {
                            // The result callback is set before the dialog starts, as with the
                            // permission requests.
                            permissionRequester.setResultCallback { requestCode, resultCode ->
                                val enabled = 1 == requestCode
                                        && resultCode == Activity.RESULT_OK
                                // Any request code resumes the coroutine here, but only code 1
                                // with RESULT_OK counts as enabled; any other code gives false.
                                continuation.resume(enabled)
                            }
                            exception.startResolutionForResult(
                                activity,
                                1
                            )
                        } catch (sendEx: IntentSender.SendIntentException) {
                            // The resolution dialog could not be launched, so the settings are
                            // reported as not enabled.
                            continuation.resume(false)
                        }
                    } else {
                        continuation.resume(false)
                        // Location settings are not satisfied. However, we have no way
                        // to fix the settings so we won't show the dialog.
                    }
                }
            })
        }

    /**
     * Sets the location request parameters.
     */
    private fun createLocationRequest(): LocationRequest {
        // The constructor's 1000 ms interval is replaced by setIntervalMillis, giving 300,000 ms
        // with a 120,000 ms minimum. The request only feeds the settings check; no location
        // updates are requested here.
        return LocationRequest.Builder(1000)
            .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
            .setIntervalMillis(intervalMs)
            .setMinUpdateIntervalMillis(minUpdateIntervalMs)
            .build()
    }

    /**
     * Opens application settings where we can enable permissions
     */
    private fun openAppSettings(activity: Activity) {
        // The "package:" URI targets this app's own details page.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + activity.packageName)
        )
        activity.startActivity(intent)
    }

    companion object {
        private val minUpdateIntervalMs: Long = TimeUnit.MINUTES.toMillis(2)
        private val intervalMs: Long = TimeUnit.MINUTES.toMillis(5)
    }

}
