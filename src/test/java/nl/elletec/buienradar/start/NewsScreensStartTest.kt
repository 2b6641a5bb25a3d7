package nl.elletec.buienradar.start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.bitmovin.player.PlayerView
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.ui.location.LocationViewModel
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.buienradar.ui.weerzine.articledetails.viewmodel.WeerzineArticleDetailViewModel
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.WeerzineOverviewViewModel
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.binding.WeerzineOverviewUiState
import nl.elletec.radargraph.domain.location.Location
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ApiStandInServer

/**
 * The news tab, the video list and player, the screens that Today's cards open
 * (weather report, winter sports, beach weather, traffic), the warning and announcement screens that
 * Today's bar opens and the in-app web page, each reached in the app (MainActivity, through Hilt) as a
 * user reaches it, on the shared stand-in data. A phone-sized screen, so that the lists show their rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class NewsScreensStartTest {
    @get:Rule
    val folder = TemporaryFolder()
    private var server: ApiStandInServer? = null

    @After
    fun stop() {
        server?.stop()
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
    }

    /** A returning user's app on the shared stand-in data, with the announcement that the API serves, if any. */
    private fun start(link: String?, announcement: String? = null): FragmentActivity {
        val shared = Paths.get(javaClass.getResource("/standin")!!.toURI())
        var data: Path = shared
        if (announcement != null) {
            data = folder.root.toPath()
            Files.walk(shared).forEach { Files.copy(it, data.resolve(shared.relativize(it).toString()), java.nio.file.StandardCopyOption.REPLACE_EXISTING) }
            File(data.toFile(), "1.0/announcements").apply { mkdirs() }.resolve("apps").writeText(announcement)
        }
        server = AppStarter.serve(data)
        AppStarter.returningUser(RuntimeEnvironment.getApplication())
        return AppStarter.start(link, null) as FragmentActivity
    }

    private fun mainHost(activity: FragmentActivity) = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
    private fun tabHost(activity: FragmentActivity) =
        mainHost(activity).childFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as NavHostFragment
    private fun shown(activity: FragmentActivity): Fragment = tabHost(activity).childFragmentManager.primaryNavigationFragment!!
    private fun <T : ViewModel> Fragment.model(type: Class<T>): T = ViewModelProvider(this)[type]

    private fun navigate(activity: FragmentActivity, action: Int, vararg args: Pair<String, Any?>) {
        tabHost(activity).navController.navigate(action, bundleOf(*args))
        AppStarter.settle()
    }

    /** Today's list scrolled to the row of a key, as the user's swipe brings it on screen. */
    private fun scrollTodayTo(activity: Activity, key: String) {
        fun composeViews(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun lists(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { SemanticsProperties.IndexForKey in it.config }) + node.children.flatMap(::lists)
        val today = composeViews(activity.window.decorView).flatMap { lists(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config[SemanticsProperties.IndexForKey](key) >= 0 }
        today.config[SemanticsActions.ScrollToIndex].action!!(today.config[SemanticsProperties.IndexForKey](key))
        AppStarter.settle()
    }

    private fun assertShows(activity: Activity, vararg texts: String) {
        var text = AppStarter.visibleText(activity)
        // On a busy machine the answer can take longer than one settle.
        repeat(5) {
            if (texts.any { it !in text }) {
                AppStarter.settle()
                text = AppStarter.visibleText(activity)
            }
        }
        for (t in texts) assertTrue("\"$t\" not in: $text", text.contains(t))
    }

    @Test
    fun theNewsTabShowsTheMagazineAndOpensItsMenuListArticleAndPhotos() {
        val activity = start("weatherapp://goto/weerzine:overview")
        assertEquals("MainFragment > WeerzineOverviewFragment", AppStarter.screen(activity))
        assertShows(activity, "Storm op komst", "Weather TV 04 May 2024 - 12:00", "Droog je tuin")
        // The header image, the photos and the partners' block (below the fold) show no text of their own.
        fun overview() = (ViewModelProvider(activity)[WeerzineOverviewViewModel::class.java].uiObservable.value as WeerzineOverviewUiState.ShowUi).weerzineList
        val blocks = listOf(WeerzineOverviewAdapterItem.Header::class, WeerzineOverviewAdapterItem.WeerPhotos::class, WeerzineOverviewAdapterItem.WeerPartners::class)
        // Each block comes with an answer of its own.
        repeat(5) { if (blocks.any { block -> overview().none { block.isInstance(it) } }) AppStarter.settle() }
        val items = overview()
        assertEquals("header.jpg", items.filterIsInstance<WeerzineOverviewAdapterItem.Header>().single().headerImage)
        assertEquals("Regenboog", items.filterIsInstance<WeerzineOverviewAdapterItem.WeerPhotos>().single().photos!!.single().altText)
        assertEquals("Partnernieuws", items.filterIsInstance<WeerzineOverviewAdapterItem.WeerPartners>().single().articles!!.single().title)

        // The hamburger opens the menu; its news entry opens the news list.
        navigate(activity, R.id.action_weerzineFragment_to_weerzineMenuFragment, "item" to nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem.OVERVIEW)
        val newsEntry = activity.getString(R.string.weerzine_fixed_title) + activity.getString(R.string.weerzine_news_title)
        AppStarter.click(activity, newsEntry)
        assertEquals("MainFragment > WeerzineArticleListFragment", AppStarter.screen(activity))
        assertShows(activity, "Storm op komst", "Hittegolf voorbij")

        // A tap on an article opens it with its id and publisher.
        navigate(activity, R.id.action_weerzineArticleListFragment_to_weerzineArticleDetailFragment, "id" to "n1", "publisherName" to "Weerblad")
        assertEquals("MainFragment > WeerzineArticleDetailFragment", AppStarter.screen(activity))
        assertShows(activity, "Storm op komst", "Morgen waait het hard langs de kust.")
        // The article's ad slot is placed for the location (the ad stand-in answers no fill).
        val article = shown(activity).model(WeerzineArticleDetailViewModel::class.java).uiObservable.value.toString()
        assertTrue(article, article.contains("positionName=top1, countryCode=NL"))

        // The featured photos open from the overview at the tapped photo.
        tabHost(activity).navController.popBackStack(R.id.weerzineFragment, false)
        navigate(activity, R.id.action_weerzineFragment_to_weerzinePhotoDetailFragment, "selectedPosition" to 0)
        assertShows(activity, "Regenboog boven de polder")
    }

    @Test
    fun theVideoListShowsEachVideoOnce() {
        val activity = start("weatherapp://goto/weerzine:overview")
        navigate(activity, R.id.action_weerzineFragment_to_weerzineMenuFragment, "item" to nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem.OVERVIEW)
        AppStarter.click(activity, activity.getString(R.string.weerzine_fixed_title) + activity.getString(R.string.weerzine_video_title))
        assertShows(activity, "04 May 2024 - 11:00")
        // The second video sits in the first half of the row under the newest one, and only there.
        val text = AppStarter.visibleText(activity)
        assertEquals(text, 1, text.split("04 May 2024 - 11:00").size - 1)
    }

    @Test
    fun theVideoListOpensFromTheNewsMenuAndAVideoInThePlayer() {
        val activity = start("weatherapp://goto/weerzine:overview")
        navigate(activity, R.id.action_weerzineFragment_to_weerzineMenuFragment, "item" to nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem.OVERVIEW)
        AppStarter.click(activity, activity.getString(R.string.weerzine_fixed_title) + activity.getString(R.string.weerzine_video_title))
        assertEquals("MainFragment > VideoListFragment", AppStarter.screen(activity))
        // The newest video is titled as the weather TV's; the others by their time.
        assertShows(activity, "Weather TV 04 May 2024 - 12:00", "04 May 2024 - 11:00")

        // A tap on a video opens the player screen over the tabs; the player is handed the video that
        // the video service serves for it, and plays it.
        AppStarter.click(activity, "Weather TV 04 May 2024 - 12:00")
        assertEquals("VideoPlayerFragment", AppStarter.screen(activity))
        val player = playerView(activity.window.decorView)!!.player!!
        assertEquals(server!!.url() + "/video/v1/manifest.mpd", player.source!!.config.url)
        assertTrue(player.isPlaying)
    }

    private fun playerView(view: View): PlayerView? = when (view) {
        is PlayerView -> view.takeIf { it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun todaysCardsOpenTrafficWeatherReportWinterSportsAndBeachWeather() {
        val activity = start(null)
        assertEquals("MainFragment > NewTodayFragment", AppStarter.screen(activity))
        scrollTodayTo(activity, "traffic")
        AppStarter.click(activity, activity.getString(R.string.traffic_go_to_overview))
        assertEquals("MainFragment > TrafficFragment", AppStarter.screen(activity))
        assertShows(activity, activity.getString(R.string.traffic_jam_count, "1"), "Utrecht > Amsterdam", "Ongeval")

        tabHost(activity).navController.popBackStack()
        navigate(activity, R.id.action_todayFragment_to_weatherReportFragment)
        assertEquals("MainFragment > WeatherReportDetailFragment", AppStarter.screen(activity))
        assertShows(activity, "Showers moving east, drier tomorrow", "Tomorrow it stays dry")

        tabHost(activity).navController.popBackStack()
        navigate(activity, R.id.winterSportsFragment, "skiKey" to "283")
        assertEquals("MainFragment > WinterSportsFragment", AppStarter.screen(activity))
        assertShows(activity, "Verse sneeuw", activity.getString(R.string.winter_sports_details_conditions_title, "Ischgl"), "05 March")

        tabHost(activity).navController.popBackStack()
        navigate(activity, R.id.action_todayFragment_to_beachWeatherFragment)
        assertEquals("MainFragment > BeachWeatherFragment", AppStarter.screen(activity))
        assertShows(activity, "Location name 1")
    }

    @Test
    fun todaysWinterSportsCardLabelsItsLiftRow() {
        val activity = start(null)
        // The shown place gets a ski resort (the stand-in's Ischgl), as a place near one carries in its extras.
        val location = ViewModelProvider(activity)[LocationViewModel::class.java].location.value!!
        ViewModelProvider(activity)[TodayViewModel::class.java].setLocation(location.copy(extra = listOf(Location.Extra("ski", "283"))))
        AppStarter.settle()
        scrollTodayTo(activity, "winter_sports")
        assertShows(activity, activity.getString(R.string.winter_sports_ski_title), activity.getString(R.string.winter_sports_opened_lifts_title))
    }

    @Test
    fun todaysBarOpensTheAnnouncement() {
        val activity = start(null, """{"info":{"teasertext":"Storing","body":"De radar is even uit de lucht.","showteaser":true},"warnings":null}""")
        AppStarter.click(activity, "Storing")
        assertEquals("BackendInfoFragment", AppStarter.screen(activity))
        assertShows(activity, "De radar is even uit de lucht.")
    }

    @Test
    fun todaysBarOpensTheWeatherWarnings() {
        val alert = """{"code":"W1","type":"FX","color":"ORANGE","level":3,"starttime":"2024-01-10T12:00:00",""" +
            """"endtime":"2024-01-10T20:00:00","text":"Zware windstoten","typename":"Wind"}"""
        val activity = start(
            null,
            """{"info":null,"warnings":{"timestamp":"2024-01-10T08:00:00","title":"Code oranje","summary":"Storm",""" +
                """"color":"ORANGE","teasertext":"Storm","locations":[{"id":"UT","name":"Utrecht","alerts":[$alert]}]}}""",
        )
        AppStarter.click(activity, "Storm")
        assertEquals("WeatherWarningFragment", AppStarter.screen(activity))
        assertShows(activity, activity.getString(R.string.weather_warning_tab_today), "Utrecht")
    }

    @Test
    fun theInAppWebPageLoadsItsAddress() {
        val activity = start(null)
        mainHost(activity).navController.navigate(R.id.action_mainFragment_to_webViewFragment, bundleOf("url" to "https://weatherapp.example/faq"))
        AppStarter.settle()
        assertEquals("WebViewFragment", AppStarter.screen(activity))
        val webView = mainHost(activity).childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<WebView>(R.id.web_view)
        assertEquals("https://weatherapp.example/faq", shadowOf(webView).lastLoadedUrl)
    }
}
