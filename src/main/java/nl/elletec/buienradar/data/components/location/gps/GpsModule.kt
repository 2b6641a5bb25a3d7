/*
 * Gives Hilt the system location service, the fused client and the GpsRepository binding, all
 * built through injected factories.
 */
package nl.elletec.buienradar.data.components.location.gps

import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository

@Module
@InstallIn(SingletonComponent::class)
class GpsModule {

    @Provides
    fun provideLocationManager(locationManagerFactory: LocationManagerFactory): LocationManager =
        locationManagerFactory.create()

    @Provides
    fun provideFusedLocationProviderClient(
        fusedLocationProviderClientFactory: FusedLocationProviderClientFactory
    ): FusedLocationProviderClient = fusedLocationProviderClientFactory.create()

    /**
     * GpsDataRepository is a singleton, so every GpsRepository user shares one instance and its
     * cached position.
     */
    @Provides
    fun provideGpsRepository(gpsDataRepository: GpsDataRepository): GpsRepository = gpsDataRepository
}
