/*
 * Serves the current situation summary, fetching it over the network once and caching it in memory
 * for later calls. getCurrentSituationSummary returns the cached value when present; otherwise
 * fetchSummary calls the API, lets ResponseMapper turn the Response into an entity, and maps that
 * entity to the domain model. A failure at either step is returned unchanged and leaves the cache
 * empty, so the next call tries again.
 */
package nl.elletec.buienradar.data.components.data.currentsituationsummary

import javax.inject.Inject
import javax.inject.Singleton
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.domain.data.currentsituationsummary.CurrentSituationSummary
import nl.elletec.buienradar.domain.data.currentsituationsummary.CurrentSituationSummaryRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.domain.utils.common.safeRunAsync

@Singleton
class CurrentSituationSummaryDataRepository @Inject constructor(
    private val api: CurrentSituationSummaryApi,
    private val responseMapper: ResponseMapper,
    private val mapper: CurrentSituationSummaryMapper
) : CurrentSituationSummaryRepository {
    // Cached result of the last successful fetch
    private var summary: CurrentSituationSummary? = null

    private fun storeSummary(value: CurrentSituationSummary) {
        summary = value
    }

    private suspend fun fetchSummary(): TResult<CurrentSituationSummary> {
        // A Failure from the wrapped API call is returned at once; otherwise the raw Response is
        // unwrapped for the next step.
        val response = when (val result = TResult.safeRunAsync { api.getCurrentSituationSummary() }) {
            is TResult.Failure -> return result
            is TResult.Success -> result.value
        }
        // ResponseMapper decides whether the Response yields an entity, and its Failure ends the
        // fetch before the cache is touched.
        val entity = when (val mapped = responseMapper.map(response)) {
            is TResult.Failure -> return mapped
            is TResult.Success -> mapped.value
        }
        summary = mapper.map(entity)
        return TResult.success(mapper.map(entity))
    }

    override suspend fun getCurrentSituationSummary(): TResult<CurrentSituationSummary> {
        // Once a summary is cached, the network is not contacted again for the lifetime of this
        // instance.
        summary?.let { return TResult.success(it) }
        return fetchSummary()
            .onSuccess {
                storeSummary(it)
            }
    }
}
