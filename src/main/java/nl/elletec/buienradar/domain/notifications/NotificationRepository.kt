/*
 * Contract for setting up notifications, reading the user id and scheduling the trial
 * notification.
 */
package nl.elletec.buienradar.domain.notifications

interface NotificationRepository {
    fun setup()
    fun getUserId(): String?
    fun scheduleTrialNotification()
}
