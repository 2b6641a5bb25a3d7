/*
 * Fetches forecast graphs for a radar, time span and location, and one variant also bounds the
 * graph by UTC start and end times. Each request first maps the radar and span to a graph type and
 * fails early when there is none. It then truncates both coordinates to three decimals, adds the
 * preferred language and wraps the API call in GraphResult.safeApiCall. A successful result passes
 * through the response mapper and then the graph mapper, while a failure at either step is
 * returned unchanged.
 */
package unnamed

import java.time.LocalDateTime
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan

class ForecastGraphRepository(
    private val graphApi: ForecastApi,
    private val responseMapper: ResponseResultMapper,
    private val graphMapper: RadarGraphMapper,
    private val graphRequestMapper: RadarAssetMapper,
    private val radarGraphPreferences: GraphPreferences,
) : GraphRepository {

    /**
     * Truncates rather than rounds, so 52.37459 becomes the text "52.374" (three characters after
     * the point) and is parsed back to 52.374.
     */
    private fun getLatLonWith3DecimalsOnly(float: Float): Float {
        return try {
            val floatString = float.toString()
            val index = floatString.indexOf(".")

            // Cut the value down to 3 decimals; with fewer decimals substring throws and the value is kept as is
            floatString
                .substring(
                    startIndex = 0,
                    endIndex = index + 4,
                )
                .toFloat()
        } catch (e: Exception) {
            float
        }
    }

    override suspend fun getForecastGraph(
        radar: Radar,
        span: TimeSpan,
        lat: Float,
        lon: Float,
    ): GraphResult {
        // Because of the ?: return, a radar and span with no graph type end the call before any
        // network request is made.
        val graphType = graphRequestMapper.map(radar, span) ?: return GraphResult.GraphFailure(
            error = IllegalArgumentException("Trying to retrieve a graph for a radar without a graph"),
        )

        return GraphResult.safeApiCall {
            graphApi
                .getForecastGraph(
                    graphType = graphType,
                    lat = getLatLonWith3DecimalsOnly(lat),
                    lon = getLatLonWith3DecimalsOnly(lon),
                    language = radarGraphPreferences.getLanguage(),
                )
        }
            .mapResult()
    }

    override suspend fun getForecastGraphOnSpecificDates(
        radar: Radar,
        span: TimeSpan,
        lat: Float,
        lon: Float,
        startUtc: LocalDateTime,
        endUtc: LocalDateTime,
    ): GraphResult {
        val graphType = graphRequestMapper.map(radar, span) ?: return GraphResult.GraphFailure(
            error = IllegalArgumentException("Trying to retrieve a graph for a radar without a graph"),
        )

        return GraphResult.safeApiCall {
            graphApi
                .getForecastGraphWithDates(
                    graphType = graphType,
                    lat = getLatLonWith3DecimalsOnly(lat),
                    lon = getLatLonWith3DecimalsOnly(lon),
                    fromDate = startUtc.toString(),
                    toDate = endUtc.toString(),
                    language = radarGraphPreferences.getLanguage(),
                )
        }
            .mapResult()
    }

    /**
     * Inside the with block, this and result refer to the responseMapper output, not to the API
     * result, so graphMapper only sees data that the first mapping accepted.
     */
    private fun GraphResult.mapResult(): GraphResult {
        return when (this) {
            is GraphResult.GraphSuccess -> with(responseMapper.map(result)) {
                when (this) {
                    is GraphResult.GraphSuccess -> graphMapper.map(result)
                    is GraphResult.GraphFailure -> this
                }
            }

            is GraphResult.GraphFailure -> {
                this
            }
        }
    }
}
