/*
 * Pairs a chosen radar with its time span, which may be null.
 */
package nl.elletec.buienradar.shared.ui.radar.model

import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan

data class SelectedRadar(val radar: Radar, val timeSpan: TimeSpan?)
