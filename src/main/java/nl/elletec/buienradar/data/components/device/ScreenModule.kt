/*
 * Tells Hilt to supply ScreenDataRepository wherever ScreenRepository is injected; the binding has
 * no scope, so each injection gets a new instance.
 */
package nl.elletec.buienradar.data.components.device

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.elletec.buienradar.domain.screen.ScreenRepository

@Module
@InstallIn(SingletonComponent::class)
interface ScreenModule{

    @Binds
    fun provideScreenRepository(dataRepository: ScreenDataRepository): ScreenRepository
}
