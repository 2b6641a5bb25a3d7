/*
 * UI data for one time span choice: the span itself, whether it is the default, and its label
 * resource.
 */
package nl.elletec.radargraph.ui.view.radar.selected.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import nl.elletec.radargraph.domain.radar.enums.TimeSpan

@Immutable
data class TimeSpanModel(
    val timeSpan: TimeSpan,
    val isDefault: Boolean,
    @StringRes val label: Int
)
