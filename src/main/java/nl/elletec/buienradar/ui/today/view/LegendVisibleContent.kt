/*
 * Shows the radar legend as an embedded Android view, whose click closes it by writing false into
 * the shared Boolean state, while the legend content comes from the given ButtonDisplay.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.viewinterop.AndroidView
import nl.elletec.radargraph.ui.view.radar.legend.RadarLegendView
import nl.elletec.radargraph.ui.view.radar.model.ButtonDisplay

/**
 * Animated content for the radar legend overlay.
 *
 * Renders a [RadarLegendView] inside an [AnimatedVisibilityScope]. Tapping the view hides it.
 */
private class LegendVisibleContent(
    private val state: MutableState<Boolean>,
    private val display: ButtonDisplay
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The click listener is attached once in factory, while the legend content is applied in
        // update, which runs after the view is created.
        AndroidView(
            factory = { context ->
                RadarLegendView(context).apply {
                    // This listener can only clear the state, so showing the legend again must
                    // come from another writer of the same state.
                    setOnClickListener { state.value = false }
                }
            },
            update = { it.setRadarLegendDisplay(display.legendDisplay) }
        )
    }
}
