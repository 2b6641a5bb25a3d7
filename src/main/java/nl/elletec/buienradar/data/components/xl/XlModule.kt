/*
 * Wires the XL feature into the singleton graph: provides the Retrofit-backed XlApi built for the
 * XL base URL, and binds XlDataRepository as the XlRepository implementation.
 */
package nl.elletec.buienradar.data.components.xl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nl.elletec.buienradar.data.URLProvider
import nl.elletec.buienradar.data.getApiUrl
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.domain.xl.XlRepository

@Module
@InstallIn(SingletonComponent::class)
class XlModule {

    /**
     * Unscoped provider, so each injection point gets a newly created API instance, built without
     * the session-token interceptor.
     */
    @Provides
    fun createXlApi(apiFactory: ApiFactory) =
        apiFactory.createApi<XlApi>(getApiUrl(URLProvider.XL_API_URL))

    @Module
    @InstallIn(SingletonComponent::class)
    abstract class Bindings {
        @Binds
        abstract fun bindsXlRepository(
            xlDataRepository: XlDataRepository
        ): XlRepository
    }
}
