/*
 * Bundles visibility flags and nested display states for the radar controls into one immutable
 * value that compares by data-class equality.
 */
package nl.elletec.buienradar.ui.today.radar.model

import nl.elletec.buienradar.ui.today.radar.legend.RadarLegendDisplay
import nl.elletec.buienradar.ui.today.radar.selected.model.ZoomButtonDisplay

data class ButtonDisplay(
    val radarButtonVisible: Boolean,
    val timeSpanButtonsVisible: Boolean,
    val graphButtonVisible: Boolean,
    val zoomButton: ZoomButtonDisplay,
    val labelsVisible: Boolean,
    val legendDisplay: RadarLegendDisplay
)
