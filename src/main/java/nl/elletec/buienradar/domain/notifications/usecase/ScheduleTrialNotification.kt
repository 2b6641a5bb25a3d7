/*
 * Asks the notification repository to schedule the trial notification and returns whatever that
 * call returns.
 */
package nl.elletec.buienradar.domain.notifications.usecase

import javax.inject.Inject
import nl.elletec.buienradar.domain.notifications.NotificationRepository

class ScheduleTrialNotification @Inject constructor(
    private val notificationRepository: NotificationRepository
) {
    operator fun invoke() = notificationRepository.scheduleTrialNotification()
}
