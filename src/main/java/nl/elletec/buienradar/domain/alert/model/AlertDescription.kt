/*
 * Pairs an alert type with its descriptive text.
 */
package nl.elletec.buienradar.domain.alert.model

data class AlertDescription(
    val alertType: AlertType,
    val description: String,
)
