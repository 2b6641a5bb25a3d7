/*
 * Zoom button state: visibility, plus the selected radar and its optional time span.
 */
package nl.elletec.buienradar.shared.ui.radar.model

import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan

data class ZoomButtonDisplay(val isVisible: Boolean, val selectedRadar: Radar, val timeSpan: TimeSpan?)
