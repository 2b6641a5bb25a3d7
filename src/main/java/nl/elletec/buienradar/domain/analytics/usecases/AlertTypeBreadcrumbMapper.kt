/*
 * Turns each alert type into the fixed lowercase label used in analytics breadcrumbs. The when has
 * no else branch, so adding a new AlertType value stops compilation until it gets a label here.
 */
package nl.elletec.buienradar.domain.analytics.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.alert.model.AlertType

class AlertTypeBreadcrumbMapper @Inject constructor() {
    fun mapAlertType(alertType: AlertType): String {
        return when (alertType) {
            AlertType.RAIN -> "rain"
            AlertType.DAY_OVERVIEW -> "daily"
            AlertType.UV -> "uv"
            AlertType.MOSQUITO -> "mosquito"
            // Some labels differ from the enum names, for example ICE_SCRAPE gives "ice" and
            // OFFERS gives "campaign".
            AlertType.ICE_SCRAPE -> "ice"
            AlertType.AIR_QUALITY -> "airquality"
            AlertType.BBQ -> "bbq"
            AlertType.LIGHTNING -> "lightning"
            AlertType.POLLEN -> "pollen"
            AlertType.OFFERS -> "campaign"
            AlertType.TERRACE -> "terrace"
            AlertType.WARNING -> "warning"
            // UNKNOWN gets an empty string instead of a label.
            AlertType.UNKNOWN -> ""
        }
    }
}
