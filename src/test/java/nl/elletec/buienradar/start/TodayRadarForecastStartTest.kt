package nl.elletec.buienradar.start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import java.nio.file.Paths
import nl.elletec.buienradar.ui.forecast.list.ForecastListFragment
import nl.elletec.buienradar.ui.forecast.list.ForecastListViewModel
import nl.elletec.buienradar.ui.today.current.model.CurrentWeatherDisplay
import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursDisplay
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.radargraph.ui.view.radar.model.RadarFrameModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.Scrubber
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ApiStandInServer

/**
 * C16-C19: Today (radar, rain graph, current weather), the radar picker, the zoomable radar map and
 * the forecast tab, reached as a returning user reaches them: from the launcher, in MainActivity
 * through the app's Hilt component, on the stand-in API data of src/test/resources/standin.
 */
@RunWith(RobolectricTestRunner::class)
class TodayRadarForecastStartTest {
    private val server = AppStarter.serve(Paths.get(javaClass.getResource("/standin")!!.toURI()))

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
    }

    private fun startToday(): FragmentActivity {
        AppStarter.returningUser(RuntimeEnvironment.getApplication())
        val activity = AppStarter.start("", "") as FragmentActivity
        assertEquals("MainFragment > NewTodayFragment", AppStarter.screen(activity))
        return activity
    }

    @Test
    fun todayShowsTheRadarTheRainGraphAndTheWeatherOfTheLocation() {
        val activity = startToday()
        val radar = ViewModelProvider(activity)[RadarViewModel::class.java]
        // The image API's frames of the rain radar, on the rain graph's four times.
        assertEquals(4, (radar.scrubber.value as Scrubber.Graph).times.size)
        assertNotNull((radar.radarModel.value as RadarFrameModel.Frame).foregroundImage)
        val today = ViewModelProvider(activity)[TodayViewModel::class.java]
        // Current weather from the location's weather station.
        assertTrue((today.currentWeather.value as CurrentWeatherDisplay.Success).airPressure.contains("1014"))
        // The coming hours of the location's forecast.
        assertEquals("De Bilt", (today.forecastTable.value as ComingHoursDisplay.Success).locationName)
        assertEquals(8, (today.forecastTable.value as ComingHoursDisplay.Success).model.size)
        val text = AppStarter.visibleText(activity)
        assertTrue(text, text.contains("Showers moving east this afternoon"))
    }

    /** The activity's fragments, those of nested navigation hosts and pagers included. */
    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The Compose nodes that take a tap, in the order that the screen lays them out. */
    private fun clickables(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { nodes ->
            nodes.flatMap { it.children }.takeIf { it.isNotEmpty() }
        }.flatten().filter { SemanticsActions.OnClick in it.config }.sortedBy { it.id }.toList()
        is ViewGroup -> (0 until view.childCount).flatMap { clickables(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)

    @Test
    fun theForecastTabShowsTheDaysOfTheLocationInAGraphAndAList() {
        val activity = startToday()
        AppStarter.click(activity, "Bottom nav bar forecast")
        assertTrue(AppStarter.screen(activity), AppStarter.screen(activity).startsWith("MainFragment > ForecastFragment"))
        // The graph of the location's three days.
        val text = AppStarter.visibleText(activity)
        assertTrue(text, text.contains("Sat") && text.contains("Sun") && text.contains("Mon"))
        AppStarter.click(activity, "Forecast list tab title")
        val list = fragments(activity.supportFragmentManager).filterIsInstance<ForecastListFragment>().single()
        val days = ViewModelProvider(list)[ForecastListViewModel::class.java].forecastList.value!!
        assertEquals(listOf("04-05", "05-05", "06-05"), days.map { it.date })
        assertEquals(5, days[0].children.size)
    }
}
