package nl.elletec.buienradar.start

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.gson.Gson
import com.sytanex.Buienradar.R
import java.nio.file.Paths
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import nl.elletec.buienradar.data.components.location.LocationDataMapper
import nl.elletec.buienradar.data.components.location.LocationMapper
import nl.elletec.buienradar.data.components.location.selectedWidgetLocation.SelectedWidgetLocationDataRepository
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.location.usecases.SetSelectedWidgetLocation
import nl.elletec.buienradar.ui.widget.forecast.ForecastWidgetProvider
import nl.elletec.buienradar.ui.widget.graph.GraphWidgetUpdateWorker
import nl.elletec.buienradar.workerParameters
import nl.elletec.radargraph.domain.location.Location
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ApiStandInServer

/**
 * A forecast widget placed on the home screen has the app queue its refresh (once now and every 15
 * minutes, on a connected network); run through WorkManager's configuration that App supplies (its
 * HiltWorkerFactory), the refresh fetches the widget location's forecast and the widget redraws with it.
 * The graph refresh takes the radar that covers the place, for that radar's hours, and a failed fetch
 * clears what was stored. Needs the app's Dagger component (build/hilt.sh leaves *StartTest out until
 * it is made).
 */
@RunWith(RobolectricTestRunner::class)
class WidgetRefreshStartTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = AppStarter.serve(Paths.get(javaClass.getResource("/standin")!!.toURI()))
    private val preferences = PreferenceService(context, DatabaseMigration(context), Gson())

    @After
    fun stop() {
        // WorkManager keeps its instance for the process; dropped, a later test may initialize its own.
        WorkManagerImpl.setDelegate(null)
        server.stop()
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
    }

    /** The place picked in the widget's location editor. */
    private fun placeTheWidgetAt(id: Long, name: String, latitude: Float = 52.09f, longitude: Float = 5.12f) = runBlocking {
        SetSelectedWidgetLocation(SelectedWidgetLocationDataRepository(preferences, LocationMapper(), LocationDataMapper()))(
            Location(id, name, "Nederland", "NL", latitude, longitude, 6260, null, false, false, null), false,
        )
    }

    /** Runs the queued unique work as WorkManager does once its network constraint is met. */
    private fun runQueued(name: String): ListenableWorker.Result {
        val info = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().single { !it.state.isFinished }
        assertEquals(NetworkType.CONNECTED, info.constraints.requiredNetworkType)
        // A request is tagged with its worker's class name.
        val worker = (context as Configuration.Provider).workManagerConfiguration.workerFactory
            .createWorkerWithDefaultFallback(context, info.tags.single(), workerParameters(context)) as CoroutineWorker
        return runBlocking { worker.doWork() }
    }

    @Test
    fun aPlacedForecastWidgetIsRefreshedFromTheForecastApi() {
        placeTheWidgetAt(2745912, "Utrecht")
        val manager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, ForecastWidgetProvider::class.java)
        shadowOf(manager).bindAppWidgetId(7, provider)
        // What the home screen sends when the first forecast widget is placed, delivered to the manifest's
        // receiver as Android delivers it (Robolectric matched explicit broadcasts for these three
        // receivers to another of them).
        ForecastWidgetProvider().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider))
        AppStarter.settle()

        val periodic = WorkManager.getInstance(context).getWorkInfosForUniqueWork("SYNC_PERIODIC_LATEST_FORECAST_WIDGET").get().single()
        assertEquals(TimeUnit.MINUTES.toMillis(15), periodic.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(ListenableWorker.Result.success(), runQueued("SYNC_PERIODIC_LATEST_FORECAST_WIDGET_ONE_TIME"))
        val redraw = shadowOf(context).broadcastIntents.first { it.component == provider }
        ForecastWidgetProvider().onReceive(context, redraw)
        AppStarter.settle()
        assertEquals("Utrecht", shadowOf(manager).getViewFor(7).findViewById<TextView>(R.id.widget_city)!!.text.toString())
    }

    private fun refreshedGraphHours(): List<Int>? {
        GraphWidgetUpdateWorker.fetchOnce(context)
        runQueued("SYNC_LATEST_GRAPH_WIDGET_ONE_TIME")
        return preferences.graphWidgetData?.graph?.forecasts?.map { it.dateTime.hour }
    }

    @Test
    fun theGraphComesFromTheRadarThatCoversThePlaceForItsHours() {
        // In the Dutch rain radar: its three-hour graph, kept to two hours after the first entry.
        placeTheWidgetAt(2745912, "Utrecht")
        assertEquals(listOf(12, 13, 14), refreshedGraphHours())
        // Outside it, inside the European one: that radar's three-hour graph.
        placeTheWidgetAt(2745912, "Madrid", 40.42f, -3.7f)
        assertEquals(listOf(12, 13), refreshedGraphHours())
        // Outside both: the rain radar's 24-hour graph, kept to six hours.
        placeTheWidgetAt(2745912, "Reykjavik", 64.14f, -21.94f)
        assertEquals(listOf(12, 16, 18), refreshedGraphHours())
        // No forecast is served for this place: what was stored is cleared.
        placeTheWidgetAt(2759794, "Amsterdam")
        assertNull(refreshedGraphHours())
    }
}
