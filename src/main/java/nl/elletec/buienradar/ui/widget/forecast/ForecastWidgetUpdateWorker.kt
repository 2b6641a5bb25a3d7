/*
 * Background job that refreshes the data behind the forecast and current-weather home-screen
 * widgets. It looks up the widget location, fetches the forecast for it, and stores the result in
 * the presentation preferences, or null if the fetch failed. It then sends one update broadcast to
 * each of the two widget providers, carrying the ids of their placed widgets. The job reports
 * success whether or not the fetch worked, so a failure shows only as the stored null.
 */
package nl.elletec.buienradar.ui.widget.forecast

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
import nl.elletec.buienradar.domain.widget.model.ForecastWidget
import nl.elletec.buienradar.ui.widget.currentweather.CurrentWeatherWidgetProvider
import unnamed.ForecastWidgetScheduler
import nl.elletec.buienradar.domain.forecast.usecases.GetForecast
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.domain.utils.common.TResult.Failure
import nl.elletec.buienradar.domain.utils.common.TResult.Success
import nl.elletec.buienradar.domain.widget.usecase.GetWidgetLocation

@HiltWorker
class ForecastWidgetUpdateWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val getWidgetLocation: GetWidgetLocation,
    private val getForecast: GetForecast,
    private val presentationPreferences: PresentationPreferences,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): ListenableWorker.Result {
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        // The ids are read before the fetch; if no widget of a kind is placed, the array is empty
        // and that broadcast still goes out.
        val forecastIds = appWidgetManager.getAppWidgetIds(
            ComponentName(applicationContext, ForecastWidgetProvider::class.java)
        )
        val currentWeatherIds = appWidgetManager.getAppWidgetIds(
            ComponentName(applicationContext, CurrentWeatherWidgetProvider::class.java)
        )

        val location = getWidgetLocation()
        val forecast = getForecast(location)

        // The stored value is replaced before any broadcast is sent, so it is already in place
        // when the updates go out; a failed fetch clears the old data instead of leaving it.
        when (forecast) {
            is Failure -> presentationPreferences.storeForecastWidgetData(null)
            is Success -> presentationPreferences.storeForecastWidgetData(ForecastWidget(location, forecast.value))
        }

        Intent(context, ForecastWidgetProvider::class.java)
            .apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                // The ids travel under this worker's own extra key rather than the platform's
                // widget-ids extra, so only a receiver reading FORECAST_WIDGET_IDS_EXTRA gets
                // them.
                putExtra(FORECAST_WIDGET_IDS_EXTRA, forecastIds)
            }
            .also { context.sendBroadcast(it) }

        Intent(context, CurrentWeatherWidgetProvider::class.java)
            .apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(CURRENT_WEATHER_WIDGET_IDS_EXTRA, currentWeatherIds)
            }
            .also { context.sendBroadcast(it) }

        return ListenableWorker.Result.success()
    }

    companion object {
        const val FORECAST_WIDGET_DATA = "FORECAST_WIDGET_DATA"
        const val FORECAST_WIDGET_IDS_EXTRA = "FORECAST_WIDGET_IDS_EXTRA"
        const val CURRENT_WEATHER_WIDGET_IDS_EXTRA = "CURRENT_WEATHER_WIDGET_IDS_EXTRA"

        /** Asks for one update of the forecast and current-weather widgets. */
        fun fetchOnce(context: Context) = ForecastWidgetScheduler.enqueueOneTimeWork(context)
    }
}
