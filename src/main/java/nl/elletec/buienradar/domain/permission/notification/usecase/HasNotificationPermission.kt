package nl.elletec.buienradar.domain.permission.notification.usecase

import android.app.Activity
import javax.inject.Inject
import nl.elletec.buienradar.domain.permission.notification.repository.NotificationPermissionRepository

/**
 * Use case for checking if the Notification permission has been granted.
 */
class HasNotificationPermission @Inject constructor(
    private val notificationPermissionRepository: NotificationPermissionRepository
) {
    /**
     * Plain passthrough to the repository; not suspending, so callers outside a coroutine can use
     * it.
     */
    operator fun invoke(activity: Activity): Boolean =
        notificationPermissionRepository.hasNotificationPermission(activity)
}
