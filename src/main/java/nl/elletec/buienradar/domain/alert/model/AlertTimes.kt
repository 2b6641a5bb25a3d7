/*
 * Schedule is Ranged, Fixed or None; both timed cases carry a week value, and the weekend value
 * may be null.
 */
package nl.elletec.buienradar.domain.alert.model

sealed class AlertTimes {
    data class Ranged(val week: Range, val weekend: Range?) : AlertTimes()
    data class Fixed(val week: AlertTime, val weekend: AlertTime?) : AlertTimes()
    data object None : AlertTimes()
}
