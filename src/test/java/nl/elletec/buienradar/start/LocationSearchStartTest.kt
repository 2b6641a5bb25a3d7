package nl.elletec.buienradar.start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import java.nio.file.Paths
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.ui.location.LocationViewModel
import nl.elletec.buienradar.ui.main.MainNavigationViewModel
import nl.elletec.buienradar.ui.search.SearchViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ApiStandInServer

/**
 * From the main screen's location search, a place searched for is looked up on the location API;
 * tapping it goes back to the main screen with it as the selected location. Needs the app's Dagger
 * component (build/hilt.sh leaves *StartTest out until it is made).
 */
@RunWith(RobolectricTestRunner::class)
class LocationSearchStartTest {
    private val server = AppStarter.serve(Paths.get(javaClass.getResource("/standin")!!.toURI()))

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
    }

    private fun composeNodes(view: View): Sequence<SemanticsNode> = when {
        view is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.let { root -> descendants(root) }
        view is ViewGroup -> (0 until view.childCount).asSequence().flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptySequence()
    }

    private fun descendants(node: SemanticsNode): Sequence<SemanticsNode> =
        sequenceOf(node) + node.children.asSequence().flatMap { descendants(it) }

    private fun SemanticsNode.text(): String =
        descendants(this).mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().joinToString { it.text }

    @Test
    fun aPlaceTypedInSearchBecomesTheSelectedLocation() {
        val activity = AppStarter.start("", "mainFragment") as FragmentActivity
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val main = host.navController
        // What a tap on the location bar does.
        ViewModelProvider(activity)[MainNavigationViewModel::class.java].openLocationSearch()
        AppStarter.settle()
        assertEquals(R.id.searchFragment, main.currentDestination?.id)

        // What the search field hands on as the user types (text set through the field's semantics
        // leaves its text layout behind under Robolectric, and the focus moving on as the screen closes fails).
        ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[SearchViewModel::class.java].fetchLocationsBySearch("Utrecht")
        AppStarter.settle()
        val screen = activity.window.decorView
        composeNodes(screen).first { SemanticsActions.OnClick in it.config && it.text().startsWith("Utrecht") }
            .config[SemanticsActions.OnClick].action!!()
        AppStarter.settle()

        assertEquals(R.id.mainFragment, main.currentDestination?.id)
        assertEquals(2745912L, ViewModelProvider(activity)[LocationViewModel::class.java].location.value?.id)
    }
}
