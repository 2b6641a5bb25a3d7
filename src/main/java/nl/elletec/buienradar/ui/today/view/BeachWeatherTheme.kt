/*
 * Composable that wraps BeachWeatherContent for the same display and fragment in BRTheme, so the
 * beach weather card renders under that theme.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.runtime.Composable
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.ui.today.beach.BeachWeatherTodayDisplay

internal class BeachWeatherTheme(
    private val display: BeachWeatherTodayDisplay,
    private val fragment: TodayFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        BRTheme(content = BeachWeatherContent(display = display, fragment = fragment))
    }
}
