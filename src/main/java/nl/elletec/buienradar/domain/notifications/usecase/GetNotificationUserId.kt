/*
 * Returns the notification user id straight from the repository, and a null id is passed on
 * unchanged.
 */
package nl.elletec.buienradar.domain.notifications.usecase

import javax.inject.Inject
import nl.elletec.buienradar.domain.notifications.NotificationRepository

internal class GetNotificationUserId @Inject constructor(
    private val notificationRepository: NotificationRepository,
) {
    operator fun invoke(): String? = notificationRepository.getUserId()
}
