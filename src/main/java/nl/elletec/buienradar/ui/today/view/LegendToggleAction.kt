/*
 * Flips a shared Boolean flag and reports the change as an analytics event, combining legend info
 * from the today view model with snow-plow radar data from the radar view model.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.runtime.MutableState
import nl.elletec.buienradar.domain.analytics.models.LegendButtonClicked
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel

internal class LegendToggleAction(
    private val state: MutableState<Boolean>,
    private val analytics: AnalyticsViewModel,
    private val todayViewModel: TodayViewModel,
    private val radarViewModel: RadarViewModel
) : () -> Unit {

    override operator fun invoke() {
        // The flag is flipped before tracking, so the event is built from the new visibility
        // value, not the previous one.
        state.value = !state.value
        analytics.trackEvent(
            LegendButtonClicked(
                todayViewModel.getRadarLegendEventInfo(state.value),
                radarViewModel.getSnowPlowRadarData()
            )
        )
    }
}
