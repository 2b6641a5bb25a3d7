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
    val config: QueryParam
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val presenter = provider.presenter
        // Data is loaded before the widget UI is updated with it. A presenter that is not a
        // ComponentBuilder makes the cast throw.
        val data = (presenter as ComponentBuilder).loadData(context) as WidgetData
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
