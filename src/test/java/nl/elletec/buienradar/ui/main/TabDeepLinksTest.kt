/*
 * Resolves incoming VIEW intents against the tab navigation graph with a bare NavController and
 * checks which destination and arguments each link ends on. land registers do-nothing navigators
 * for the graph's fragment and dialog destinations and lets handleDeepLink match the intent. When
 * Navigation relaunches the task instead of navigating in place, land follows that relaunch. The
 * arguments are then read back through the generated Args classes and the mappers the screens use.
 */
package nl.elletec.buienradar.ui.main

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.sytanex.Buienradar.R
import nl.elletec.buienradar.ui.today.args.RadarArgumentMapper
import nl.elletec.buienradar.ui.today.args.TimeSpanArgumentMapper
import nl.elletec.buienradar.ui.today.view.NewTodayFragmentArgs
import nl.elletec.buienradar.ui.weerzine.articlelist.view.WeerzineArticleListFragmentArgs
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A link that MainActivity receives lands on the screen of the tab graph (which MainFragment's
 * NavHostFragment hosts and hands the activity's intent) with the arguments that the screen reads.
 */
@RunWith(RobolectricTestRunner::class)
class TabDeepLinksTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The tab graph's host handles the intent; screens are only recorded, not created. */
    private fun land(intent: Intent): NavBackStackEntry {
        val navController = NavController(context)
        // The graph's destinations name these two navigators, so setGraph cannot resolve them
        // without these stubs; with the stubs, no fragment or dialog is ever created.
        for (name in listOf("fragment", "dialog")) {
            navController.navigatorProvider.addNavigator(name, object : Navigator<NavDestination>() {
                override fun createDestination() = NavDestination(name)
            })
        }
        navController.setGraph(R.navigation.tab_navigation_graph)
        // handleDeepLink returns false when no deep link in the graph matches, and that fails the
        // test here instead of leaving it on the start destination.
        assertTrue(navController.handleDeepLink(intent))
        // NEW_TASK without CLEAR_TASK (a widget's tap): Navigation starts the task again with the link.
        val restarted = shadowOf(context).nextStartedActivity
        // nextStartedActivity takes the relaunched intent off Robolectric's queue, so the
        // recursion stops at the first intent that is handled in place and starts nothing.
        return if (restarted == null) navController.currentBackStackEntry!! else land(restarted)
    }

    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)

    @Test
    fun graphWidgetTapOpensTodayOnTheRainRadarForTheNextThreeHours() {
        // NEW_TASK with CLEAR_TOP but no CLEAR_TASK, so land goes through the relaunch branch
        // before it reads the entry.
        val entry = land(view("buienradar://goto/today:radar-rain_plus3_true")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))

        assertEquals(R.id.todayFragment, entry.destination.id)
        val args = NewTodayFragmentArgs.fromBundle(entry.arguments!!)
        // No radarType: TodayViewModel.mapArguments reads the radar as a deep link's.
        assertNull(args.radarType)
        // The radar and time span arrive as strings and are turned back into enums through the
        // screen's own mappers.
        assertEquals(Radar.RAIN, RadarArgumentMapper().mapFromDeepLink(args.radar))
        assertEquals(TimeSpan.NEXT_THREE_HOURS, TimeSpanArgumentMapper().map(args.timeSpan))
        assertTrue(args.fromWidget)
    }

    @Test
    fun newsWebLinksOpenTheMostSpecificScreen() {
        assertEquals(R.id.weerzineForestryFragment, land(view("https://weatherapp.example/weerzine/brplusdoetmeer")).destination.id)
        // The same path family on the www host must also reach the list screen, with the list type
        // passed as a string argument.
        val list = land(view("https://www.weatherapp.example/weerzine/weertips"))
        assertEquals(R.id.weerzineArticleListFragment, list.destination.id)
        val type = WeerzineArticleListFragmentArgs.fromBundle(list.arguments!!).deepLinkType
        assertEquals(WeerzineArticleListType.TIPS, WeerzineArticleListType.getFromDeepLink(type))
        val article = land(view("https://weatherapp.example/weerzine/artikel/4021/knmi"))
        assertEquals(R.id.weerzineArticleDetailFragment, article.destination.id)
        // Both path segments arrive as string arguments, and the article id stays a string rather
        // than a number.
        assertEquals("4021", article.arguments!!.getString("id"))
        assertEquals("knmi", article.arguments!!.getString("publisherName"))
    }
}
