package nl.elletec.buienradar.start

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.nio.file.Paths
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.weerzine.forestry.view.WeerzineForestryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ApiStandInServer

/**
 * The forestry report, opened from the news tab, stays behind the subscription check: billing
 * answers unpaid, so the report shows its Plus offer buttons with the offer's price text (the store
 * gives no price). Needs the app's Dagger component (build/hilt.sh leaves *StartTest out until it is made).
 */
@RunWith(RobolectricTestRunner::class)
class ForestryReportStartTest {
    private val server = AppStarter.serve(Paths.get(javaClass.getResource("/standin")!!.toURI()))

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
    }

    @Test
    fun anUnpaidUserSeesTheReportWithItsPlusOffers() {
        val activity = AppStarter.start("", "mainFragment") as FragmentActivity
        val main = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        main.requireViewById<BottomNavigationView>(R.id.fragment_main_bottom_navigation).selectedItemId = R.id.weerzineTabNavigationGraph
        // Lets the tab switch run to completion before the inner controller's destination is read.
        AppStarter.settle()
        val tabs = main.requireViewById<View>(R.id.fragment_main_nav_host_fragment).findNavController()
        assertEquals(R.id.weerzineFragment, tabs.currentDestination?.id)
        tabs.navigate(R.id.action_weerzineFragment_to_weerzineForestryFragment)
        AppStarter.settle()

        // The tab host sits two child-fragment levels below the activity's fragments, and single()
        // fails if there is not exactly one such host.
        val tabHost = activity.supportFragmentManager.fragments.asSequence()
            .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<NavHostFragment>().single()
        // The report is the primary navigation fragment of the tab host, so the cast fails if
        // navigation landed anywhere else.
        val report = (tabHost.childFragmentManager.primaryNavigationFragment as WeerzineForestryFragment).requireView()
        assertEquals(View.VISIBLE, report.requireViewById<View>(R.id.br_plus_button).visibility)
        assertEquals(View.VISIBLE, report.requireViewById<View>(R.id.br_plus_button_2).visibility)
        // Both format arguments carry the same "€ 0,-", so the expected text has the zero price in
        // both slots.
        assertEquals(
            activity.getString(R.string.weerzine_forestry_fifth_section_text, "€ 0,-", "€ 0,-"),
            report.requireViewById<TextView>(R.id.fifth_section_text).text.toString(),
        )
    }
}
