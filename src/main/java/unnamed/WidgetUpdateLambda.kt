/*
 * Loads graph data through the provider's presenter and passes it with the captured widget
 * arguments into the provider's UI update.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import kotlinx.coroutines.CoroutineScope
import nl.elletec.buienradar.ui.widget.graph.GraphWidgetProvider

class WidgetUpdateLambda(
    val provider: GraphWidgetProvider,
    val context: Context,
    val manager: AppWidgetManager,
    val widgetId: Int,
    val views: RemoteViews,
    val pendingIntent: PendingIntent,
    val config: Pair<Int, Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Data is loaded before the widget UI is updated with it.
        val data = provider.presenter.fetchGraphData(context)
        // The same id, views, intent and config captured at construction are passed through
        // unchanged.
        provider.updateWidgetUI(
            context,
            manager,
            widgetId,
            views,
            data,
            pendingIntent,
            config
        )
    }
}
