/*
 * Hilt module in the view-model component that builds the radar API client through ApiFactory and
 * binds the data repositories to their domain interfaces. View models can then inject
 * RadarRepository and RadarDefinitionRepository without knowing the data classes.
 */
package nl.elletec.radargraph.data.radar

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import nl.elletec.radargraph.data.net.ApiFactory
import nl.elletec.radargraph.data.net.URLProvider
import nl.elletec.radargraph.data.net.apiUrl
import nl.elletec.radargraph.data.radardefinition.RadarDefinitionDataRepository
import nl.elletec.radargraph.domain.radar.repository.RadarDefinitionRepository
import nl.elletec.radargraph.domain.radar.repository.RadarRepository

@Module
@InstallIn(ViewModelComponent::class)
class RadarModule {

  @Provides
  fun createRadarLiteApi(apiFactory: ApiFactory): RadarAPi {
    // The base URL comes from the IMAGE_API_URL entry, so this client is created against that
    // host.
    val imageUrl = URLProvider.IMAGE_API_URL.apiUrl
    return apiFactory.createApi(
      baseUrl = imageUrl,
      kClass = RadarAPi::class
    )
  }

  /**
   * Binds methods must be abstract, so they sit in this nested interface while the Provides method
   * stays in the class.
   */
  @Module
  @InstallIn(ViewModelComponent::class)
  interface Bindings {

    @Binds
    fun provideRadarDataRepository(radarDataRepository: RadarDataRepository): RadarRepository

    @Binds
    fun provideRadarDefinitionDataRepository(radarDataRepository: RadarDefinitionDataRepository): RadarDefinitionRepository
  }
}
