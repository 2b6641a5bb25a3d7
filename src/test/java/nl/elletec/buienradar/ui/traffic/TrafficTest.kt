/*
 * Runs the traffic screen's view model against a local HTTP server that answers from files in a
 * temporary folder, with the real Retrofit API, data repository, domain mappers and display
 * mappers wired by hand. Data goes from TrafficApi through TrafficDataRepository and GetTraffic
 * into TrafficViewModel, which formats it through TrafficDetailDisplayMapper into trafficDetail.
 * Each test starts from one served traffic body, and settled pumps the main looper until that
 * value leaves Loading. One test then deletes the body and forces a refresh to reach Error; the
 * other binds the served jam to a JamView row that already showed a different jam.
 */
package nl.elletec.buienradar.ui.traffic

import android.app.Application
import android.view.View
import android.widget.TextView
import java.io.File
import nl.elletec.buienradar.R
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.data.traffic.TrafficApi
import nl.elletec.buienradar.data.components.data.traffic.mapper.JamMapper
import nl.elletec.buienradar.data.components.data.traffic.mapper.RoadLocationMapper
import nl.elletec.buienradar.data.components.data.traffic.mapper.RoadTypeMapper
import nl.elletec.buienradar.data.components.data.traffic.mapper.TrafficMapper
import nl.elletec.buienradar.data.components.data.traffic.mapper.TrainDisruptionMapper
import nl.elletec.buienradar.data.components.data.traffic.mapper.TrendTypeMapper
import nl.elletec.buienradar.data.components.data.traffic.repository.TrafficDataRepository
import nl.elletec.buienradar.domain.data.traffic.usecases.GetTraffic
import nl.elletec.buienradar.ui.formatter.DistanceFormatter
import nl.elletec.buienradar.ui.traffic.epoxy.JamView
import nl.elletec.buienradar.ui.traffic.formatter.JamAverageSpeedFormatter
import nl.elletec.buienradar.ui.traffic.formatter.JamDelayFormatter
import nl.elletec.buienradar.ui.traffic.formatter.JamDirectionFormatter
import nl.elletec.buienradar.ui.traffic.formatter.JamStatisticsFormatter
import nl.elletec.buienradar.ui.traffic.formatter.TrafficCountFormatter
import nl.elletec.buienradar.ui.traffic.formatter.TrafficLengthFormatter
import nl.elletec.buienradar.ui.traffic.formatter.TrainDetailHeaderFormatter
import nl.elletec.buienradar.ui.traffic.mapper.JamDisplayMapper
import nl.elletec.buienradar.ui.traffic.mapper.JamHeaderDisplayMapper
import nl.elletec.buienradar.ui.traffic.mapper.RoadLocationDisplayMapper
import nl.elletec.buienradar.ui.traffic.mapper.TrafficDetailDisplayMapper
import nl.elletec.buienradar.ui.traffic.mapper.TrainDisplayMapper
import nl.elletec.buienradar.ui.traffic.mapper.TrendTypeDisplayMapper
import nl.elletec.buienradar.ui.traffic.model.JamDisplay
import nl.elletec.buienradar.ui.traffic.model.RoadLocationDisplay
import nl.elletec.buienradar.ui.traffic.model.TrafficDetailDisplay
import nl.elletec.radargraph.ui.view.refresh.RefreshInterval
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.ApiStandInServer

/** The traffic screen's view model shows the jams and train disruptions that the data API serves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrafficTest {
    /**
     * JUnit creates a new folder for each test and deletes it afterwards, so no served file
     * carries over from one test to the next.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: ApiStandInServer

    @Before
    fun startServer() {
        // newFolder creates 1.0/traffic under the root, and the file all there is the body the
        // traffic request is answered with: one jam of 4000 m and one train disruption.
        File(folder.newFolder("1.0", "traffic"), "all").writeText(
            """{"totalJams":1,"totalJamsTrend":1,"totalLength":4000,"totalLengthTrend":0,
            "jams":[{"severity":2,"reason":"Ongeval","from":"Utrecht","to":"Amsterdam","total_length":4000}],
            "traindisruptions":[{"severity":1,"from":"Zwolle","description":"Seinstoring"}]}"""
        )
        // The server starts only after the body is written. stopServer shuts it down after each
        // test.
        server = ApiStandInServer.start(folder.root.toPath(), 0)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Each call builds a new view model. No fetch is started here, so settled relies on the view
     * model loading once it is constructed.
     */
    private fun viewModelOnTheDataApi(): TrafficViewModel {
        // RetrofitFactory's Retrofit: the base URL and Gson, here without the app's header interceptors.
        val api = Retrofit.Builder().baseUrl(server.url() + "/").addConverterFactory(GsonConverterFactory.create())
            .build().create(TrafficApi::class.java)
        // One TrendTypeMapper serves both the totals trends and each jam's trend.
        val trend = TrendTypeMapper()
        val mapper = TrafficMapper(trend, JamMapper(RoadLocationMapper(RoadTypeMapper()), trend), TrainDisruptionMapper())
        val resources = RuntimeEnvironment.getApplication().resources
        // One DistanceFormatter serves both the header's total length and each jam's statistics.
        val distance = DistanceFormatter()
        val display = TrafficDetailDisplayMapper(
            JamHeaderDisplayMapper(TrafficCountFormatter(resources), TrendTypeDisplayMapper(), TrafficLengthFormatter(distance, resources)),
            JamDisplayMapper(
                RoadLocationDisplayMapper(), JamDirectionFormatter(),
                JamStatisticsFormatter(distance, JamDelayFormatter(resources), JamAverageSpeedFormatter(resources)),
            ),
            TrainDetailHeaderFormatter(resources), TrainDisplayMapper(),
        )
        // The chain runs API, repository with ResponseMapper and TrafficMapper, GetTraffic, then
        // the display mapper, with RefreshInterval built from its defaults.
        return TrafficViewModel(RefreshInterval(), GetTraffic(TrafficDataRepository(api, ResponseMapper(), mapper)), display)
    }

    /**
     * Makes up to 200 rounds of idling plus a 25 ms sleep, so at least about five seconds. It
     * returns the first value that is set and is not Loading.
     */
    private fun TrafficViewModel.settled(): TrafficDetailDisplay {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            trafficDetail.value?.takeIf { it != TrafficDetailDisplay.Loading }?.let { return it }
            Thread.sleep(25)
        }
        // If nothing settled in time, the current value is returned, and !! throws when it is
        // still null.
        return trafficDetail.value!!
    }

    @Test
    fun jamsAndTrainDisruptionsAreShownAndAFailedFetchIsAnError() {
        val viewModel = viewModelOnTheDataApi()
        // The cast fails the test if the first settled state is anything other than Success.
        val shown = viewModel.settled() as TrafficDetailDisplay.Success
        val resources = RuntimeEnvironment.getApplication().resources
        // The expected count is the app's own format string filled with the served totalJams of 1,
        // so a wording change in resources does not break the test.
        assertEquals(resources.getString(R.string.traffic_jam_count).format("1"), shown.jamHeader.count)
        // The expected direction joins the served from and to with " > ", and the reason is passed
        // through unchanged.
        assertEquals(listOf("Utrecht > Amsterdam" to "Ongeval"), shown.jams.map { it.direction to it.reason })
        assertEquals(listOf("Zwolle" to "Seinstoring"), shown.trains.map { it.from to it.description })

        // Deleting the served body makes the next traffic request fail.
        File(folder.root, "1.0/traffic/all").delete()
        // The test expects refresh with forceRefresh set to fetch again instead of keeping the
        // shown Success.
        viewModel.refresh(forceRefresh = true)
        // settled returns the first value that is not Loading, so the old Success must be replaced
        // before it looks; this idle lets the refresh's queued main-thread work run first.
        ShadowLooper.idleMainLooper()
        assertEquals(TrafficDetailDisplay.Error, viewModel.settled())
    }

    @Test
    fun aReusedJamRowShowsTheStatisticsAndHidesTheRoadSignOfTheNextJam() {
        // The jam comes from the same served body, so it has no road field and a length of 4000.
        val served = (viewModelOnTheDataApi().settled() as TrafficDetailDisplay.Success).jams.single()
        val row = JamView(RuntimeEnvironment.getApplication())
        // The row first shows a jam on the A2 without statistics, then is reused for the served jam (no road, 4 km long).
        row.setJam(JamDisplay(
            RoadLocationDisplay(R.drawable.background_road_location_red, "A2", R.color.white, R.color.road_location_red),
            "Utrecht > Eindhoven", "", "Ongeval", "",
        ))
        // Binding a second jam to the same row is what recycling does: whatever the first bind
        // changed, this bind must reset.
        row.setJam(served)

        val statistics = row.requireViewById<TextView>(R.id.item_jam_statistics)
        // Pairing visibility with text makes one failure message report both.
        assertEquals(View.VISIBLE to served.statistics, statistics.visibility to statistics.text.toString())
        // The served jam has no road location, so the road sign left over from the A2 jam must be
        // hidden.
        assertEquals(View.GONE, row.requireViewById<View>(R.id.item_jam_sign).visibility)
    }
}
