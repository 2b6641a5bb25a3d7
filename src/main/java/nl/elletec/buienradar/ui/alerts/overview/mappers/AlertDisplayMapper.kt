/*
 * Converts one domain alert into the row model for the alert overview. The name and icon come from
 * the type mappers, and the location label comes from AlertLocationNameFormatter.
 */
package nl.elletec.buienradar.ui.alerts.overview.mappers

import android.content.res.Resources
import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.model.AlertLocation
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.ui.alerts.overview.formatters.AlertLocationNameFormatter
import nl.elletec.buienradar.ui.alerts.overview.formatters.AlertTypeNameFormatter
import nl.elletec.buienradar.ui.alerts.overview.models.AlertDisplay

class AlertDisplayMapper @Inject constructor(
    private val alertTypeIconMapper: AlertTypeIconMapper,
    private val alertTypeNameFormatter: AlertTypeNameFormatter,
    private val alertLocationNameFormatter: AlertLocationNameFormatter,
) {
    fun map(resources: Resources, alert: Alert): AlertDisplay {
        // isDynamic is true only for Dynamic locations.
        return AlertDisplay(
            id = alert.id ?: "",
            alertName = alertTypeNameFormatter.format(alert.type),
            icon = alertTypeIconMapper.map(alert.type),
            isCalendarIcon = alert.type == AlertType.DAY_OVERVIEW,
            locationName = alertLocationNameFormatter.format(resources, alert.location),
            isActive = alert.isActive,
            isDynamic = alert.location is AlertLocation.Dynamic,
            type = alert.type
        )
    }
}
