/*
 * Hilt module for the ViewModel component that creates TermsApi through ApiFactory against the
 * terms base URL and binds TermsDataRepository as the TermsRepository implementation.
 */
package nl.elletec.buienradar.data.components.terms

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import nl.elletec.buienradar.data.URLProvider
import nl.elletec.buienradar.data.getApiUrl
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.domain.terms.repository.TermsRepository

@Module
@InstallIn(ViewModelComponent::class)
class TermsModule {

    /**
     * Carries no scope annotation, so each injection gets a newly created API.
     */
    @Provides
    fun provideTermsApi(apiFactory: ApiFactory): TermsApi =
        apiFactory.createApi(getApiUrl(URLProvider.TERMS_URL), TermsApi::class)

    @Module
    @InstallIn(ViewModelComponent::class)
    interface Bindings {

        // Kept in a nested interface because Dagger requires @Binds methods to be abstract.
        @Binds
        fun provideTermsDataRepository(termsDataRepository: TermsDataRepository): TermsRepository
    }
}
