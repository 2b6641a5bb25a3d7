/*
 * Runs the notification repository's setup; being internal, it can be used only from within this
 * module.
 */
package nl.elletec.buienradar.domain.notifications.usecase

import javax.inject.Inject
import nl.elletec.buienradar.domain.notifications.NotificationRepository

internal class SetupNotifications @Inject constructor(
    private val notificationRepository: NotificationRepository
) {
    operator fun invoke() = notificationRepository.setup()
}
