package nl.elletec.buienradar.ui.alerts.overview.models

import androidx.compose.runtime.Stable
import nl.elletec.buienradar.domain.alert.model.AlertType

/**
 * Represents an alert that can be created, with display information for UI rendering.
 *
 * @property alertType The domain alert type model.
 * @property name Resource ID for the alert display name.
 * @property icon Resource ID for the alert icon.
 * @property isCalendarImage Whether this alert type uses a calendar image instead of a standard icon.
 */
@Stable
data class AlertCreateDisplay(
    val alertType: AlertType,
    val name: Int,
    val icon: Int,
    val isCalendarImage: Boolean
)
