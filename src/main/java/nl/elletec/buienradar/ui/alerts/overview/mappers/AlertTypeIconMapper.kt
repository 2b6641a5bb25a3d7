/*
 * Maps each alert type to the drawable resource id of its icon. The create list and the existing
 * alert rows both use this mapping, and WARNING and UNKNOWN map to -1 rather than a drawable.
 */
package nl.elletec.buienradar.ui.alerts.overview.mappers

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.alert.model.AlertType

class AlertTypeIconMapper @Inject constructor() {
    fun map(alertType: AlertType): Int {
        return when (alertType) {
            AlertType.RAIN -> R.drawable.alert_rain_blue
            AlertType.DAY_OVERVIEW -> R.drawable.ic_calendar
            AlertType.UV -> R.drawable.ic_uv_alert
            AlertType.MOSQUITO -> R.drawable.ic_muggen
            AlertType.ICE_SCRAPE -> R.drawable.ic_icescrape
            AlertType.AIR_QUALITY -> R.drawable.ic_air_quality
            AlertType.BBQ -> R.drawable.ic_bbq_alert
            AlertType.LIGHTNING -> R.drawable.ic_onweer
            AlertType.POLLEN -> R.drawable.ic_pollen
            AlertType.OFFERS -> R.drawable.ic_alert_offers
            AlertType.TERRACE -> R.drawable.ic_terrace
            // -1 is not a drawable id; these types are dropped from the lists built by
            // AlertCreateDisplayMapper and AlertOverviewDisplayMapper.
            AlertType.WARNING, AlertType.UNKNOWN -> -1
        }
    }
}
