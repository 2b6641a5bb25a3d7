package nl.elletec.radargraph.ui.view.radar.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

/**
 * Marks instances as unchanging for Compose, so it can skip recomposing when an equal
 * ButtonDisplay arrives. Being a data class, equality compares every field.
 */
@Immutable
/**
 * Object to tell how radar button should be displayed or not
 */
data class ButtonDisplay(
    /** radar button visibility **/
    val radarButtonVisible: Boolean,

    /** radar button title if present **/
    @StringRes
    val radarButtonTitle: Int? = null,

    /** radar button icon **/
    @DrawableRes
    val radarButtonIcon: Int? = null,

    /** time span buttons visibility **/
    val timeSpanButtonsVisible: Boolean,

    /** graph button visibility **/
    val graphButtonVisible: Boolean,

    /** zoom button display status **/
    val zoomButton: ZoomButtonDisplay,

    /** Sets whether pinch-zoom in and out is enabled. */
    val isPinchZoomEnabled: Boolean,

    /** labels display status **/
    val labelsVisible: Boolean,

    val legendDisplay: RadarLegendDisplay,

    val hasRadar: Boolean,

    val isInNoRadarState: Boolean,
)
