package nl.elletec.buienradar.start

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.nio.file.Paths
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.forecast.list.ForecastListFragment
import nl.elletec.buienradar.ui.forecast.list.ForecastListViewModel
import nl.elletec.buienradar.ui.today.current.model.CurrentWeatherDisplay
import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursDisplay
import nl.elletec.buienradar.ui.today.view.BRGraphPaints
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.buienradar.ui.zoom.ZoomFragment
import nl.elletec.buienradar.ui.zoom.views.ZoomRadarView
import nl.elletec.radargraph.domain.graph.model.GraphType
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.ui.view.graph.model.GraphDisplay
import nl.elletec.radargraph.ui.view.graph.model.GraphForecastDisplay
import nl.elletec.radargraph.ui.view.graph.model.ScrubberDisplay
import nl.elletec.radargraph.ui.view.graph.view.GraphView
import nl.elletec.radargraph.ui.view.graph.view.ScrubberView
import nl.elletec.radargraph.ui.view.radar.model.RadarFrameModel
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.Scrubber
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.overlay.GroundOverlay
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import standin.ApiStandInServer

/**
 * Today (radar, rain graph, current weather), the radar picker, the zoomable radar map and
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

    /** The activity's fragments, those of nested navigation hosts and pagers included. */
    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun dialogs(activity: FragmentActivity) =
        fragments(activity.supportFragmentManager).filter { it is DialogFragment && it.isAdded }.map { it.javaClass.simpleName }

    /** The Compose nodes of a window, in the order that they were made. */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> {
            view.measureAndLayoutForTest()
            generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { nodes ->
                nodes.flatMap { it.children }.takeIf { it.isNotEmpty() }
            }.flatten().sortedBy { it.id }.toList()
        }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)

    /**
     * Scrolls the list of the topmost window (a dialog) to an item, as a user's swipe does. Robolectric
     * lays a dialog's window out once only: nodes() lays its Compose content out again.
     */
    private fun scrollDialogTo(activity: FragmentActivity, index: Int) {
        nodes(AppStarter.windows(activity).last()).first { SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        AppStarter.settle()
        nodes(AppStarter.windows(activity).last())
    }

    @Test
    fun todayShowsTheRadarTheRainGraphAndTheWeatherOfTheLocation() {
        val activity = startToday()
        val radar = ViewModelProvider(activity)[RadarViewModel::class.java]
        val today = ViewModelProvider(activity)[TodayViewModel::class.java]
        // On a busy machine the answers can take longer than the start's settle.
        repeat(5) {
            if (radar.radarModel.value !is RadarFrameModel.Frame || today.currentWeather.value !is CurrentWeatherDisplay.Success ||
                today.forecastTable.value !is ComingHoursDisplay.Success || "Showers moving east" !in AppStarter.visibleText(activity)) AppStarter.settle()
        }
        // The image API's frames of the rain radar, on the rain graph's four times.
        assertEquals(4, (radar.scrubber.value as Scrubber.Graph).times.size)
        val frame = (radar.radarModel.value as RadarFrameModel.Frame).foregroundImage
        assertNotNull(frame)
        // Today's radar shows that frame over its map.
        val shown = activity.window.decorView.findViewById<ImageView>(nl.elletec.radargraph.ui.R.id.radar_data_image_view)
        assertSame(frame, (shown!!.drawable as BitmapDrawable).bitmap)
        // Current weather from the location's weather station.
        assertTrue((today.currentWeather.value as CurrentWeatherDisplay.Success).airPressure.contains("1014"))
        // The coming hours of the location's forecast.
        assertEquals("De Bilt", (today.forecastTable.value as ComingHoursDisplay.Success).locationName)
        assertEquals(8, (today.forecastTable.value as ComingHoursDisplay.Success).model.size)
        // The weather report of the location's country, on its card under the rain graph.
        val text = AppStarter.visibleText(activity)
        assertTrue("${today.weatherReport.value}\n$text", text.contains("Showers moving east this afternoon"))
    }

    @Test
    fun theRadarPickerSelectsAFreeRadarAndSendsAPlusRadarToThePaywall() {
        val activity = startToday()
        // Remote config offers a Plus radar (a fetched value, over the bundled defaults).
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("map_selector_options" to """{"nl":["rain","humidity","sun"],"be":["rain"],"eu":["raineu"],"eu_location":["rain"]}""")
        )
        AppStarter.click(activity, "Radartype rain")
        assertEquals(listOf("RadarPickerDialogFragment"), dialogs(activity))
        // Popular radars (title, row, space), all radars' title, then rain, humidity and sun.
        scrollDialogTo(activity, 6)
        AppStarter.click(activity, "Radartype sun")
        assertEquals(emptyList<String>(), dialogs(activity))
        val selected = ViewModelProvider(activity)[SelectedRadarViewModel::class.java].selectedRadar
        assertEquals(Radar.SUN, selected.value?.radar)

        // Without a subscription (billing answers unpaid) humidity is behind the paywall. (The radar
        // button keeps the rain radar's name.)
        AppStarter.click(activity, "Radartype rain")
        scrollDialogTo(activity, 6)
        AppStarter.click(activity, "Radartype humidity")
        assertEquals(listOf("RadarPickerDialogFragment", "BrPlusPayWallDialogFragment"), dialogs(activity))
        assertEquals(Radar.SUN, selected.value?.radar)
    }

    @Test
    fun theZoomActionOpensTheZoomableRadarMap() {
        val activity = startToday()
        // With remote config's new in-place zoom off, Today shows the zoom action (an icon button
        // under the time-span button) once its view is made again.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("is_new_zoom_enabled" to "false"))
        AppStarter.click(activity, "Bottom nav bar forecast")
        AppStarter.click(activity, "Bottom nav bar today")
        val buttons = nodes(activity.window.decorView).filter { SemanticsActions.OnClick in it.config }
        val timeSpan = buttons.indexOfFirst { "Button next three hours" in texts(it) }
        val zoom = buttons.drop(timeSpan + 1).first { texts(it).isEmpty() }
        zoom.config[SemanticsActions.OnClick].action!!.invoke()
        AppStarter.settle()
        assertEquals("MainFragment > ZoomFragment", AppStarter.screen(activity))
        // The map lays the rain radar's frames (from the image API) over the radar's bounds, and
        // shows the playing frame's time (12:00 to 15:00 local) and the legend.
        val zoomFragment = fragments(activity.supportFragmentManager).filterIsInstance<ZoomFragment>().single()
        val map = zoomFragment.requireView().requireViewById<ZoomRadarView>(R.id.zoom_radar)
        assertNotNull(map.overlays.filterIsInstance<GroundOverlay>().single().image)
        val text = AppStarter.visibleText(activity)
        assertTrue(text, Regex("\\b1[2-5]:00\\b") in text && "Radar legend title" in text)
    }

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

    @Test
    fun aTouchOnTheRainGraphAfterAShorterTimelineArrivesDoesNotCrash() {
        val context = RuntimeEnvironment.getApplication()
        val start = OffsetDateTime.of(2024, 5, 4, 12, 0, 0, 0, ZoneOffset.UTC)
        val times = (0 until 6).map { start.plusMinutes(5L * it) }
        val items = times.map { GraphForecastDisplay("12:00", "0.5 mm/h", 0.5f, it, Color.BLUE) }
        // Set up as Today's createGraphView and updateGraphView do, in a parent as its AndroidView.
        val graphView = GraphView(context, null).apply {
            setGraphPaints(BRGraphPaints(context))
            setGraphHapticEffectEnabled(false)
            setGraph(GraphDisplay(textOverlay = null, color = Color.BLUE, items = items, borders = emptyList(), graphType = GraphType.LINE, isWatch = false))
        }
        val parent = FrameLayout(context).apply { addView(graphView) }
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 1080, 600)
        graphView.setTimeLine(times)
        val left = graphView.plot.bounds.left
        // A lift over the last of the six slots selects the last point.
        graphView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, left + graphView.plot.drawWidth * 11 / 12, 300f, 0))
        assertEquals(5, graphView.selectedIndex)
        // A shorter timeline (two points) arrives, then a finger goes down on the first point.
        graphView.setTimeLine(times.take(2))
        graphView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, left + 10f, 300f, 0))
        assertEquals(0, graphView.selectedIndex)
    }

    @Test
    fun theScrubbersTimeLabelsSitUnderThePointsWhoseTimesTheyShow() {
        val context = RuntimeEnvironment.getApplication()
        val start = OffsetDateTime.of(2024, 5, 4, 12, 0, 0, 0, ZoneOffset.UTC)
        val times = listOf("12:00", "12:05", "12:10").mapIndexed { i, time -> ScrubberDisplay(time, start.plusMinutes(5L * i)) }
        // Set up as Today's createScrubberView does, then laid out as its AndroidView.
        val scrubber = ScrubberView(context, null).apply {
            setGraphPaints(BRGraphPaints(context))
            setTimeLine(times)
        }
        scrubber.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        scrubber.layout(0, 0, 1080, 200)
        // The points are evenly spaced over the plot's width; every other one is labelled.
        val step = scrubber.graphBounds.drawWidth / (times.size - 1)
        assertEquals(listOf("12:00", "12:10"), scrubber.labels.map { it.text })
        for (label in scrubber.labels) {
            // A label is centred on its x: the centre must be the x of the point with its time.
            val point = times.indexOfFirst { it.time == label.text }
            assertEquals(label.text, point * step, label.x + scrubber.graphPaints.textPaint.measureText(label.text) / 2, 0.5f)
        }
    }
}
