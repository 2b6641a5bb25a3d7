/*
 * Holds whether the settings entry shows a badge, and its count.
 */
package nl.elletec.buienradar.ui.main.model

import androidx.compose.runtime.Stable

@Stable
data class SettingsBadgeDisplay(
    val hasBadge: Boolean,
    val number: Int
)
