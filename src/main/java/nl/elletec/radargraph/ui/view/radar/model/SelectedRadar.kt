package nl.elletec.radargraph.ui.view.radar.model

import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan

/**
 * Model holding selected radar and time span.
 */
data class SelectedRadar(val radar: Radar, val timeSpan: TimeSpan?)
