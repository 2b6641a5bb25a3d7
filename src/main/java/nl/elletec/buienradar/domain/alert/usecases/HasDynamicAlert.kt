/*
 * Reports whether any stored alert follows the device location, treating a failed alert fetch as
 * having no such alert.
 */
package nl.elletec.buienradar.domain.alert.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.model.AlertLocation
import nl.elletec.buienradar.domain.utils.common.getOrNull

class HasDynamicAlert @Inject constructor(
    private val getAlerts: GetAlerts,
) {
    /**
     * A null list, as produced by a failed fetch, gives false.
     */
    private fun List<Alert>?.hasDynamicLocation(): Boolean =
        this?.any { it.location is AlertLocation.Dynamic } ?: false

    suspend operator fun invoke(): Boolean {
        return getAlerts().getOrNull().hasDynamicLocation()
    }
}
