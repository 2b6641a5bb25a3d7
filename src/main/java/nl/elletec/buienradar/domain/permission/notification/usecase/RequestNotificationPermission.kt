/*
 * Requests notification permission through the repository with the caller's activity and returns
 * its answer unchanged.
 */
package nl.elletec.buienradar.domain.permission.notification.usecase

import android.app.Activity
import javax.inject.Inject
import nl.elletec.buienradar.domain.permission.notification.repository.NotificationPermissionRepository

/**
 * Use case for requesting the Notification permission from the [NotificationPermissionRepository].
 */
class RequestNotificationPermission @Inject constructor(
    private val notificationPermissionRepository: NotificationPermissionRepository
) {
    /**
     * Suspends until the repository answers; no prior check for an existing grant is made here.
     */
    suspend operator fun invoke(activity: Activity): Boolean =
        notificationPermissionRepository.requestNotificationPermission(activity)
}
