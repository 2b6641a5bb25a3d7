/*
 * Pairs a dark-mode value with the string resource id of its label.
 */
package nl.elletec.buienradar.ui.darkmode.model

import androidx.annotation.StringRes
import nl.elletec.buienradar.domain.darkmode.model.DarkMode

data class DarkModeDisplay(
    @StringRes val title: Int,
    val mode: DarkMode
)
