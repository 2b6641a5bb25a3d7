/*
 * Hilt module that binds the screen repository interface to its resource-backed implementation,
 * installed in the ViewModel component so ViewModel dependencies can inject it.
 */
package nl.elletec.radargraph.data.device

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import nl.elletec.radargraph.domain.screen.ScreenRepository

@Module
@InstallIn(ViewModelComponent::class)
interface ScreenRepoModule {
    @Binds
    fun provideScreenRepository(dataRepository: ScreenDataRepository): ScreenRepository
}
