package nl.elletec.buienradar.ui.widget

import android.app.Application
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.gson.Gson
import java.nio.file.Paths
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.data.currentweather.WeatherIconMapper
import nl.elletec.buienradar.data.components.data.currentweather.WindDirectionMapper
import nl.elletec.buienradar.data.components.date.DateMapper
import nl.elletec.buienradar.data.components.date.OffsetDateTimeMapper
import nl.elletec.buienradar.data.components.date.OffsetTimeMapper
import nl.elletec.buienradar.data.components.date.ZoneOffsetMapper
import nl.elletec.buienradar.data.components.forecast.ForecastDataRepository
import nl.elletec.buienradar.data.components.forecast.ForecastMapper
import nl.elletec.buienradar.data.components.forecast.ForecastModule
import nl.elletec.buienradar.data.components.li.BackgroundLocationDataRepository
import nl.elletec.buienradar.data.components.li.LocationIntelligenceService
import nl.elletec.buienradar.data.components.location.LocationDataMapper
import nl.elletec.buienradar.data.components.location.LocationMapper
import nl.elletec.buienradar.data.components.location.selectedWidgetLocation.SelectedWidgetLocationDataRepository
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.backgroundlocation.usecases.GetLastKnownLocation
import nl.elletec.buienradar.domain.forecast.usecases.GetForecast
import nl.elletec.buienradar.domain.location.usecases.GetSelectedWidgetLocation
import nl.elletec.buienradar.domain.location.usecases.SetSelectedWidgetLocation
import nl.elletec.buienradar.domain.widget.usecase.GetWidgetLocation
import nl.elletec.buienradar.ui.widget.currentweather.CurrentWeatherWidgetProvider
import nl.elletec.buienradar.ui.widget.forecast.ForecastWidgetProvider
import nl.elletec.buienradar.ui.widget.forecast.ForecastWidgetUpdateWorker
import nl.elletec.buienradar.ui.widget.forecast.ForecastWidgetUpdateWorker_AssistedFactory_Impl
import nl.elletec.buienradar.ui.widget.forecast.ForecastWidgetUpdateWorker_Factory
import nl.elletec.buienradar.ui.widget.graph.GraphWidgetProvider
import nl.elletec.buienradar.ui.widget.graph.GraphWidgetUpdateWorker
import nl.elletec.buienradar.ui.widget.graph.GraphWidgetUpdateWorker_AssistedFactory_Impl
import nl.elletec.buienradar.ui.widget.graph.GraphWidgetUpdateWorker_Factory
import nl.elletec.buienradar.LocationServicesOnTheStandIn
import nl.elletec.buienradar.workerParameters
import nl.elletec.radargraph.data.graph.GraphApi
import nl.elletec.radargraph.data.graph.GraphDataRepository
import nl.elletec.radargraph.data.graph.GraphMapper
import nl.elletec.radargraph.data.graph.GraphRequestMapper
import nl.elletec.radargraph.data.net.RadarGraphLanguageInterceptor
import nl.elletec.radargraph.data.net.URLProvider
import nl.elletec.radargraph.data.net.apiUrl
import nl.elletec.radargraph.data.utils.ColorMapper
import nl.elletec.radargraph.domain.location.IsInBounds
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.usecases.GetBoundsForRadar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ApiStandInServer
import nl.elletec.radargraph.data.net.ApiFactory as GraphApiFactory
import nl.elletec.radargraph.data.net.OkHttpFactory as GraphOkHttpFactory
import nl.elletec.radargraph.data.net.RetrofitFactory as GraphRetrofitFactory
import nl.elletec.radargraph.data.utils.OffsetDateTimeMapper as GraphDateTimeMapper
import nl.elletec.radargraph.data.utils.ResponseMapper as GraphResponseMapper
import nl.elletec.radargraph.data.utils.ZoneOffsetMapper as GraphZoneOffsetMapper

/**
 * C8: the widget refresh runs that the providers queue need a connected network; run through the
 * app's HiltWorkerFactory, they store the widget location's forecast and rain graph (the graph
 * trimmed to the widget's hours) from the APIs and tell the widgets to redraw. A fetch that fails
 * clears what was stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetRefreshTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val server = ApiStandInServer.start(Paths.get(javaClass.getResource("/standin")!!.toURI()), 0)
    private val preferences = PreferenceService(context, DatabaseMigration(context), Gson())
    private val widgetLocations = SelectedWidgetLocationDataRepository(preferences, LocationMapper(), LocationDataMapper())
    private lateinit var workerFactory: androidx.work.WorkerFactory

    @After
    fun stop() {
        WorkManagerImpl.setDelegate(null)
        server.stop()
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
    }

    /** HiltWorkerFactory with the workers' assisted factories, their classes built as the Hilt modules build them. */
    private fun workerFactory(): androidx.work.WorkerFactory {
        val services = LocationServicesOnTheStandIn(context)
        val widgetLocation = GetWidgetLocation(
            GetLastKnownLocation(BackgroundLocationDataRepository(LocationIntelligenceService(context), services.notifications)),
            services.byLatLon,
            GetSelectedWidgetLocation(widgetLocations, services.selected, services.getLocation, services.getGpsLocation),
        )
        val zones = ZoneOffsetMapper()
        val forecast = GetForecast(ForecastDataRepository(
            ForecastModule().provideForecastApi(services.apiFactory),
            ForecastMapper(OffsetTimeMapper(zones), OffsetDateTimeMapper(zones), DateMapper(), WindDirectionMapper(), WeatherIconMapper()),
            ResponseMapper(),
        ))
        // GraphModule's API.
        val graphApi = GraphApiFactory(GraphRetrofitFactory(GraphOkHttpFactory(context, RadarGraphLanguageInterceptor())))
            .createApi(URLProvider.GRAPH_API_URL.apiUrl, GraphApi::class)
        val graphs = GraphDataRepository(
            graphApi, GraphResponseMapper(), GraphMapper(GraphDateTimeMapper(GraphZoneOffsetMapper()), ColorMapper()),
            GraphRequestMapper(), services.graphPreferences,
        )
        val forecastWorker = ForecastWidgetUpdateWorker_AssistedFactory_Impl.create(
            ForecastWidgetUpdateWorker_Factory.create({ widgetLocation }, { forecast }, { preferences }),
        )
        val graphWorker = GraphWidgetUpdateWorker_AssistedFactory_Impl.create(
            GraphWidgetUpdateWorker_Factory.create({ graphs }, { widgetLocation }, { IsInBounds(GetBoundsForRadar()) }, { forecast }, { preferences }),
        )
        // The map that the workers' _HiltModule bindings fill.
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOf(
            ForecastWidgetUpdateWorker::class.java.name to Provider<WorkerAssistedFactory<out ListenableWorker>> { forecastWorker.get() },
            GraphWidgetUpdateWorker::class.java.name to Provider<WorkerAssistedFactory<out ListenableWorker>> { graphWorker.get() },
        ))
    }

    /** Runs the queued unique work as WorkManager does, through App's factory, once its network constraint is met. */
    private fun runQueued(name: String): ListenableWorker.Result {
        val info = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().single { !it.state.isFinished }
        assertEquals(NetworkType.CONNECTED, info.constraints.requiredNetworkType)
        // A request is tagged with its worker's class name.
        val worker = workerFactory
            .createWorkerWithDefaultFallback(context, info.tags.single(), workerParameters(context)) as CoroutineWorker
        return runBlocking { worker.doWork() }
    }

    private fun placeTheWidgetAt(id: Long, name: String, latitude: Float = 52.09f, longitude: Float = 5.12f) = runBlocking {
        SetSelectedWidgetLocation(widgetLocations)(Location(id, name, "Nederland", "NL", latitude, longitude, 6260, null, false, false, null), false)
    }

    private fun startWorkManager() {
        System.setProperty(ApiStandInServer.URL_PROPERTY, server.url())
        workerFactory = workerFactory()
        // WorkManager keeps its first instance for the process; each test's factory is used in runQueued.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(workerFactory).build())
    }

    private fun refreshedGraphHours(): List<Int> {
        GraphWidgetUpdateWorker.fetchOnce(context)
        runQueued("SYNC_LATEST_GRAPH_WIDGET_ONE_TIME")
        return preferences.graphWidgetData!!.graph.forecasts.map { it.dateTime.hour }
    }

    @Test
    fun theQueuedRefreshesStoreTheForecastAndTrimmedGraphAndRedrawTheWidgets() {
        startWorkManager()
        placeTheWidgetAt(2745912, "Utrecht")
        ForecastWidgetUpdateWorker.fetchOnce(context)
        GraphWidgetUpdateWorker.fetchOnce(context)

        assertEquals(ListenableWorker.Result.success(), runQueued("SYNC_PERIODIC_LATEST_FORECAST_WIDGET_ONE_TIME"))
        val forecast = preferences.forecastWidgetData!!
        assertEquals("Utrecht", forecast.location.name)
        assertEquals(17f, forecast.forecast.days.single().maxTemperature)

        assertEquals(ListenableWorker.Result.success(), runQueued("SYNC_LATEST_GRAPH_WIDGET_ONE_TIME"))
        // The three-hour graph of a place inside the rain radar, kept to two hours after its first entry.
        assertEquals(listOf(12, 13, 14), preferences.graphWidgetData!!.graph.forecasts.map { it.dateTime.hour })
        assertEquals(
            listOf(ForecastWidgetProvider::class.java, CurrentWeatherWidgetProvider::class.java, GraphWidgetProvider::class.java).map { it.name },
            shadowOf(context).broadcastIntents.map { it.component?.className },
        )

        // No forecast is served for this place: both snapshots are cleared.
        placeTheWidgetAt(2759794, "Amsterdam")
        ForecastWidgetUpdateWorker.fetchOnce(context)
        GraphWidgetUpdateWorker.fetchOnce(context)
        runQueued("SYNC_PERIODIC_LATEST_FORECAST_WIDGET_ONE_TIME")
        runQueued("SYNC_LATEST_GRAPH_WIDGET_ONE_TIME")
        assertNull(preferences.forecastWidgetData)
        assertNull(preferences.graphWidgetData)
    }

    @Test
    fun theGraphComesFromTheRadarThatCoversThePlaceForItsHours() {
        startWorkManager()
        // Outside the Dutch rain radar, inside the European one: its three-hour graph, kept to two hours.
        placeTheWidgetAt(2745912, "Madrid", 40.42f, -3.7f)
        assertEquals(listOf(12, 13), refreshedGraphHours())
        // Outside both: the rain radar's 24-hour graph, kept to six hours.
        placeTheWidgetAt(2745912, "Reykjavik", 64.14f, -21.94f)
        assertEquals(listOf(12, 16, 18), refreshedGraphHours())
    }
}
