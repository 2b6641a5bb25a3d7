/*
 * Combines four flags with location and time states into one value compared by content.
 */
package nl.elletec.buienradar.ui.alerts.edit.models

data class EditAlertDisplay(
    val isActive: Boolean,
    val canBePaused: Boolean,
    val location: LocationDisplay,
    val time: SelectedTimeDisplay,
    val showDeleteButton: Boolean,
    val showBrPlusDialog: Boolean
)
