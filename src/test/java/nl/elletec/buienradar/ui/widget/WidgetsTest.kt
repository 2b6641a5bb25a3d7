package nl.elletec.buienradar.ui.widget

import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import com.sytanex.Buienradar.R
import nl.elletec.buienradar.ui.widget.graph.GraphWidgetProvider
import nl.elletec.buienradar.ui.widget.model.GraphWidgetDisplay
import nl.elletec.buienradar.ui.widget.model.WidgetWeatherDisplay
import nl.elletec.buienradar.widget.IntentProviderImpl
import nl.elletec.radargraph.ui.view.graph.model.GraphForecastDisplay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.OffsetDateTime

/**
 * C5: the rain-graph widget draws the graph its presenter gives (the forecast and current-weather widgets are
 * updated through the app in start/WidgetsStartTest); C9: a widget without location permission opens the permission
 * activity for all its widgets.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(context)

    private fun placed(provider: Class<out AppWidgetProvider>): Int {
        shadowOf(manager).bindAppWidgetId(7, ComponentName(context, provider))
        return 7
    }

    private fun updateIntent(): PendingIntent =
        PendingIntent.getBroadcast(context, 0, Intent("update"), PendingIntent.FLAG_IMMUTABLE)

    @Test
    fun graphWidgetDrawsTheRainGraph() {
        val id = placed(GraphWidgetProvider::class.java)
        val now = OffsetDateTime.now()
        val points = (0..6).map { GraphForecastDisplay("%02d:00".format(it), null, it / 6f, now.plusMinutes(it * 5L), Color.BLUE) }
        GraphWidgetProvider().updateWidgetUI(
            context, manager, id, RemoteViews(context.packageName, R.layout.widget_graph),
            GraphWidgetDisplay.WidgetSuccessDisplay("Utrecht", WidgetWeatherDisplay("12°", "ZW 3", R.drawable.ic_warning), Color.BLUE, points, R.string.widget_no_internet_message),
            updateIntent(), kotlin.Pair(400, 200)
        )
        val view = shadowOf(manager).getViewFor(id)
        assertEquals("12°", view.findViewById<TextView>(R.id.widget_degrees)!!.text.toString())
        assertNotNull(view.findViewById<ImageView>(R.id.widget_graph_image)!!.drawable)
    }

    @Test
    fun aWidgetWithoutLocationPermissionOpensThePermissionActivityForItsWidgets() {
        val id = placed(GraphWidgetProvider::class.java)
        val provider = GraphWidgetProvider()
        // IntentProviderImpl is what the Hilt graph injects for IntentProvider.
        provider.setIntentProvider(IntentProviderImpl(context))
        provider.updateWidgetUI(
            context, manager, id, RemoteViews(context.packageName, R.layout.widget_graph),
            GraphWidgetDisplay.WidgetPermissionDisplay(R.string.widget_no_permission_message),
            updateIntent(), kotlin.Pair(400, 200)
        )
        shadowOf(manager).getViewFor(id).findViewById<android.view.View>(R.id.widget_permission_container)!!.performClick()
        val intent = shadowOf(context).nextStartedActivity
        assertEquals("nl.elletec.buienradar.widget.InjectWidgetPermissionActivity", intent.component?.className)
        assertEquals(listOf(id), intent.getIntArrayExtra("APP_WIDGET_IDS")?.toList())
        assertEquals(
            "nl.elletec.buienradar.widget.InjectWidgetPermissionActivity",
            context.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        )
    }
}
