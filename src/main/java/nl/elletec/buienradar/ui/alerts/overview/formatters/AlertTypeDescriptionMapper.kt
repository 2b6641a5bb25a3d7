/*
 * Maps each alert type to the string resource id of its description. WARNING and UNKNOWN have no
 * description and yield -1, which is not a valid resource id, so it must not reach getString.
 */
package nl.elletec.buienradar.ui.alerts.overview.formatters

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.alert.model.AlertType

class AlertTypeDescriptionMapper @Inject constructor() {
    /**
     * The when has no else branch and is used as a value, so adding an AlertType entry stops
     * compilation until a description is chosen here.
     */
    fun map(alertType: AlertType): Int {
        return when (alertType) {
            AlertType.RAIN -> R.string.alert_rain_description
            AlertType.DAY_OVERVIEW -> R.string.alert_daily_description
            AlertType.UV -> R.string.alert_uv_description
            AlertType.MOSQUITO -> R.string.alert_mosquito_description
            AlertType.ICE_SCRAPE -> R.string.alert_icescrape_description
            AlertType.AIR_QUALITY -> R.string.alert_air_quality_description
            AlertType.BBQ -> R.string.alert_bbq_description
            AlertType.LIGHTNING -> R.string.alert_lightning_description
            AlertType.POLLEN -> R.string.alert_pollen_description
            AlertType.OFFERS -> R.string.alert_offers_description
            AlertType.TERRACE -> R.string.alert_terrace_description
            AlertType.WARNING, AlertType.UNKNOWN -> -1
        }
    }
}
