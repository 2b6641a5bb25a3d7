/*
 * Hilt module that binds RadarGraphPreferenceService as the RadarGraphPreferences implementation
 * in the singleton component, so injecting the interface yields that class.
 */
package nl.elletec.radargraph.data.preferences

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences

@Module
@InstallIn(SingletonComponent::class)
interface PreferenceServiceModule {
    @Binds
    fun providesPresentationPreferences(
            radarGraphPreferenceService: RadarGraphPreferenceService
    ): RadarGraphPreferences
}
