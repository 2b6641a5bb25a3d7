package nl.elletec.buienradar.start

import android.Manifest
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import com.google.gson.Gson
import java.nio.file.Files
import java.nio.file.Paths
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
import nl.elletec.buienradar.ui.widget.graph.GraphWidgetProvider
import nl.elletec.buienradar.ui.widget.permissions.WidgetPermissionActivity
import nl.elletec.radargraph.domain.location.Location
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.ApiStandInServer

/**
 * A home-screen widget that the launcher places is updated through its provider (which the app's Hilt
 * component injects) and the refresh worker that it queues (which WorkManager makes with the app's HiltWorkerFactory),
 * from the stand-in APIs; its tap opens the app on the screen of its link. Without location permission, its tap
 * opens the permission activity, where granting it refreshes the widgets. Needs the app's Dagger component.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /**
     * The app as the launcher finds it: a returning user, the forecast of Utrecht for the coming hours (and whatever
     * else the test serves), the widgets' place picked in the widget location editor, or the device's location.
     */
    private fun startTheApp(followingTheDevice: Boolean = false) {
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
        // Android hands an explicit broadcast (the launcher's and the app's widget updates) to the named receiver
        // alone, Robolectric to each receiver whose filter takes its action too: the widget providers take only theirs.
        for (receiver in shadowOf(context).registeredReceivers) {
            if (receiver.broadcastReceiver is AppWidgetProvider) receiver.intentFilter = IntentFilter()
        }
        AppStarter.startProviders(context)
        AppStarter.connect(context)
        // WorkManager keeps the first instance that a JVM makes (another test's app); this app's, made on demand with
        // its configuration (the app's HiltWorkerFactory), stands in for it.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, (context as Configuration.Provider).workManagerConfiguration))
        runBlocking {
            SetSelectedWidgetLocation(SelectedWidgetLocationDataRepository(
                PreferenceService(context, DatabaseMigration(context), Gson()), LocationMapper(), LocationDataMapper(),
            ))(Location(2745912, "Utrecht", "Nederland", "NL", 52.09f, 5.12f, 6260, null, false, false, null), followingTheDevice)
        }
    }

    /** The launcher places the widgets at their size: each provider is enabled, then asked to update its widget. */
    private fun place(widgets: Map<Int, Class<*>>) {
        for ((id, provider) in widgets) {
            val component = ComponentName(context, provider)
            shadowOf(manager).bindAppWidgetId(id, component)
            manager.updateAppWidgetOptions(id, Bundle().apply {
                putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250)
                putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 110)
            })
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(component))
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        }
        AppStarter.settle()
    }

    /**
     * The device's network is up and validated, as the refresh work's network constraint asks; Android tells the
     * callbacks that WorkManager registers, Robolectric does not. The queued refreshes then run, till the widgets
     * show their place (on a busy machine, after more than one settle).
     */
    private fun validateTheNetwork(vararg widgets: Int) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        for (callback in shadowOf(connectivity).networkCallbacks) callback.onCapabilitiesChanged(network, capabilities)
        AppStarter.settle()
        repeat(5) {
            if (widgets.any { shadowOf(manager).getViewFor(it).findViewById<TextView>(R.id.widget_city)!!.text.isEmpty() }) AppStarter.settle()
        }
    }

    @Test
    fun theForecastAndCurrentWeatherWidgetsShowTheFetchedForecastAndTheirTapsOpenTheirScreens() {
        startTheApp()
        place(mapOf(7 to ForecastWidgetProvider::class.java, 8 to CurrentWeatherWidgetProvider::class.java))
        validateTheNetwork(7, 8)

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

    @Test
    fun theGraphWidgetDrawsTheFetchedRainGraphAndItsTapOpensTodaysRainRadar() {
        // The graphdata API's rain graph for the coming three hours.
        Files.createDirectories(folder.resolve("3.0/forecast/geo"))
        Files.copy(Paths.get(javaClass.getResource("/standin/3.0/forecast/geo/RainHistoryForecast")!!.toURI()),
            folder.resolve("3.0/forecast/geo/RainHistoryForecast"))
        startTheApp()
        place(mapOf(9 to GraphWidgetProvider::class.java))
        validateTheNetwork(9)

        val graph = shadowOf(manager).getViewFor(9)
        assertEquals("Utrecht", graph.findViewById<TextView>(R.id.widget_city)!!.text.toString())
        assertEquals(View.VISIBLE, graph.findViewById<View>(R.id.widget_success_container)!!.visibility)
        // The rain fills the graph in the widget's rain colour.
        val image = (graph.findViewById<ImageView>(R.id.widget_graph_image)!!.drawable as BitmapDrawable).bitmap
        val rain = context.getColor(R.color.buienradar_primary_light_blue)
        assertTrue((0 until image.width).any { x -> (0 until image.height).any { y -> image.getPixel(x, y) == rain } })

        graph.findViewById<View>(R.id.widget_button)!!.performClick()
        val tap = shadowOf(context).nextStartedActivity
        assertEquals("buienradar://goto/today:radar-rain_plus3_true", tap.dataString)
        assertEquals("MainFragment > NewTodayFragment", AppStarter.screen(AppStarter.launch(context, tap)))
    }

    @Test
    fun aWidgetWithoutLocationPermissionOpensThePermissionActivityWhereGrantingItRefreshesTheWidgets() {
        startTheApp(followingTheDevice = true)
        place(mapOf(9 to GraphWidgetProvider::class.java))
        val widget = shadowOf(manager).getViewFor(9).findViewById<View>(R.id.widget_permission_container)!!
        assertEquals(View.VISIBLE, widget.visibility)

        widget.performClick()
        val tap = shadowOf(context).nextStartedActivity
        assertEquals(listOf(9), tap.getIntArrayExtra("APP_WIDGET_IDS")!!.toList())
        val activity = AppStarter.launch(context, tap)
        assertTrue(activity is WidgetPermissionActivity)
        // The user allows the location, then the location all the time, in Android's dialogs.
        for (permission in listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            assertEquals(listOf(permission), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
            shadowOf(context).grantPermissions(permission)
            activity.onRequestPermissionsResult(1, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))
            AppStarter.settle()
        }
        assertTrue(activity.isFinishing)
        assertEquals(View.GONE, shadowOf(manager).getViewFor(9).findViewById<View>(R.id.widget_permission_container)!!.visibility)
    }
}
