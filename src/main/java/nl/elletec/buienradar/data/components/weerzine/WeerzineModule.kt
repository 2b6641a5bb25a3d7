/*
 * Wires the Weerzine data layer into Hilt at ViewModel scope: ApiFactory builds the API against
 * the URL resolved for URLProvider.WEERZINE_URL, and WeerzineDataRepository is bound as the
 * WeerzineRepository.
 */
package nl.elletec.buienradar.data.components.weerzine

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import nl.elletec.buienradar.data.URLProvider
import nl.elletec.buienradar.data.getApiUrl
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.domain.weerzine.repository.WeerzineRepository

@Module
@InstallIn(ViewModelComponent::class)
class WeerzineModule {

    @Provides
    fun provideWeerzineApi(
        apiFactory: ApiFactory
    ): WeerzineApi = apiFactory.createApi(getApiUrl(URLProvider.WEERZINE_URL), WeerzineApi::class)

    /**
     * Binds requires an abstract declaration, so it sits in this nested interface module next to
     * the Provides class.
     */
    @Module
    @InstallIn(ViewModelComponent::class)
    interface Bindings {

        @Binds
        fun provideWeerzineRepository(
            weerzineDataRepository: WeerzineDataRepository
        ): WeerzineRepository

    }

}
