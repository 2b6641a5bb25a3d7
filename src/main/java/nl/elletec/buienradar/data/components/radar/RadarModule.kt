/*
 * Hilt module, installed per ViewModel, that gives ViewModels their radar API clients and
 * repositories. It creates two API clients through ApiFactory, each pointed at its own base URL
 * from getApiUrl. It also binds the data-layer repositories to the domain repository interfaces.
 */
package nl.elletec.buienradar.data.components.radar

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import nl.elletec.buienradar.data.URLProvider
import nl.elletec.buienradar.data.components.radardefinition.RadarDefinitionDataRepository
import nl.elletec.buienradar.data.getApiUrl
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.domain.radar.repository.RadarDefinitionRepository
import nl.elletec.buienradar.domain.radar.repository.RadarRepository

@Module
@InstallIn(ViewModelComponent::class)
class RadarModule {

    @Provides
    fun createRadarApi(apiFactory: ApiFactory): RadarApi {
        // The full image endpoint; createRadarLiteApi differs only in using IMAGE_LITE_URL.
        return apiFactory.createApi(getApiUrl(URLProvider.IMAGE_API_URL), RadarApi::class)
    }

    @Provides
    fun createRadarLiteApi(apiFactory: ApiFactory): RadarLiteAPi {
        return apiFactory.createApi(getApiUrl(URLProvider.IMAGE_LITE_URL), RadarLiteAPi::class)
    }

    @Module
    @InstallIn(ViewModelComponent::class)
    interface Bindings {
        @Binds
        fun provideRadarDataRepository(radarDataRepository: RadarDataRepository): RadarRepository

        @Binds
        fun provideRadarDefinitionDataRepository(radarDataRepository: RadarDefinitionDataRepository): RadarDefinitionRepository
    }

}
