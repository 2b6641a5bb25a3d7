/*
 * Composable content that renders BeachWeatherTodayCompose for the given display and sends its
 * click to beach weather navigation.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.runtime.Composable
import nl.elletec.buienradar.ui.today.beach.BeachWeatherTodayCompose
import nl.elletec.buienradar.ui.today.beach.BeachWeatherTodayDisplay

internal class BeachWeatherContent(
    private val display: BeachWeatherTodayDisplay,
    private val fragment: TodayFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        BeachWeatherTodayCompose(
            display = display,
            onBeachWeatherClick = BeachWeatherNavigationAction(fragment),
        )
    }
}
