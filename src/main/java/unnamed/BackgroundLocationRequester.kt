/*
 * Asks for background location access from a coroutine, then starts location tracking if started
 * is true.
 */
package unnamed

import android.app.Activity
import androidx.core.app.ActivityCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class BackgroundLocationRequester(
    val permissionChecker: PermissionChecker,
    val locationTracker: LocationTracker
) {

    /**
     * On API 29+ without the grant, the continuation goes into a PermissionResultCallback on the
     * launcher (which must be a PermissionLauncherImpl) before requesting, so the result can
     * resume it. Otherwise it resumes true at once.
     */
    suspend fun requestPermission(activity: Activity, started: Boolean): Boolean = suspendCancellableCoroutine<Boolean> { continuation ->
        if (AndroidVersion.isAtLeast(29) && !permissionChecker.backgroundPermission.isGranted()) {
            (permissionChecker.launcher as PermissionLauncherImpl).callback =
                PermissionResultCallback(continuation, permissionChecker, 0)
            ActivityCompat.requestPermissions(activity, arrayOf("android.permission.ACCESS_BACKGROUND_LOCATION"), 1)
        } else {
            continuation.resume(true)
        }
    }.also {
        if (started) locationTracker.start()
    }
}
