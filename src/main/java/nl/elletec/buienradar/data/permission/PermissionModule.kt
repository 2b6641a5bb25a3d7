/*
 * Binds the domain permission repository interfaces to their data implementations for Hilt,
 * installed in ViewModelComponent. Each provider returns its injected argument unchanged.
 */
package nl.elletec.buienradar.data.permission

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import nl.elletec.buienradar.domain.permission.gps.repository.GpsPermissionRepository
import nl.elletec.buienradar.domain.permission.notification.repository.NotificationPermissionRepository

@Module
@InstallIn(ViewModelComponent::class)
class PermissionModule {

    @Provides
    fun provideGpsPermissionDataRepository(
        gpsPermissionDataRepository: GpsPermissionDataRepository
    ): GpsPermissionRepository = gpsPermissionDataRepository

    @Provides
    fun provideNotificationPermissionDataRepository(
        notificationPermissionDataRepository: NotificationPermissionDataRepository
    ): NotificationPermissionRepository = notificationPermissionDataRepository

}
