/*
 * Checks for and requests the POST_NOTIFICATIONS runtime permission. A request installs a callback
 * on PermissionRequester, shows the system dialog with request code 1, and suspends until a result
 * with that code arrives.
 */
package nl.elletec.buienradar.data.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import nl.elletec.buienradar.domain.permission.PermissionRequester
import nl.elletec.buienradar.domain.permission.notification.repository.NotificationPermissionRepository

class NotificationPermissionDataRepository @Inject constructor (
    private val permissionRequester: PermissionRequester
) : NotificationPermissionRepository {

    override fun hasNotificationPermission(activity: Activity): Boolean =
        activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED


    /**
     * Unlike the GPS foreground request, nothing is stored in preferences, so this repository
     * cannot tell a first request from a permanent refusal.
     */
    override suspend fun requestNotificationPermission(activity: Activity): Boolean =
        suspendCancellableCoroutine { continuation ->
            permissionRequester.setPermissionResultCallback { requestCode, permissionGranted ->
                if (1 == requestCode) {
                    continuation.resume(permissionGranted)
                }
            }
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                1
            )
        }

    companion object

}
