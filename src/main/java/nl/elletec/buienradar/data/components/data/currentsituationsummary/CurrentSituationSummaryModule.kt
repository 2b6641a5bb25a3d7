/*
 * Hilt wiring for the current situation summary, installed in the ViewModel component. The outer
 * module builds the API through ApiFactory against the data API base URL. The nested Bindings
 * interface exposes the data repository as the domain repository interface.
 */
package nl.elletec.buienradar.data.components.data.currentsituationsummary

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import nl.elletec.buienradar.data.URLProvider
import nl.elletec.buienradar.data.apiUrl
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.domain.data.currentsituationsummary.CurrentSituationSummaryRepository

@Module(
    includes = [CurrentSituationSummaryModule.Bindings::class]
)
@InstallIn(ViewModelComponent::class)
class CurrentSituationSummaryModule {

    @Provides
    fun createXlApi(apiFactory: ApiFactory) : CurrentSituationSummaryApi {
        // ApiFactory receives the base URL and the interface class and returns the implementation
        // used by the repository.
        return apiFactory.createApi(URLProvider.DATA_API_URL.apiUrl, CurrentSituationSummaryApi::class)
    }

    @Module
    @InstallIn(ViewModelComponent::class)
    interface Bindings {
        /**
         * Binds needs no body: Dagger supplies CurrentSituationSummaryDataRepository wherever
         * CurrentSituationSummaryRepository is injected.
         */
        @Binds
        fun bindsCurrentSituationSummary(
            currentSituationSummaryDataRepository: CurrentSituationSummaryDataRepository
        ): CurrentSituationSummaryRepository
    }
}
