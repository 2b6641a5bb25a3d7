/*
 * Immutable view data for one selectable time span: its label, default flag and lock state.
 */
package nl.elletec.buienradar.ui.today.timespans

import androidx.annotation.StringRes
import nl.elletec.radargraph.domain.radar.enums.TimeSpan

data class TimeSpanDisplay(
    val timeSpan: TimeSpan,
    val isDefault: Boolean,
    @StringRes val label: Int,
    val isBlocked: Boolean,
)
