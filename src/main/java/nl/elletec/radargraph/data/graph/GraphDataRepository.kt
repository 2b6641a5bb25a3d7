/*
 * Loads a forecast graph for a radar, time span and location, with or without start and end UTC
 * bounds. Each request first turns the radar and time span into a graph type string through
 * GraphRequestMapper and trims both coordinates to three decimals. It then calls GraphApi with the
 * language from RadarGraphPreferences. ResponseMapper turns the Retrofit response into a
 * GraphDataEntity, and GraphMapper turns that into the domain Graph. A failure at any step ends
 * the call early with that failure.
 */
package nl.elletec.radargraph.data.graph

import javax.inject.Inject
import nl.elletec.radargraph.data.utils.ResponseMapper
import nl.elletec.radargraph.domain.graph.model.Graph
import nl.elletec.radargraph.domain.graph.repository.GraphRepository
import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.utils.common.TResult
import nl.elletec.radargraph.domain.utils.common.safeRunAsync
import org.threeten.bp.LocalDateTime

class GraphDataRepository @Inject constructor(
    private val graphApi: GraphApi,
    private val responseMapper: ResponseMapper,
    private val graphMapper: GraphMapper,
    private val graphRequestMapper: GraphRequestMapper,
    private val radarGraphPreferences: RadarGraphPreferences
) : GraphRepository {

    /**
     * Cuts the value off after three decimals (no rounding).
     * Returns the value unchanged if that is not possible.
     */
    private fun getLatLonWith3DecimalsOnly(value: Float): Float {
        // Works on the decimal text: for 51.23456 the dot is at index 2, so the substring ends at
        // 6 and gives 51.234, while -4.56789 gives -4.567.
        return try {
            val text = value.toString()
            val truncatedText = text.substring(0, (text.indexOf(".") + 4))
            truncatedText.toFloat()
        } catch (e: Exception) {
            // Reached when the text has fewer than three decimals (51.2 asks for end index 6 past
            // length 4) or cannot be parsed after cutting, as with exponent notation.
            value
        }
    }

    override suspend fun getForecastGraph(
        radar: Radar,
        timeSpan: TimeSpan,
        lat: Float,
        lon: Float
    ): TResult<Graph> {
        // A null graph type means this radar and time span have no graph, so no request is sent.
        val graphType = graphRequestMapper.map(radar, timeSpan) ?: return TResult.failure(
            IllegalArgumentException("Trying to retrieve a graph for a radar without a graph")
        )

        // Only send latitude and longitude with 3 digits behind the ',' (e.g. 51.234)
        val lat3digits = getLatLonWith3DecimalsOnly(lat)
        val lon3digits = getLatLonWith3DecimalsOnly(lon)

        // A Failure from the wrapped API call is returned as is, and only a Success passes the
        // Retrofit response on.
        val response = when (val api = TResult.safeRunAsync {
            graphApi.getForecastGraph(
                type = graphType,
                latitude = lat3digits,
                longitude = lon3digits,
                languageCode = radarGraphPreferences.getLanguage(),
            )
        }) {
            is TResult.Failure -> return api
            is TResult.Success -> api.value
        }
        val entity = when (val mapped = responseMapper.map(response)) {
            is TResult.Failure -> return mapped
            is TResult.Success -> mapped.value
        }

        return graphMapper.map(entity)
    }

    override suspend fun getForecastGraphOnSpecificDates(
        radar: Radar,
        timeSpan: TimeSpan,
        lat: Float,
        lon: Float,
        startUtc: LocalDateTime,
        endUtc: LocalDateTime
    ): TResult<Graph> {
        val graphType = graphRequestMapper.map(radar, timeSpan) ?: return TResult.failure(
            IllegalArgumentException("Trying to retrieve a graph for a radar without a graph")
        )

        // Only send latitude and longitude with 3 digits behind the ',' (e.g. 51.234)
        val lat3digits = getLatLonWith3DecimalsOnly(lat)
        val lon3digits = getLatLonWith3DecimalsOnly(lon)

        // LocalDateTime.toString gives ISO-8601 local date-time text with no zone offset, and it
        // leaves out seconds when they are zero.
        val response = when (val api = TResult.safeRunAsync {
            graphApi.getForecastGraphWithDates(
                type = graphType,
                latitude = lat3digits,
                longitude = lon3digits,
                startUtc = startUtc.toString(),
                endUtc = endUtc.toString(),
                languageCode = radarGraphPreferences.getLanguage(),
            )
        }) {
            is TResult.Failure -> return api
            is TResult.Success -> api.value
        }
        val entity = when (val mapped = responseMapper.map(response)) {
            is TResult.Failure -> return mapped
            is TResult.Success -> mapped.value
        }

        return graphMapper.map(entity)
    }
}
