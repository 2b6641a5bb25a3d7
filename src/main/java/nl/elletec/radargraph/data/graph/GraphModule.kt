/*
 * Wires the graph data layer into the singleton Hilt component. It supplies a GraphApi built by
 * ApiFactory against the graph API URL, and binds GraphDataRepository as the GraphRepository
 * implementation.
 */
package nl.elletec.radargraph.data.graph

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nl.elletec.radargraph.data.net.ApiFactory
import nl.elletec.radargraph.data.net.URLProvider
import nl.elletec.radargraph.data.net.apiUrl
import nl.elletec.radargraph.domain.graph.repository.GraphRepository

@Module
@InstallIn(SingletonComponent::class)
internal class GraphModule {
    /**
     * This provider is unscoped, so each injection asks ApiFactory for a new GraphApi.
     */
    @Provides
    fun provideGraphApi(apiFactory: ApiFactory): GraphApi =
        apiFactory.createApi(URLProvider.GRAPH_API_URL.apiUrl, GraphApi::class)

    @Module
    @InstallIn(SingletonComponent::class)
    interface Bindings {
        @Binds
        fun provideGraphDataRepository(graphDataRepository: GraphDataRepository): GraphRepository
    }
}
