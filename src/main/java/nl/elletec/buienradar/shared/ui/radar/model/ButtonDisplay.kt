/*
 * Bundles the visibility and content of the radar screen's controls into one immutable value. The
 * button title and icon are nullable resource ids that default to null, so callers may leave them
 * out.
 */
package nl.elletec.buienradar.shared.ui.radar.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class ButtonDisplay(
    val radarButtonVisible: Boolean,
    @StringRes val radarButtonTitle: Int? = null,
    @DrawableRes val radarButtonIcon: Int? = null,
    val timeSpanButtonsVisible: Boolean,
    val graphButtonVisible: Boolean,
    val zoomButton: ZoomButtonDisplay,
    val labelsVisible: Boolean,
    val legendDisplay: RadarLegendDisplay,
    val hasRadar: Boolean,
    val isInNoRadarState: Boolean
)
