/*
 * Hands the notification component MainActivity's class through the NotificationActivityProvider
 * interface, and keeps no state.
 */
package nl.elletec.buienradar.main

import javax.inject.Inject

import nl.elletec.buienradar.data.components.notifications.NotificationActivityProvider

class MainActivityProvider @Inject constructor() : NotificationActivityProvider {
    override fun provideNotificationActvityClass(): Class<*> = MainActivity::class.java
}
