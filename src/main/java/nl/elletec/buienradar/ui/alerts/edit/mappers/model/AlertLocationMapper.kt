/*
 * Converts the edit screen's location choice into a domain AlertLocation wrapped in a TResult,
 * with one when branch for each LocationDisplay case. The automatic and None cases always succeed,
 * and only the fixed case can fail.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.model

import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.AlertLocation
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.ui.alerts.edit.models.LocationDisplay

class AlertLocationMapper @Inject constructor() {

    fun map(locationDisplay: LocationDisplay): TResult<AlertLocation> {
        return when (locationDisplay) {
            is LocationDisplay.AutomaticLocationDisplay -> {
                TResult.success(
                    AlertLocation.Dynamic
                )
            }
            is LocationDisplay.FixedLocationDisplay -> {
                // A Static location needs both id and name to be non-null. For example, an id with
                // a null name yields a failure and never a partial location.
                val id = locationDisplay.locationId
                val name = locationDisplay.locationName
                if (id != null && name != null) {
                    TResult.success(
                        AlertLocation.Static(id, name)
                    )
                } else {
                    TResult.failure(IllegalArgumentException("Fixed location should have location information"))
                }
            }
            is LocationDisplay.None -> {
                TResult.success(
                    AlertLocation.None
                )
            }
        }
    }
}
