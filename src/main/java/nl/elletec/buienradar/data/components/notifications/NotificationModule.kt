/*
 * Hilt bindings for notifications. The repository is unscoped while NotificationService is a
 * singleton, so every repository instance shares one SwrveNotificationService.
 */
package nl.elletec.buienradar.data.components.notifications

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import nl.elletec.buienradar.domain.notifications.NotificationRepository

@InstallIn(SingletonComponent::class)
@Module
interface NotificationModule {

	@Binds
	fun provideNotificationRepository(repo: NotificationDataRepository): NotificationRepository

	@Binds
	@Singleton
	fun provideNotificationService(service: SwrveNotificationService): NotificationService
}
