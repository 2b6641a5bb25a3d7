package nl.elletec.buienradar.start

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import java.nio.file.Paths
import nl.elletec.buienradar.R
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.ApiStandInServer

/**
 * A fresh install on a small phone (360 x 740 dp), walked from the first screen by touch alone: each
 * step touches the middle of what shows its word, as a finger does (AppStarter.touch). A control that
 * is 0 px or off the screen fails the step; one that another view covers doesn't get the touch, and
 * the screen that it opens doesn't show.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class SmallPhoneStartTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server; the !! fails
     * construction when /standin is not on the test classpath.
     */
    private val server = AppStarter.serve(Paths.get(javaClass.getResource("/standin")!!.toURI()))

    @After
    fun stop() {
        server.stop()
        // System properties last for the whole JVM, so this leaves no stale URL behind for later
        // tests.
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
    }

    private fun Activity.touch(text: Int) = AppStarter.touch(this, getString(text))

    /**
     * A prefix match, since the path can go on past the named fragments; on failure, the message
     * is the whole path.
     */
    private fun assertScreen(activity: Activity, screen: String) =
        assertTrue(AppStarter.screen(activity), AppStarter.screen(activity).startsWith(screen))

    @Test
    fun aFreshInstallIsWalkedByTouchThroughOnboardingTheTabsTheirListsAndTheRadarPicker() {
        val activity = AppStarter.start("", "")
        activity.touch(R.string.onboarding_welcome_next_button)
        activity.touch(R.string.pay_or_ok_with_ads_title)
        activity.touch(R.string.pay_or_ok_main_button_accept_continue)
        // The first decline leaves the location page; the text check before the second decline
        // proves that it acts on the notification page.
        activity.touch(R.string.onboarding_permission_decline)
        val notificationPage = AppStarter.visibleText(activity)
        assertTrue(notificationPage, notificationPage.contains(activity.getString(R.string.boarding_notifications_description)))
        activity.touch(R.string.onboarding_permission_decline)
        assertScreen(activity, "MainFragment > NewTodayFragment")

        activity.touch(R.string.bottom_nav_bar_forecast)
        assertScreen(activity, "MainFragment > ForecastFragment")
        activity.touch(R.string.forecast_list_tab_title)
        // Index 1 is the pager's second page, so this shows the touch on the list title moved the
        // pager.
        assertEquals(1, activity.requireViewById<ViewPager2>(R.id.fragment_forecast_view_pager).currentItem)
        activity.touch(R.string.bottom_nav_bar_weerzine)
        assertScreen(activity, "MainFragment > WeerzineOverviewFragment")
        activity.touch(R.string.bottom_nav_bar_alerts)
        assertScreen(activity, "MainFragment > AlertFragment")
        activity.touch(R.string.bottom_nav_bar_about)
        assertScreen(activity, "MainFragment > SettingsFragment")

        activity.touch(R.string.bottom_nav_bar_today)
        AppStarter.touch(activity, "Radartype rain")
        AppStarter.touch(activity, "Radartype sun")
        // Read from the activity's ViewModelStore, where the picker's choice is expected to land.
        val selected = ViewModelProvider(activity as FragmentActivity)[SelectedRadarViewModel::class.java].selectedRadar
        assertEquals(Radar.SUN, selected.value?.radar)
    }
}
