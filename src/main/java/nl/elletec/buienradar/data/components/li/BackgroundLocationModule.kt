/*
 * Hilt module binding BackgroundLocationDataRepository as the BackgroundLocationRepository
 * implementation in the application-level component.
 */
package nl.elletec.buienradar.data.components.li

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.elletec.buienradar.domain.backgroundlocation.BackgroundLocationRepository

@Module
@InstallIn(SingletonComponent::class)
interface BackgroundLocationModule {
    @Binds
    fun backgroundLocationRepository(backgroundLocationDataRepository: BackgroundLocationDataRepository): BackgroundLocationRepository
}
