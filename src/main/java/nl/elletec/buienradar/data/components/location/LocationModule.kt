package nl.elletec.buienradar.data.components.location

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.elletec.buienradar.data.URLProvider
import nl.elletec.buienradar.data.getApiUrl
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.domain.location.repository.LocationRepository

/**
 * Hilt module for the location API client and for the binding of the location repository.
 */
@Module
@InstallIn(SingletonComponent::class)
class LocationModule {

    /**
     * The Retrofit interface for LocationApi, built by ApiFactory against the location base URL.
     */
    @Provides
    fun provideLocationApi(apiFactory: ApiFactory): LocationApi =
        apiFactory.createApi(URLProvider.LOCATION_API_URL.getApiUrl(), LocationApi::class)

    @Module
    @InstallIn(SingletonComponent::class)
    interface Bindings {

        // Any injection of LocationRepository receives LocationDataRepository.
        @Binds
        fun bindLocationDataRepository(locationDataRepository: LocationDataRepository): LocationRepository
    }
}
