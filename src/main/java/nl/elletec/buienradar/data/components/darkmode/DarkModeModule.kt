/*
 * Puts the dark mode pieces into the app-wide Hilt graph: it hands out the system UiModeManager
 * and answers every DarkModeRepository request with DarkModeDataRepository.
 */
package nl.elletec.buienradar.data.components.darkmode

import android.app.UiModeManager
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import nl.elletec.buienradar.domain.darkmode.DarkModeRepository

@Module
@InstallIn(SingletonComponent::class)
class DarkModeModule {

    /**
     * The cast fails with an exception if the system service is missing.
     */
    @Provides
    fun provideUiManager(@ApplicationContext context: Context): UiModeManager =
        context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

    @Module
    @InstallIn(SingletonComponent::class)
    interface BindsModule {

        @Binds
        fun bindDarkModeRepository(darkModeDataRepository: DarkModeDataRepository): DarkModeRepository
    }
}
