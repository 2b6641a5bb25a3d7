/*
 * Places the radar graph in the today list by passing all nine constructor values, in order, to
 * GraphCompose. The caller passes in the view models, the bottom sheet state and the legend flag
 * and keeps holding those same instances. Because isLegendShown is a shared MutableState, a change
 * made by the graph or by the caller is seen by the other.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import io.morfly.compose.bottomsheet.material3.BottomSheetState
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.today.timespans.TimeSpanDisplayViewModel
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import nl.elletec.radargraph.ui.view.scrubber.ScrubberViewModel

/**
 * Holds no state of its own; the graph reads everything from the passed view models, the bottom
 * sheet state and the caller-owned isLegendShown flag.
 */
internal class GraphItem(
    private val model: TodayViewModel,
    private val radarModel: RadarViewModel,
    private val scrubberModel: ScrubberViewModel,
    private val selectedRadarModel: SelectedRadarViewModel,
    private val timeSpanModel: TimeSpanDisplayViewModel,
    private val analyticsModel: AnalyticsViewModel,
    private val sheetState: BottomSheetState<BRSheetState>,
    private val isLegendShown: MutableState<Boolean>,
    private val onBlockedTimeSpanClick: () -> Unit
) {

    @Composable
    fun LazyItemScope.renderItem() {
        // This item never calls the blocked time span callback itself; it passes it through, and
        // GraphCompose decides when it fires.
        GraphCompose(
            model,
            radarModel,
            scrubberModel,
            selectedRadarModel,
            timeSpanModel,
            analyticsModel,
            sheetState,
            isLegendShown,
            onBlockedTimeSpanClick
        )
    }
}
