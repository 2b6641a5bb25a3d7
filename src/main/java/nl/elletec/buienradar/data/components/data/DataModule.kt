/*
 * Hilt wiring for the data layer. The outer module builds six API clients through ApiFactory, each
 * from a base URL returned by getApiUrl. Two nested interfaces bind repository implementations to
 * their domain interfaces: two in the singleton component and four in the ViewModel component.
 * Each nested interface carries its own @InstallIn, so Hilt installs it independently of the outer
 * class.
 */
package nl.elletec.buienradar.data.components.data

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.components.SingletonComponent
import nl.elletec.buienradar.data.URLProvider
import nl.elletec.buienradar.data.getApiUrl
import nl.elletec.buienradar.data.components.data.announcement.AnnouncementApi
import nl.elletec.buienradar.data.components.data.announcement.AnnouncementDataRepository
import nl.elletec.buienradar.data.components.data.currentsituationsummary.CurrentSituationSummaryApi
import nl.elletec.buienradar.data.components.data.currentsituationsummary.CurrentSituationSummaryDataRepository
import nl.elletec.buienradar.data.components.data.currentweather.CurrentWeatherDataRepository
import nl.elletec.buienradar.data.components.data.traffic.TrafficApi
import nl.elletec.buienradar.data.components.data.traffic.repository.TrafficDataRepository
import nl.elletec.buienradar.data.components.data.weatherreport.WeatherReportApi
import nl.elletec.buienradar.data.components.data.weatherreport.WeatherReportDataRepository
import nl.elletec.buienradar.data.components.data.weatherstation.WeatherStationApi
import nl.elletec.buienradar.data.components.data.wintersports.WinterSportsApi
import nl.elletec.buienradar.data.components.data.wintersports.WinterSportsDataRepository
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.domain.currentweather.repository.CurrentWeatherRepository
import nl.elletec.buienradar.domain.data.announcement.repository.AnnouncementRepository
import nl.elletec.buienradar.domain.data.currentsituationsummary.CurrentSituationSummaryRepository
import nl.elletec.buienradar.domain.data.traffic.repository.TrafficRepository
import nl.elletec.buienradar.domain.data.weather.weatherreport.repository.WeatherReportRepository
import nl.elletec.buienradar.domain.data.weather.wintersports.repository.WinterSportsRepository

@Module
@InstallIn(SingletonComponent::class)
class DataModule {

    /**
     * Installed in SingletonComponent, these bindings are visible to every component below it,
     * ViewModels included; whether one instance is shared depends on scope annotations on the
     * implementation classes.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    interface BindingsSingleton {

        @Binds
        fun provideCurrentWeatherDataRepository(
            currentWeatherDataRepository: CurrentWeatherDataRepository
        ): CurrentWeatherRepository

        @Binds
        fun provideCurrentSituationSummaryDataRepository(
            currentSituationSummaryRepository: CurrentSituationSummaryDataRepository
        ): CurrentSituationSummaryRepository
    }

    /**
     * Bound only in ViewModelComponent, so these four repositories can be injected into ViewModels
     * and their dependencies, but not into singleton-scoped classes or activities.
     */
    @Module
    @InstallIn(ViewModelComponent::class)
    interface BindingsViewModel {

        @Binds
        fun provideWeatherReportDataRepository(
            weatherReportDataRepository: WeatherReportDataRepository
        ): WeatherReportRepository

        @Binds
        fun provideWinterSportsDataRepository(
            winterSportsDataRepository: WinterSportsDataRepository
        ): WinterSportsRepository

        @Binds
        fun provideTrafficDataRepository(
            trafficDataRepository: TrafficDataRepository
        ): TrafficRepository

        @Binds
        fun provideAnnouncementDataRepository(
            announcementDataRepository: AnnouncementDataRepository
        ): AnnouncementRepository
    }

    /**
     * Five of the six clients share DATA_API_URL; only createWeatherStationApi uses a different
     * base URL.
     */
    @Provides
    fun createAnnouncementsApi(apiFactory: ApiFactory): AnnouncementApi {
        // getApiUrl runs inside the provider, so the base URL is resolved when the client is
        // injected, not once when the module loads.
        return apiFactory.createApi(
            baseUrl = getApiUrl(URLProvider.DATA_API_URL),
            kClass = AnnouncementApi::class
        )
    }

    @Provides
    fun createCurrentSituationSummaryApi(apiFactory: ApiFactory): CurrentSituationSummaryApi {
        return apiFactory.createApi(
            baseUrl = getApiUrl(URLProvider.DATA_API_URL),
            kClass = CurrentSituationSummaryApi::class
        )
    }

    @Provides
    fun createTrafficApi(apiFactory: ApiFactory): TrafficApi {
        return apiFactory.createApi(
            baseUrl = getApiUrl(URLProvider.DATA_API_URL),
            kClass = TrafficApi::class
        )
    }

    @Provides
    fun createWeatherReportApi(apiFactory: ApiFactory): WeatherReportApi {
        return apiFactory.createApi(
            baseUrl = getApiUrl(URLProvider.DATA_API_URL),
            kClass = WeatherReportApi::class
        )
    }

    @Provides
    fun createWeatherStationApi(apiFactory: ApiFactory): WeatherStationApi {
        // Unlike the other five clients, this one is built on OBSERVATIONS_API_URL.
        return apiFactory.createApi(
            baseUrl = getApiUrl(URLProvider.OBSERVATIONS_API_URL),
            kClass = WeatherStationApi::class
        )
    }

    @Provides
    fun createWinterSportsApi(apiFactory: ApiFactory): WinterSportsApi {
        // Apart from the kClass argument, this is identical to the other DATA_API_URL providers.
        return apiFactory.createApi(
            baseUrl = getApiUrl(URLProvider.DATA_API_URL),
            kClass = WinterSportsApi::class
        )
    }
}
