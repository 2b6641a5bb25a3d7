/*
 * Immutable display state for a zoom button: whether it shows, the radar it belongs to, and an
 * optional time span.
 */
package nl.elletec.radargraph.ui.view.radar.model

import androidx.compose.runtime.Immutable

import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan

@Immutable
data class ZoomButtonDisplay(
    val isVisible: Boolean,
    val selectedRadar: Radar,
    val timeSpan: TimeSpan?,
)
