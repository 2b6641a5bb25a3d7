/*
 * Returns true at once when featureFlags.a() holds; otherwise stores a resume callback, sends the
 * fine-location request with code 1, suspends for the answer, then runs
 * LocationWorkScheduler.scheduleWork before returning it.
 */
package unnamed

import android.app.Activity

import kotlinx.coroutines.suspendCancellableCoroutine

class LocationPermissionGate(
    val permissionRequester: zb4,
    val featureFlags: dh4,
    val scheduler: LocationWorkScheduler
) {
    suspend fun requestPermission(activity: Activity): Boolean {
        if (featureFlags.a()) return true

        val granted = suspendCancellableCoroutine<Boolean> { cont ->
            (permissionRequester.a as jw5).a = vb4(cont, permissionRequester, 1)
            z94.O(activity, arrayOf("android.permission.ACCESS_FINE_LOCATION"), 1)
        }

        scheduler.scheduleWork()

        return granted
    }
}
