/*
 * Builds a graph widget from a location, its trimmed forecast graph and its current forecast.
 * invoke picks the location, either from the last known position resolved by its coordinates or
 * from the stored widget location, and passes it to buildWidget. buildWidget derives the radar and
 * time span from radar bounds, fetches the graph and then the forecast, and stops at the first
 * failure. The graph's forecasts are then trimmed to a window after their first entry.
 */
package nl.elletec.buienradar.domain.widget.usecase

import javax.inject.Inject

import nl.elletec.buienradar.domain.backgroundlocation.usecases.GetLastKnownLocation
import nl.elletec.buienradar.domain.forecast.usecases.GetForecast
import nl.elletec.buienradar.domain.location.usecases.GetLocationByLatLon
import nl.elletec.buienradar.domain.location.usecases.GetSelectedWidgetLocation
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.widget.model.GraphWidget
import nl.elletec.radargraph.domain.graph.model.Graph
import nl.elletec.radargraph.domain.graph.repository.GraphRepository
import nl.elletec.radargraph.domain.location.IsInBounds
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.utils.common.TResult as GraphResult

import timber.log.Timber

class GetGraphWidget @Inject constructor(
    private val getLastKnownLocation: GetLastKnownLocation,
    private val getLocation: GetLocationByLatLon,
    private val graphRepository: GraphRepository,
    private val getSelectedWidgetLocation: GetSelectedWidgetLocation,
    private val inBounds: IsInBounds,
    private val getForecast: GetForecast,
) {
    /**
     * The graph is requested before the forecast, so a graph failure returns without calling
     * getForecast; each failure is logged before it is returned.
     */
    private suspend fun buildWidget(location: Location): TResult<GraphWidget> {
        val timeSpan = selectTimeSpan(location)
        val result = graphRepository.getForecastGraph(
            radar = selectRadar(location = location),
            timeSpan = timeSpan,
            location.latitude,
            location.longitude,
        )

        val graph = when (result) {
            is GraphResult.Failure -> {
                Timber.e(result.exception)
                return TResult.failure(result.exception)
            }

            is GraphResult.Success -> result.value
        }

        val forecastResult = getForecast(location)

        val forecastCurrent = when (forecastResult) {
            is TResult.Failure -> {
                Timber.e(forecastResult.exception)
                return forecastResult
            }

            is TResult.Success -> forecastResult.value
        }

        return TResult.success(GraphWidget(location, trimForecasts(graph, timeSpan), forecastCurrent))
    }

    /**
     * Returns RAIN_EU only when the location is outside the RAIN bounds but inside the RAIN_EU
     * bounds; every other case, including neither, yields RAIN.
     */
    private fun selectRadar(location: Location): Radar {
        // Based on the Radar bounds determine what Radar should be used for the forecast.
        var radar = Radar.RAIN
        if (!inBounds(radar, location)) {
            radar = Radar.RAIN_EU
            if (!inBounds(radar, location)) {
                // Radar not found, so use NL as default
                radar = Radar.RAIN
            }
        }

        return radar
    }

    private fun selectTimeSpan(location: Location): TimeSpan {
        // This depends only on the RAIN_EU bounds, so a location inside both the RAIN and RAIN_EU
        // bounds gets the RAIN radar with the three-hour span.
        return if (inBounds(Radar.RAIN_EU, location)) {
            // EU Radar has a shorter timespan forecast
            TimeSpan.NEXT_THREE_HOURS
        } else {
            // NL Radar has a longer timespan forecast
            TimeSpan.NEXT_TWENTY_FOUR_HOURS
        }
    }

    private fun trimForecasts(graph: Graph, timeSpan: TimeSpan): Graph {
        val first = graph.forecasts.firstOrNull()
        // Window length in hours past the first forecast: 2 for the three-hour span, 6 for any
        // other span.
        val trimSpan = when (timeSpan) {
            TimeSpan.NEXT_THREE_HOURS -> 2
            else -> 6
        }
        // Example: a first forecast at 12:00 with the three-hour span gives a 14:00 cutoff, so
        // entries at or before 14:00 are kept. The cutoff is null only for an empty list, where
        // the filter has nothing to compare.
        val cutoff = first?.dateTime?.plusHours(trimSpan.toLong())

        val trimmedForecasts =
            graph.forecasts.filter { forecast -> forecast.dateTime.compareTo(cutoff) <= 0 }

        return graph.copy(
            forecasts = trimmedForecasts
        )
    }

    suspend operator fun invoke(): TResult<GraphWidget> {
        // Automatic mode uses the last known position and falls back to the stored widget location
        // when there is none or its lookup fails; otherwise the stored location is used directly.
        return when (getSelectedWidgetLocation.isAutomatic()) {
            true -> {
                val location = when (val lastLocation = getLastKnownLocation()) {
                    null -> {
                        getSelectedWidgetLocation()
                    }

                    else -> {
                        when (val locationResult = getLocation(
                            lastLocation.latitude,
                            lastLocation.longitude
                        )) {
                            is TResult.Failure -> getSelectedWidgetLocation()
                            is TResult.Success -> locationResult.value
                        }
                    }
                }

                buildWidget(location)
            }

            false -> buildWidget(getSelectedWidgetLocation())
        }
    }

}
