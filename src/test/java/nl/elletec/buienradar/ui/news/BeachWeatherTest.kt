/*
 * Drives BeachWeatherViewModel with no injected sources and checks its ShowUi state: the list it
 * builds, the selected index, and that a retry resets the selection.
 */
package nl.elletec.buienradar.ui.news

import android.app.Application
import nl.elletec.buienradar.ui.beachweather.BeachWeatherDisplay
import nl.elletec.buienradar.ui.beachweather.BeachWeatherViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The beach weather screen lists its beaches, opens one on a tap and closes it again on a retry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeachWeatherTest {

    @Test
    fun beachesAreListedAndOneOpensOnATap() {
        val viewModel = BeachWeatherViewModel()
        // The first state is only visible after the main looper's pending work has run.
        ShadowLooper.idleMainLooper()

        val shown = viewModel.beachWeather.value as BeachWeatherDisplay.ShowUi
        // An index of -1 means no beach is open.
        assertEquals(-1, shown.selectedItemIndex)
        assertEquals("Location name 1", shown.list.first().location)
        assertTrue(shown.list.first().isSwimmingAllowed)

        viewModel.updateSelectedItem(2)
        assertEquals(2, (viewModel.beachWeather.value as BeachWeatherDisplay.ShowUi).selectedItemIndex)

        // A retry rebuilds the screen. After the looper runs, the selection is back at -1 even
        // though 2 was chosen.
        viewModel.initScreen(isRetry = true)
        ShadowLooper.idleMainLooper()
        assertEquals(-1, (viewModel.beachWeather.value as BeachWeatherDisplay.ShowUi).selectedItemIndex)
    }
}
