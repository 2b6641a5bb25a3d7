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
import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursDisplay
import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursModel
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay
import nl.elletec.buienradar.ui.widget.currentweather.CurrentWeatherWidgetProvider
import nl.elletec.buienradar.ui.widget.forecast.ForecastWidgetProvider
import nl.elletec.buienradar.ui.widget.graph.GraphWidgetProvider
import nl.elletec.buienradar.ui.widget.model.CurrentWeatherWidgetDisplay
import nl.elletec.buienradar.ui.widget.model.ForecastWidgetDisplay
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
 * C5, C6, C7: each home-screen widget draws the state its presenter gives, and a tap on the
 * current-weather and forecast widgets opens the app's deep link; C9: a widget without location
 * permission opens the permission activity for all its widgets.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(context)
    private val weather = WeatherBarDisplay.Success(R.drawable.ic_warning, "12°", "0.4 mm", "ZW 3", R.string.widget_no_internet_message)

    private fun placed(provider: Class<out AppWidgetProvider>): Int {
        shadowOf(manager).bindAppWidgetId(7, ComponentName(context, provider))
        return 7
    }

    private fun updateIntent(): PendingIntent =
        PendingIntent.getBroadcast(context, 0, Intent("update"), PendingIntent.FLAG_IMMUTABLE)

    private fun tapOpens(id: Int): Intent {
        shadowOf(manager).getViewFor(id).findViewById<android.view.View>(R.id.widget_success_container)!!.performClick()
        return shadowOf(context).nextStartedActivity
    }

    private fun assertOpensTheApp(intent: Intent, link: String) {
        assertEquals(link, intent.dataString)
        val target = context.packageManager.resolveActivity(intent, 0)
        assertEquals("nl.elletec.buienradar.main.MainActivity", target?.activityInfo?.name)
    }

    @Test
    fun currentWeatherWidgetShowsTheWeatherAndOpensTheRadar() {
        val id = placed(CurrentWeatherWidgetProvider::class.java)
        CurrentWeatherWidgetProvider().updateWidgetUI(
            context, manager, id, RemoteViews(context.packageName, R.layout.widget_current_weather),
            CurrentWeatherWidgetDisplay.Success("Utrecht", weather), updateIntent()
        )
        val view = shadowOf(manager).getViewFor(id)
        assertEquals("Utrecht", view.findViewById<TextView>(R.id.widget_city)!!.text.toString())
        assertEquals("12°", view.findViewById<TextView>(R.id.widget_temperature)!!.text.toString())
        assertOpensTheApp(tapOpens(id), "buienradar://goto/today:radar-rain_plus3_true")
    }

    @Test
    fun forecastWidgetListsTheComingHoursAndOpensTheForecast() {
        val id = placed(ForecastWidgetProvider::class.java)
        val hours = listOf(
            ComingHoursModel("13:00", R.drawable.ic_warning, "12°", "11°", "0 mm", "0%", "ZW"),
            ComingHoursModel("14:00", R.drawable.ic_warning, "13°", "12°", "0 mm", "0%", "W")
        )
        ForecastWidgetProvider().updateWidgetUI(
            context, manager, id, RemoteViews(context.packageName, R.layout.widget_forecast),
            ForecastWidgetDisplay.Success("Utrecht", ComingHoursDisplay.Success(hours, "Utrecht"), weather),
            updateIntent()
        )
        val view = shadowOf(manager).getViewFor(id)
        assertEquals(2, view.findViewById<android.view.ViewGroup>(R.id.weather_list)!!.childCount)
        assertOpensTheApp(tapOpens(id), "buienradar://goto/forecast:widget")
    }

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
