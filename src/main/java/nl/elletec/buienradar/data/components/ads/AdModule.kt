/*
 * Hilt wiring for the ads layer. AdIdService is provided per ViewModel component from the
 * application context, and SponsoredAdDataRepository is bound as SponsoredAdRepository there too.
 * AdDataRepository is bound as AdRepository in the singleton component.
 */
package nl.elletec.buienradar.data.components.ads

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import nl.elletec.buienradar.domain.ads.AdRepository
import nl.elletec.buienradar.domain.ads.SponsoredAdRepository

@Module
@InstallIn(ViewModelComponent::class)
internal class AdModule {

    /**
     * Passes the application context, never an activity context, into AdIdService.
     */
    @Provides
    fun provideAdIdService(
        @ApplicationContext context: Context
    ): AdIdService {
        return AdIdService(context)
    }

    /**
     * Installed in the singleton component, so this AdRepository binding is app-wide, unlike the
     * enclosing module's ViewModel-level bindings.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {

        @Binds
        fun bindAdRepository(
            adDataRepository: AdDataRepository
        ): AdRepository
    }

    @Module
    @InstallIn(ViewModelComponent::class)
    interface Binding2 {

        @Binds
        fun provideSponsoredAdRepository(
            sponsoredAdDataRepository: SponsoredAdDataRepository
        ): SponsoredAdRepository
    }

}
