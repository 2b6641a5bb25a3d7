package nl.elletec.buienradar.start

import android.app.Activity
import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sytanex.Buienradar.R
import java.nio.file.Paths
import nl.elletec.buienradar.main.MainActivity
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.ApiStandInServer

/**
 * Ads and consent, in a class (and so a JVM) of its own: started after other starts of the app in one
 * process, its settings tab showed nothing in some runs. A returning user on the shared stand-in data.
 */
@RunWith(RobolectricTestRunner::class)
class AdsConsentStartTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = AppStarter.serve(Paths.get(javaClass.getResource("/standin")!!.toURI()))

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
    }

    private fun startReturning(): Activity {
        AppStarter.returningUser(context)
        return AppStarter.start(null, null)
    }

    /** The forecast tab's ad slot: its ad unit and the targeting of the request that it loads. */
    private fun forecastAdTargeting(activity: Activity): Bundle {
        val slot = requireNotNull(activity.findViewById<AdvertisementView>(R.id.forecast_ad)) { AppStarter.screen(activity) }
        val adView = slot.getChildAt(0) as AdManagerAdView
        assertTrue(adView.adUnitId, adView.adUnitId.startsWith("/21730500021,8932/rtl-buienradar/android/"))
        val request = AdvertisementView::class.java.getDeclaredField("adRequest").apply { isAccessible = true }.get(slot) as AdRequest
        return request.getNetworkExtrasBundle(AdMobAdapter::class.java)!!
    }

    /**
     * The forecast tab places its ad for the chosen location, personalised under the consent given; once the
     * user rejects all in the settings' consent dialog, the tab's next ad is asked for non-personalised.
     */
    @Test
    @Config(qualifiers = "h2400dp") // the settings list down to its privacy item fits the screen
    fun theForecastAdFollowsTheConsentGivenAndWithdrawnInTheSettings() {
        val activity = startReturning()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.fragment_main_bottom_navigation)!!
        fun open(tab: Int) {
            tabs.selectedItemId = tab
            AppStarter.settle()
        }
        open(R.id.forecastFragment)
        val personalised = forecastAdTargeting(activity)
        assertEquals("NL", personalised.getString("selected_country_code"))
        assertNull(personalised.getString("npa"))

        open(R.id.settingsTabNavigationGraph)
        AppStarter.click(activity, context.getString(R.string.settings_terms_and_conditions_privacy))
        AppStarter.click(activity, context.getString(R.string.privacy_consent))
        AppStarter.click(activity, "Reject all")
        // Back from the privacy page to the tabs.
        (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        open(R.id.forecastFragment)
        assertEquals("1", forecastAdTargeting(activity).getString("npa"))
    }
}
