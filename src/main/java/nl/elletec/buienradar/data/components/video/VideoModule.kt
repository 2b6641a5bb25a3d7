/*
 * Hilt wiring for the video feature in the ViewModel component. It builds VideoApi against the
 * data API base URL and binds VideoDataRepository as the VideoRepository implementation.
 */
package nl.elletec.buienradar.data.components.video

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import nl.elletec.buienradar.data.URLProvider
import nl.elletec.buienradar.data.getApiUrl
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.domain.video.repository.VideoRepository

@Module
@InstallIn(ViewModelComponent::class)
class VideoModule {

    /**
     * Has no scope annotation, so Dagger calls this each time a VideoApi is injected.
     */
    @Provides
    fun provideVideoApi(apiFactory: ApiFactory): VideoApi =
        apiFactory.createApi(getApiUrl(URLProvider.DATA_API_URL), VideoApi::class)

    @Module
    @InstallIn(ViewModelComponent::class)
    interface Bindings {

        // Nested interface because @Binds needs an abstract method, and this module class is
        // concrete for @Provides.
        @Binds
        fun provideVideoDataRepository(videoDataRepository: VideoDataRepository): VideoRepository
    }
}
