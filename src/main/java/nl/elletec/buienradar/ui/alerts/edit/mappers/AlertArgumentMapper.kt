/*
 * Turns a navigation argument string into an AlertType by exact, case-sensitive match; null or any
 * unlisted string yields null.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers

import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.AlertType

class AlertArgumentMapper @Inject constructor() {

    fun map(alertArgument: String?): AlertType? {
        // Some keys differ from the enum names, e.g. "campaign" maps to OFFERS and "daily" to
        // DAY_OVERVIEW.
        return when (alertArgument) {
            "uv" -> AlertType.UV
            "terrace" -> AlertType.TERRACE
            "rain" -> AlertType.RAIN
            "airquality" -> AlertType.AIR_QUALITY
            "lightning" -> AlertType.LIGHTNING
            "campaign" -> AlertType.OFFERS
            "bbq" -> AlertType.BBQ
            "pollen" -> AlertType.POLLEN
            "ice" -> AlertType.ICE_SCRAPE
            "mosquito" -> AlertType.MOSQUITO
            "daily" -> AlertType.DAY_OVERVIEW

            else -> null
        }
    }
}
