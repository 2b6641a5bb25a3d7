package nl.elletec.buienradar.ui.alerts.overview.models

import androidx.compose.runtime.Stable
import nl.elletec.buienradar.domain.alert.model.AlertType

/**
 * Represents an alert with UI display information.
 *
 * @property id The unique identifier of the alert.
 * @property alertName Resource ID for the alert display name.
 * @property icon Resource ID for the alert icon, if any.
 * @property isCalendarIcon Whether to display a calendar icon.
 * @property locationName The name of the location where the alert applies.
 * @property isActive Whether the alert is currently active.
 * @property isDynamic Whether this is a dynamic alert.
 * @property type The alert type.
 */
@Stable
data class AlertDisplay(
    val id: String,
    val alertName: Int,
    val icon: Int?,
    val isCalendarIcon: Boolean = false,
    val locationName: String,
    val isActive: Boolean,
    val isDynamic: Boolean,
    val type: AlertType,
)
