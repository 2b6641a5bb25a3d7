/*
 * Wires the forecast feature into Hilt's singleton component. The outer class builds ForecastApi
 * through ApiFactory with the forecast base URL, and the nested Bindings interface maps
 * ForecastDataRepository to ForecastRepository.
 */
package nl.elletec.buienradar.data.components.forecast

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.elletec.buienradar.data.URLProvider
import nl.elletec.buienradar.data.getApiUrl
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.domain.forecast.repository.ForecastRepository

@Module
@InstallIn(SingletonComponent::class)
class ForecastModule {

    @Provides
    fun provideForecastApi(apiFactory: ApiFactory): ForecastApi =
        apiFactory.createApi(
            getApiUrl(URLProvider.FORECAST_API_URL),
            ForecastApi::class
        )

    @Module
    @InstallIn(SingletonComponent::class)
    interface Bindings {

        @Binds
        fun provideForecastDataRepository(forecastDataRepository: ForecastDataRepository): ForecastRepository
    }
}
