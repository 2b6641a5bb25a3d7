/*
 * Holds an optional advertise URL plus on/off flags for graph effect and graph expansion.
 */
package nl.elletec.buienradar.ui.settings.model

import androidx.compose.runtime.Stable

@Stable
internal data class SettingButtonsDisplay(
    val advertiseUrl: String?,
    val isGraphEffectEnabled: Boolean,
    val isGraphExpansionEnabled: Boolean,
)
