/*
 * Background job that refreshes the data behind the precipitation graph widgets. doWork looks up
 * the widget location and has buildWidgetData fetch a graph and a forecast for it. It stores the
 * combined GraphWidget, or null, in the presentation preferences, then broadcasts an update with
 * the graph widget ids. buildWidgetData picks the radar and time span from where the location
 * lies, stops at the first failed fetch, and trims the graph to the first two or six hours; the
 * job itself always reports success.
 */
package nl.elletec.buienradar.ui.widget.graph

import androidx.hilt.work.HiltWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import nl.elletec.buienradar.domain.widget.model.GraphWidget
import nl.elletec.radargraph.domain.location.IsInBounds
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.domain.forecast.usecases.GetForecast
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.domain.utils.common.TResult as ParseResult
import nl.elletec.buienradar.domain.utils.common.TResult.Failure
import nl.elletec.buienradar.domain.utils.common.TResult.Success
import nl.elletec.buienradar.domain.widget.usecase.GetWidgetLocation
import nl.elletec.radargraph.domain.graph.repository.GraphRepository
import nl.elletec.radargraph.domain.utils.common.TResult.Failure as GraphFailure
import nl.elletec.radargraph.domain.utils.common.TResult.Success as GraphSuccess
import timber.log.Timber
import unnamed.GraphWidgetUpdateWorkerCompanion

@HiltWorker
class GraphWidgetUpdateWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val graphRepository: GraphRepository,
    private val getWidgetLocation: GetWidgetLocation,
    private val isInBounds: IsInBounds,
    private val getForecast: GetForecast,
    private val presentationPreferences: PresentationPreferences,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): ListenableWorker.Result {
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        val ids = appWidgetManager
            .getAppWidgetIds(ComponentName(applicationContext, GraphWidgetProvider::class.java))
        val location = getWidgetLocation()

        // Storing comes before the broadcast, so the new value, or null after any failed fetch, is
        // in place when the update goes out.
        when (val result = buildWidgetData(location = location)) {
            is Failure -> presentationPreferences.storeGraphWidgetData(null)
            // A null value is handled like a failure.
            is Success -> presentationPreferences.storeGraphWidgetData(result.value)
        }

        Intent(context, GraphWidgetProvider::class.java)
            .apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                // The ids go under WIDGET_IDS_EXTRA, not under the platform's widget-ids extra.
                putExtra(WIDGET_IDS_EXTRA, ids)
            }
            .also { context.sendBroadcast(it) }

        return ListenableWorker.Result.success()
    }

    /**
     * Inside the with block, this is Radar.RAIN_EU, so each bare this below tests against the EU
     * radar's bounds.
     */
    private suspend fun buildWidgetData(location: Location): ParseResult<GraphWidget> = with(Radar.RAIN_EU) {
        // Example: a location inside RAIN_EU but outside RAIN gets the EU radar over three hours,
        // while a location outside RAIN_EU gets the RAIN radar over twenty-four hours.
        val timeSpan = when (isInBounds(this, location)) {
            true -> TimeSpan.NEXT_THREE_HOURS
            false -> TimeSpan.NEXT_TWENTY_FOUR_HOURS
        }

        // The EU radar is only used for locations outside the regular radar but inside the EU one
        val radar =
            if (isInBounds(Radar.RAIN, location) || !isInBounds(this, location)) Radar.RAIN
            else this
        // The graph fetch runs before the forecast fetch, and a graph failure returns at once, so
        // no forecast is requested in that case.
        val graphResult = graphRepository.getForecastGraph(radar, timeSpan, location.latitude, location.longitude)

        // handle graph data result
        val graph = when (graphResult) {
            is GraphFailure -> {
                Timber.d(graphResult.exception)
                // This is a non-local return from buildWidgetData: the exception is logged and
                // wrapped in this module's result type, since the graph repository uses a
                // different TResult.
                return ParseResult.failure(graphResult.exception)
            }
            is GraphSuccess -> graphResult.value
        }

        val forecastResult = getForecast(location)
        // handle forecast result
        val forecast = when (forecastResult) {
            is Failure -> return forecastResult.also {
                Timber.d(it.exception)
            }
            is Success -> forecastResult.value
        }

        // filter graph data: keep the entries up to 2 or 6 hours after the first one
        val filteredGraph = run {
            // The offset counts from the first graph entry, not from now: 2 hours for the
            // three-hour span and 6 hours otherwise.
            val offset = when (timeSpan) {
                TimeSpan.NEXT_THREE_HOURS -> 2L
                else -> 6L
            }
            val startTime = graph.forecasts.firstOrNull()?.dateTime?.plusHours(offset)
            // Example: a first entry at 12:00 with the three-hour span gives a cutoff of 14:00, so
            // the entries from 12:00 through 14:00 inclusive are kept; an empty forecast list
            // stays empty.
            graph.copy(forecasts = graph.forecasts.filter { it.dateTime <= startTime })
        }

        return Success(
            value = GraphWidget(
                location = location,
                forecast = forecast,
                graph = filteredGraph,
            )
        )
    }

    companion object {
        const val GRAPH_WIDGET_DATA = "GRAPH_WIDGET_DATA"
        const val WIDGET_IDS_EXTRA = "WIDGET_IDS_EXTRA"

        /** Asks for one update of the graph widgets. */
        fun fetchOnce(context: Context) = GraphWidgetUpdateWorkerCompanion.enqueueUpdate(context)
    }
}
