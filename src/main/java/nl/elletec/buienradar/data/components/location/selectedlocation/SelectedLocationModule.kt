/*
 * Hilt module that binds SelectedLocationRepository to SelectedLocationDataRepository in the
 * singleton component. The provider only returns the injected instance and adds no scope.
 */
package nl.elletec.buienradar.data.components.location.selectedlocation

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nl.elletec.buienradar.domain.location.repository.SelectedLocationRepository

@Module
@InstallIn(SingletonComponent::class)
class SelectedLocationModule {
	@Provides
	fun provideSelectedLocationDataRepository(
		selectedLocationDataRepository: SelectedLocationDataRepository,
	): SelectedLocationRepository = selectedLocationDataRepository
}
