/*
 * Holds a time of day as separate hour and minute integers.
 */
package nl.elletec.buienradar.domain.alert.model

data class AlertTime(
    val hour: Int,
    val minutes: Int,
)
