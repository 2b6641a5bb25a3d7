/*
 * Pairs an alert type string with its description text.
 */
package nl.elletec.buienradar.data.components.alerts.models

data class AlertDescriptionEntity(
    val alertType: String,
    val description: String,
)
