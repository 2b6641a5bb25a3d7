/*
 * Assembles the alert overview screen state. The user's alerts are split into active and inactive
 * rows, and the list of types offered for creating a new alert is added.
 */
package nl.elletec.buienradar.ui.alerts.overview.mappers

import android.content.res.Resources
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.ui.alerts.overview.models.AlertOverviewDisplay

class AlertOverviewDisplayMapper @Inject constructor(
    private val alertDisplayMapper: AlertDisplayMapper,
    private val alertCreateDisplayMapper: AlertCreateDisplayMapper,
) {
    fun map(resources: Resources, alerts: List<Alert>): AlertOverviewDisplay {
        // Map alerts to display
        val displays = alerts
            .filter { it.type != AlertType.UNKNOWN && it.type != AlertType.WARNING }
            .map { alertDisplayMapper.map(resources, it) }
        val availableAlertTypes = alertCreateDisplayMapper.map()

        return AlertOverviewDisplay(
            activeItems = displays.filter { it.isActive }.toImmutableList(),
            inactiveItems = displays.filterNot { it.isActive }.toImmutableList(),
            allItems = availableAlertTypes
        )
    }

}
