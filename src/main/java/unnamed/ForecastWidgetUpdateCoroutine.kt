/*
 * Runs as a suspending block inside some coroutine. It first awaits the presenter's forecast fetch
 * for the context. It then passes that result, with the given widget views and click intent, to
 * the provider's UI update for this one widget id.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import kotlinx.coroutines.CoroutineScope
import nl.elletec.buienradar.ui.widget.forecast.ForecastWidgetProvider

/** Loads the forecast widget's state and hands it to the provider for one widget id. */
class ForecastWidgetUpdateCoroutine(
    val provider: ForecastWidgetProvider,
    val context: Context,
    val manager: AppWidgetManager,
    val widgetId: Int,
    val views: RemoteViews,
    val pendingIntent: PendingIntent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = provider.presenter.fetchForecastData(context)
        // Reached only after the fetch has returned. If the fetch throws, the exception leaves
        // invoke and this widget keeps its old views.
        provider.updateWidgetUI(context, manager, widgetId, views, data, pendingIntent)
    }
}
