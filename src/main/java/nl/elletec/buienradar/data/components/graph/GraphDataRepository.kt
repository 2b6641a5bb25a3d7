/*
 * Fetches forecast graph data for a radar, time span and location, optionally within a UTC window,
 * and returns it as a domain Graph. Both methods pick a request type, call the API with
 * coordinates cut to three decimals, map the response, then convert the entity, returning the
 * first Failure met.
 */
package nl.elletec.buienradar.data.components.graph

import javax.inject.Inject
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.domain.graph.model.Graph
import nl.elletec.buienradar.domain.graph.repository.GraphRepository
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.safeRunAsync
import org.threeten.bp.LocalDateTime

class GraphDataRepository @Inject constructor(
  private val graphApi: GraphApi,
  private val responseMapper: ResponseMapper,
  private val graphMapper: GraphMapper,
  private val graphRequestMapper: GraphRequestMapper
) : GraphRepository {

  /**
   * Truncates rather than rounds: 52.12345 gives "52.123" and -4.56789 gives "-4.567". A value
   * with fewer than three decimals, as in 5.1, makes substring throw, and an exponent form such as
   * 1.0E-5 fails to parse; in both cases the value is kept.
   */
  private fun truncateToThreeDecimals(value: Float): Float {
    // Cuts the textual value three digits after the decimal point; on any failure the value is kept as is
    return try {
      val substring = value.toString().substring(0, value.toString().indexOf(".") + 4)

      substring.toFloat()
    } catch (ignored: Exception) {
      value
    }

  }

  override suspend fun getForecastGraph(
    radar: Radar,
    timeSpan: TimeSpan,
    latitude: Float,
    longitude: Float
  ): TResult<Graph> {
    // A null request type means no graph exists for this radar and time span, so this fails before
    // any network call.
    val requestType = graphRequestMapper.map(radar, timeSpan)
                      ?: return TResult.failure(IllegalArgumentException("Trying to retrieve a graph for a radar without a graph"))
    val result = TResult.safeRunAsync { graphApi.getForecastGraph(requestType, truncateToThreeDecimals(latitude), truncateToThreeDecimals(longitude)) }

    if (result is TResult.Failure) {
      return result
    }

    // The cast assumes Success is the only case left once a Failure has been returned.
    val success = result as TResult.Success

    val mappedResult = responseMapper.map(success.value)

    if (mappedResult is TResult.Failure) {
      return mappedResult
    }

    // graphMapper's own TResult is returned as is, so its failures also reach the caller.
    return graphMapper.map((mappedResult as TResult.Success).value)
  }

  override suspend fun getForecastGraphOnSpecificDates(
    radar: Radar,
    timeSpan: TimeSpan,
    latitude: Float,
    longitude: Float,
    startUtc: LocalDateTime,
    endUtc: LocalDateTime
  ): TResult<Graph> {
    val requestType = graphRequestMapper.map(radar, timeSpan)
                      ?: return TResult.failure(IllegalArgumentException("Trying to retrieve a graph for a radar without a graph"))

    val result = TResult.safeRunAsync {
      // LocalDateTime.toString gives ISO-8601 text without a zone and leaves out seconds when they
      // are zero; the server receives exactly that form.
      graphApi.getForecastGraphWithDates(
        requestType,
        truncateToThreeDecimals(latitude),
        truncateToThreeDecimals(longitude),
        startUtc.toString(),
        endUtc.toString()
      )
    }

    if (result is TResult.Failure) {
      return result
    }

    val success = result as TResult.Success

    val mappedResult = responseMapper.map(success.value)

    if (mappedResult is TResult.Failure) {
      return mappedResult
    }

    return graphMapper.map((mappedResult as TResult.Success).value)
  }
}
