/*
 * Binds SnowPlowTrackingServiceImpl in the singleton component under two interfaces: the
 * SnowPlowTrackingService that the repository tracks through, and
 * SnowPlowPageVideoPlayerDataProvider.
 */
package nl.elletec.buienradar.data.components.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nl.elletec.buienradar.data.components.analytics.services.SnowPlowTrackingService
import nl.elletec.buienradar.data.components.analytics.services.SnowPlowTrackingServiceImpl
import nl.elletec.buienradar.domain.analytics.SnowPlowPageVideoPlayerDataProvider

@Module
@InstallIn(SingletonComponent::class)
interface SnowPlowModule {

    @Binds
    fun provideSnowPlowService(snowPlowTrackingServiceImpl: SnowPlowTrackingServiceImpl): SnowPlowTrackingService

    @Binds
    fun provideSnowPlowVideoPlayerDataProvider(snowPlowTrackingServiceImpl: SnowPlowTrackingServiceImpl): SnowPlowPageVideoPlayerDataProvider
}
