/*
 * A sealed set of three time states. Ranged and Fixed both hold week, weekend and a weekend flag,
 * but differ in their value types.
 */
package nl.elletec.buienradar.ui.alerts.edit.models

sealed class SelectedTimeDisplay {
    data class Ranged(
        val week: TimeRangeDisplay,
        val weekend: TimeRangeDisplay,
        val weekendIsActive: Boolean
    ) : SelectedTimeDisplay()

    data class Fixed(
        val week: TimeDisplay,
        val weekend: TimeDisplay,
        val weekendIsActive: Boolean
    ) : SelectedTimeDisplay()

    object None : SelectedTimeDisplay()
}
