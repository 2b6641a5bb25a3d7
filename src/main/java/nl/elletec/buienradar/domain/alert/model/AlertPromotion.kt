/*
 * Pairs an alert type with the URL of its promotional logo.
 */
package nl.elletec.buienradar.domain.alert.model

data class AlertPromotion(
    val alertType: AlertType,
    val promoLogoUrl: String,
)
