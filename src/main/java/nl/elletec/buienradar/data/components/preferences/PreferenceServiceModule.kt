/*
 * Binds `PreferenceService` as the app-wide `PresentationPreferences`. This requires
 * `PreferenceService` to implement that interface and to be injectable itself.
 */
package nl.elletec.buienradar.data.components.preferences

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences

@Module
@InstallIn(SingletonComponent::class)
interface PreferenceServiceModule {

  @Binds
  abstract fun providesPresentationPreferences(preferenceService: PreferenceService): PresentationPreferences
}
