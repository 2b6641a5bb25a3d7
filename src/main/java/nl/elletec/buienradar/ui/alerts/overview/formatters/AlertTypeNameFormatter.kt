/*
 * Maps each alert type to the string resource id of its display name, used both for existing alert
 * rows and for the create-alert list; WARNING and UNKNOWN return -1 instead of an id.
 */
package nl.elletec.buienradar.ui.alerts.overview.formatters

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.alert.model.AlertType

class AlertTypeNameFormatter @Inject constructor() {
    fun format(alertType: AlertType): Int {
        return when (alertType) {
            AlertType.RAIN -> R.string.alert_rain
            AlertType.DAY_OVERVIEW -> R.string.alert_daily
            AlertType.UV -> R.string.alert_uv
            AlertType.MOSQUITO -> R.string.alert_mosquito
            AlertType.ICE_SCRAPE -> R.string.alert_icescrape
            AlertType.AIR_QUALITY -> R.string.alert_air_quality
            AlertType.BBQ -> R.string.alert_bbq
            AlertType.LIGHTNING -> R.string.alert_lightning
            AlertType.POLLEN -> R.string.alert_pollen
            AlertType.OFFERS -> R.string.alert_offers
            AlertType.TERRACE -> R.string.alert_terrace
            // AlertCreateDisplayMapper and AlertOverviewDisplayMapper drop these two types from
            // their lists, so -1 does not reach the screen through them.
            AlertType.WARNING, AlertType.UNKNOWN -> -1
        }
    }
}
