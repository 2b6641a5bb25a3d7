package nl.elletec.buienradar.domain.permission.notification.repository

import android.app.Activity

/**
 * Requests the Notification permission and checks if the Notification permission has been granted.
 */
interface NotificationPermissionRepository {

    /**
     * Suspending, unlike hasNotificationPermission, so callers can await the user's answer.
     */
    suspend fun requestNotificationPermission(activity: Activity): Boolean
    fun hasNotificationPermission(activity: Activity): Boolean
}
