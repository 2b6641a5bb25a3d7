/*
 * Wires the graph feature into the singleton Hilt component: it builds GraphApi from ApiFactory at
 * the graph API base URL and binds GraphDataRepository as GraphRepository.
 */
package nl.elletec.buienradar.data.components.graph

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.elletec.buienradar.data.URLProvider
import nl.elletec.buienradar.data.getApiUrl
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.domain.graph.repository.GraphRepository

@Module
@InstallIn(SingletonComponent::class)
class GraphModule {


    @Provides
    fun provideGraphApi(apiFactory: ApiFactory): GraphApi {
        return apiFactory.createApi(getApiUrl(URLProvider.GRAPH_API_URL), GraphApi::class)
    }


    /**
     * Binds methods must be abstract, so they sit in this nested interface module, apart from the
     * instance-based Provides module.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    interface Bindings {
        @Binds
        fun provideGraphDataRepository(graphDataRepository: GraphDataRepository): GraphRepository
    }


}
