package nl.elletec.buienradar.start

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import com.google.gson.Gson
import java.nio.file.Files
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import nl.elletec.buienradar.R
import nl.elletec.buienradar.data.components.location.LocationDataMapper
import nl.elletec.buienradar.data.components.location.LocationMapper
import nl.elletec.buienradar.data.components.location.selectedWidgetLocation.SelectedWidgetLocationDataRepository
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.location.usecases.SetSelectedWidgetLocation
import nl.elletec.buienradar.ui.widget.currentweather.CurrentWeatherWidgetProvider
import nl.elletec.buienradar.ui.widget.forecast.ForecastWidgetProvider
import nl.elletec.radargraph.domain.location.Location
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.ApiStandInServer

/**
 * C6, C7: a home-screen widget that the launcher places is updated through its provider (which the app's Hilt
 * component injects) and the refresh worker that it queues (which WorkManager makes with the app's HiltWorkerFactory),
 * from the stand-in APIs; its tap opens the app on the screen of its link. Needs the app's Dagger component.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetsStartTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val folder = Files.createTempDirectory("api")
    private val server = AppStarter.serve(folder)
    private val manager = AppWidgetManager.getInstance(context)

    @After
    fun stop() {
        WorkManagerImpl.setDelegate(null)
        server.stop()
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
    }

    @Test
    fun theForecastAndCurrentWeatherWidgetsShowTheFetchedForecastAndTheirTapsOpenTheirScreens() {
        // Utrecht's forecast for the coming hours.
        val hour = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS)
        val hours = (1..8).joinToString(",") { """{"datetime": "${hour.plusHours(it.toLong()).format(ISO_LOCAL_DATE_TIME)}",
            "temperature": ${10 + it}.0, "feeltemperature": 9.0, "beaufort": 3, "winddirection": "ZW", "iconcode": "a",
            "precipitationmm": 0.5, "precipitation": 30}""" }
        Files.createDirectories(folder.resolve("2.0/forecast"))
        val days = listOf(hours, "").mapIndexed { i, dayHours -> """{"date": "${hour.toLocalDate().plusDays(i.toLong())
            .atStartOfDay().format(ISO_LOCAL_DATE_TIME)}", "mintemperature": 8.0, "maxtemperature": 17.0, "beaufort": 3,
            "winddirection": "ZW", "iconcode": "a", "precipitationmm": 1.5, "precipitation": 40, "hours": [$dayHours]}""" }
        Files.writeString(folder.resolve("2.0/forecast/2745912"), """{"timeOffset": 0.0, "days": [${days.joinToString(",")}]}""")
        AppStarter.returningUser(context)
        AppStarter.startProviders(context)
        AppStarter.connect(context)
        // WorkManager keeps the first instance that a JVM makes (another test's app); this app's, made on demand with
        // its configuration (the app's HiltWorkerFactory), stands in for it.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, (context as Configuration.Provider).workManagerConfiguration))
        // The place that the user picked for the widgets in the widget location editor (C38).
        runBlocking {
            SetSelectedWidgetLocation(SelectedWidgetLocationDataRepository(
                PreferenceService(context, DatabaseMigration(context), Gson()), LocationMapper(), LocationDataMapper(),
            ))(Location(2745912, "Utrecht", "Nederland", "NL", 52.09f, 5.12f, 6260, null, false, false, null), false)
        }
        // The launcher places the widgets: each provider is enabled, then asked to update its widget.
        for ((id, provider) in mapOf(7 to ForecastWidgetProvider::class.java, 8 to CurrentWeatherWidgetProvider::class.java)) {
            val component = ComponentName(context, provider)
            shadowOf(manager).bindAppWidgetId(id, component)
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(component))
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        }
        AppStarter.settle()
        // The device's network is up and validated, as the refresh work's network constraint asks; Android tells the
        // callbacks that WorkManager registers, Robolectric does not.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        for (callback in shadowOf(connectivity).networkCallbacks) callback.onCapabilitiesChanged(network, capabilities)
        AppStarter.settle()

        // The refresh stored the forecast and had the widgets redraw with it.
        val forecast = shadowOf(manager).getViewFor(7)
        assertEquals("Utrecht", forecast.findViewById<TextView>(R.id.widget_city)!!.text.toString())
        assertEquals(8, forecast.findViewById<ViewGroup>(R.id.weather_list)!!.childCount)
        val current = shadowOf(manager).getViewFor(8)
        assertEquals("Utrecht", current.findViewById<TextView>(R.id.widget_city)!!.text.toString())
        assertEquals(View.VISIBLE, current.findViewById<View>(R.id.widget_success_container)!!.visibility)

        forecast.findViewById<View>(R.id.widget_success_container)!!.performClick()
        assertEquals("MainFragment > ForecastFragment", AppStarter.screen(AppStarter.launch(context, shadowOf(context).nextStartedActivity)))
        current.findViewById<View>(R.id.widget_success_container)!!.performClick()
        assertEquals("MainFragment > NewTodayFragment", AppStarter.screen(AppStarter.launch(context, shadowOf(context).nextStartedActivity)))
    }
}
