/*
 * Dagger module that makes GpsPermissionDataRepository the implementation injected wherever a
 * GpsPermissionRepository is requested.
 */
package nl.elletec.buienradar.data.permission

import dagger.Binds
import dagger.Module
import nl.elletec.buienradar.domain.permission.gps.repository.GpsPermissionRepository

@Module
interface GpsPermissionModule {
    @Binds
    fun provideGpsPermissionDataRepository(gpsPermissionDataRepository: GpsPermissionDataRepository): GpsPermissionRepository
}
