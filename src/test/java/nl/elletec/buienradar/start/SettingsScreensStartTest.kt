package nl.elletec.buienradar.start

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.swrve.sdk.SwrveSDK
import java.nio.file.Files
import java.nio.file.Paths
import nl.elletec.buienradar.R
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.ui.search.SearchViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.ApiStandInServer

/**
 * The alerts and settings tabs and the screens that users reach from them, opened in the
 * app (MainActivity, through Hilt) by a returning user, with the stand-in server as the app's APIs and billing
 * answering unpaid. Needs the app's Dagger component (build/hilt.sh leaves *StartTest out until it is made).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensStartTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val folder = Files.createTempDirectory("api")
    private val server = AppStarter.serve(folder)

    @Before
    fun returning() = AppStarter.returningUser(context)

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun serve(path: String, json: String) {
        val file = folder.resolve(path)
        Files.createDirectories(file.parent)
        Files.writeString(file, json)
    }

    /**
     * What the screen shows once drawn: Robolectric draws no window by itself, and Compose measures and lays out
     * its content (and so updates what it shows) when it is drawn.
     */
    private fun shown(activity: Activity): String {
        repeat(2) {
            activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            AppStarter.settle()
        }
        return AppStarter.visibleText(activity)
    }

    private fun tap(activity: Activity, text: Int) = tap(activity, activity.getString(text))

    private fun tap(activity: Activity, label: String) {
        shown(activity)
        AppStarter.click(activity, label)
    }

    /** What the search field hands on as the user types (as in LocationSearchStartTest). */
    private fun search(activity: Activity, query: String) {
        val host = (activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
        ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[SearchViewModel::class.java].fetchLocationsBySearch(query)
        shown(activity)
    }

    private fun standin(path: String) =
        Files.readString(Paths.get(javaClass.getResource("/standin")!!.toURI()).resolve(path))

    private fun assertShows(activity: Activity, text: String) {
        var shown = shown(activity)
        // On a busy machine the answer can take longer than one settle.
        repeat(5) { if (!shown.contains(text)) shown = shown(activity) }
        assertTrue(shown, shown.contains(text))
    }

    @Test
    fun anAlertIsCreatedEditedPausedAndDeletedFromTheAlertsTab() {
        // The alerts are the push user's (the id that the push SDK gave this device): a new user's collection in the
        // alerts API's collection of users holds nothing yet, and the first alert made makes it.
        val user = SwrveSDK.createInstance(context, 0, "", null).userId
        val alerts = Files.createDirectories(folder.resolve("2.0/useralerts")).resolve(user)
        val search = "1.1/location/search?query=Utrecht"
        serve(search, standin(search))
        val activity = AppStarter.start("", "")
        tap(activity, R.string.bottom_nav_bar_alerts)
        assertEquals("MainFragment > AlertFragment", AppStarter.screen(activity))
        assertShows(activity, activity.getString(R.string.alert_create_new_title))
        val rain = activity.getString(R.string.alert_rain)

        // Create: a rain alert for a place that the user searches for.
        tap(activity, rain)
        assertEquals("MainFragment > AlertEditFragment", AppStarter.screen(activity))
        tap(activity, R.string.alert_choose_location)
        search(activity, "Utrecht")
        tap(activity, "Nederland")
        assertShows(activity, "Utrecht")
        tap(activity, R.string.alert_save)
        assertEquals("MainFragment > AlertFragment", AppStarter.screen(activity))
        assertShows(activity, "$rain\nUtrecht")

        // Edit: the alert opens as it was made, from 07:00 on weekdays; the weekend is switched off, and so it stays.
        tap(activity, "Utrecht")
        assertShows(activity, "07:00")
        activity.requireViewById<View>(R.id.switch_weekend).performClick()
        tap(activity, R.string.alert_save)
        tap(activity, "Utrecht")
        assertFalse(activity.requireViewById<CompoundButton>(R.id.switch_weekend).isChecked)

        // Pause: the paused alert moves to the inactive ones.
        activity.requireViewById<View>(R.id.switch_pause).performClick()
        tap(activity, R.string.alert_save)
        assertEquals("MainFragment > AlertFragment", AppStarter.screen(activity))
        assertShows(activity, activity.getString(R.string.alert_inactive) + "\n$rain\nUtrecht")

        // Delete: the list is empty again, on screen and on the server.
        tap(activity, "Utrecht")
        tap(activity, R.string.alert_delete)
        assertEquals("MainFragment > AlertFragment", AppStarter.screen(activity))
        assertShows(activity, activity.getString(R.string.alert_create_new_title))
        assertEquals(0, Files.list(alerts).count())
    }

    @Test
    @Config(qualifiers = "h1600dp") // the settings list down to its theme item fits the screen
    fun settingsTabLeavesAUserWithoutTheIssuerSignedOutAndAppliesTheChosenDarkMode() {
        val activity = AppStarter.start("", "")
        tap(activity, R.string.bottom_nav_bar_about)
        assertEquals("MainFragment > SettingsFragment", AppStarter.screen(activity))
        val login = activity.getString(R.string.settings_my_account_login)
        assertTrue(shown(activity).contains(login))
        // This folder serves no issuer (AccountStartTest serves one): the user stays signed out, still offered the sign-in.
        AppStarter.click(activity, login)
        assertEquals("MainFragment > SettingsFragment", AppStarter.screen(activity))
        assertTrue(shown(activity).contains(login))

        tap(activity, R.string.settings_theme)
        tap(activity, R.string.settings_theme_dark_mode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Kept for the next start, which applies it (DarkModeTest).
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, PreferenceService(context, DatabaseMigration(context), Gson()).nightMode)
    }

    @Test
    fun promotionOffersOfferPlusToAnUnpaidUserAndTheStoreSellsNothing() {
        serve("api/ActiveOffersForUser/GetFilteredActiveOffers",
            """[{"partnerId": "kaartje2go", "campaignId": "c1", "displayName": "Kaartje2go", "subscriptionPlatform": 0}]""")
        // The trial notification's link.
        val activity = AppStarter.start("buienradar://goto/settings:detail-promos_kaartje2go", "")
        assertEquals("MainFragment > PromotionOffersListFragment", AppStarter.screen(activity))
        // The link restarted the task: its activity's window is the one on screen, and the offers' texts are filled in.
        assertEquals(1, AppStarter.windows(activity).size)
        val buy = activity.getString(R.string.promotion_offers_list_get_buienradar_no_trial)
        val offers = shown(activity)
        assertTrue(offers.contains(buy))
        assertFalse(offers, Regex("%\\d\\$").containsMatchIn(offers))

        AppStarter.click(activity, buy)
        assertEquals("MainFragment > PromotionOffersListFragment", AppStarter.screen(activity))
        assertTrue(shown(activity).contains(buy))
    }

    @Test
    @Config(qualifiers = "h1600dp") // the settings list down to its widget item fits the screen
    fun aPlaceSearchedForInTheWidgetLocationEditorIsSavedForTheWidgets() {
        val search = "1.1/location/search?query=Utrecht"
        serve(search, standin(search))
        val activity = AppStarter.start("", "")
        tap(activity, R.string.bottom_nav_bar_about)
        tap(activity, R.string.settings_widget_location_selection)
        assertEquals("WidgetEditFragment", AppStarter.screen(activity))
        val shownBefore = shown(activity)
        val location = Regex("\\n([^\\n]+)\\n" + Regex.escape(activity.getString(R.string.alert_save))).find(shownBefore)
        assertTrue(shownBefore, location != null)
        AppStarter.click(activity, location!!.groupValues[1])
        assertEquals("SearchFragment", AppStarter.screen(activity))

        search(activity, "Utrecht")
        // The result reads "Utrecht, Utrecht, Nederland".
        AppStarter.click(activity, "Nederland")
        assertEquals("WidgetEditFragment", AppStarter.screen(activity))
        assertTrue(shown(activity).contains("Utrecht"))
        tap(activity, R.string.alert_save)
        assertEquals("MainFragment > SettingsFragment", AppStarter.screen(activity))

        tap(activity, R.string.settings_widget_location_selection)
        assertTrue(shown(activity).contains("Utrecht"))
    }
}
