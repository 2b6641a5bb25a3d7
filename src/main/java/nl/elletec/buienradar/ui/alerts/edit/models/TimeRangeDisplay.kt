/*
 * Holds range bounds as whole hours, unlike TimeDisplay, which also carries minutes.
 */
package nl.elletec.buienradar.ui.alerts.edit.models

data class TimeRangeDisplay(
    val startHour: Int,
    val endHour: Int
)
