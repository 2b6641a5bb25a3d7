/*
 * Loads the current situation summary and keeps the first successful result in memory. load
 * returns the cached value if there is one; otherwise fetchSummary runs the request, parses the
 * payload through mapper and converts the entity through converter. A failure from the request or
 * from the parse is returned unchanged and leaves the cache as it was.
 */
package unnamed

import nl.elletec.buienradar.data.components.data.currentsituationsummary.CurrentSituationSummaryEntity

class CurrentSituationSummaryLoader(
    val source: SummaryDataSource,
    val mapper: MediaUtils,
    val converter: WeatherMappers
) {

    var cachedSummary: CurrentSituationSummary? = null

    suspend fun load(): LoadResult<CurrentSituationSummary> {
        cachedSummary?.let { return Success(it) }

        return fetchSummary().also { result ->
            if (result is Success) {
                cachedSummary = result.value
            }
        }
    }

    suspend fun fetchSummary(): LoadResult<CurrentSituationSummary> {
        val response: LoadResult<AlertPayload> = LoadResult.catching(SummaryRequestLambda(this, null, 2))
        return when (response) {
            is Failure -> response
            is Success -> {
                val resultString: LoadResult<CurrentSituationSummaryEntity> = mapper.parseSummary(response.value)
                when (resultString) {
                    is Failure -> resultString
                    is Success -> {
                        // fetchSummary writes the cache itself, so calling it directly also
                        // refreshes the cache. toSummary runs twice, so the cached object and the
                        // returned one come from separate conversions.
                        cachedSummary = converter.toSummary(resultString.value)
                        Success(converter.toSummary(resultString.value))
                    }
                }
            }
        }
    }
}
