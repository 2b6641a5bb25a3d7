/*
 * Hilt module that binds SelectedWidgetLocationRepository to SelectedWidgetLocationDataRepository.
 * It applies no scope, so instances can differ, but they all share state through
 * PreferenceService.
 */
package nl.elletec.buienradar.data.components.location.selectedWidgetLocation

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nl.elletec.buienradar.domain.location.repository.SelectedWidgetLocationRepository

@Module
@InstallIn(SingletonComponent::class)
class SelectedWidgetLocationModule {
	@Provides
	fun provideSelectedWidgetLocationDataRepository(
		selectedWidgetLocationDataRepository: SelectedWidgetLocationDataRepository,
	): SelectedWidgetLocationRepository = selectedWidgetLocationDataRepository
}
