/*
 * Builds the list of alert types a user can pick when creating an alert, pairing each type with
 * its name resource, icon and calendar-image flag. Every AlertType entry is mapped in declaration
 * order. UNKNOWN and WARNING are then removed, and LIGHTNING is removed as well when the remote
 * toggle disables it.
 */
package nl.elletec.buienradar.ui.alerts.overview.mappers

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.ui.alerts.overview.formatters.AlertTypeNameFormatter
import nl.elletec.buienradar.ui.alerts.overview.models.AlertCreateDisplay

class AlertCreateDisplayMapper @Inject constructor(
    private val alertTypeIconMapper: AlertTypeIconMapper,
    private val alertTypeNameFormatter: AlertTypeNameFormatter,
    private val toggleConfig: ToggleConfig,
) {
    fun map(): ImmutableList<AlertCreateDisplay> {
        val displays = AlertType
            .entries
            .map { alertType ->
                AlertCreateDisplay(
                    alertType = alertType,
                    name = alertTypeNameFormatter.format(alertType),
                    icon = alertTypeIconMapper.map(alertType),
                    isCalendarImage = alertType == AlertType.DAY_OVERVIEW,
                )
            }
            .toMutableList()
            .filter { it.alertType != AlertType.UNKNOWN && it.alertType != AlertType.WARNING }
        // Only an explicit false hides lightning; any other value keeps it in the list.
        return if (toggleConfig.isLightningAlertEnabled == false) {
            displays
                .toMutableList()
                .filter { it.alertType != AlertType.LIGHTNING }
                .toImmutableList()
        } else {
            displays.toImmutableList()
        }
    }
}
