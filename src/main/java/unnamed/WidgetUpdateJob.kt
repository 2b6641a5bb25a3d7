/*
 * A suspending job for one current-weather widget. It awaits the presenter's current-weather
 * fetch, then gives the result, the widget's RemoteViews and its click intent to the provider,
 * which updates the widget with that id.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import kotlinx.coroutines.CoroutineScope
import nl.elletec.buienradar.ui.widget.currentweather.CurrentWeatherWidgetProvider

/** Loads the current-weather widget's state and hands it to the provider for one widget id. */
class WidgetUpdateJob(
    val provider: CurrentWeatherWidgetProvider,
    val context: Context,
    val manager: AppWidgetManager,
    val widgetId: Int,
    val views: RemoteViews,
    val pendingIntent: PendingIntent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = provider.presenter.fetchCurrentWeather(context)
        // Called only once the fetch has completed; a fetch that throws ends the job before this
        // update.
        provider.updateWidgetUI(context, manager, widgetId, views, data, pendingIntent)
    }
}
