/*
 * Pairs a radar time span with whether it is the default choice.
 */
package nl.elletec.buienradar.shared.ui.radar.selected.model

import nl.elletec.buienradar.domain.radar.enums.TimeSpan

data class TimeSpanModel(val timeSpan: TimeSpan, val isDefault: Boolean)
