/*
 * Holds preformatted time text alongside separate integer hour and minute fields.
 */
package nl.elletec.buienradar.ui.alerts.edit.models

data class TimeDisplay(
    val formattedTime: String,
    val hour: Int,
    val minute: Int
)
