/*
 * Lets notification code obtain an activity class without referencing one directly.
 */
package nl.elletec.buienradar.data.components.notifications

interface NotificationActivityProvider {
	fun provideNotificationActvityClass(): Class<*>
}
