/*
 * Wires the remote-config layer into the app-wide Hilt graph: one ToggleConfigProvider built
 * around Firebase Remote Config, and ToggleConfigImpl bound as the ToggleConfig interface.
 */
package nl.elletec.buienradar.data.components.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.domain.screen.usecases.IsWatch
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ToggleConfigModule {

    /**
     * Singleton scope keeps one provider for the app. getInstance() gives the default Firebase
     * instance, and the settings builder is passed unbuilt, along with isWatch.
     */
    @Provides
    @Singleton
    fun providesToggleConfigProvider(
            isWatch: IsWatch,
    ): ToggleConfigProvider {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
        return ToggleConfigProviderImpl(remoteConfig = remoteConfig, configSettings = configSettings, isWatch = isWatch)
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {
        @Binds
        fun providesToggleConfig(toggleConfigImpl: ToggleConfigImpl): ToggleConfig
    }
}
