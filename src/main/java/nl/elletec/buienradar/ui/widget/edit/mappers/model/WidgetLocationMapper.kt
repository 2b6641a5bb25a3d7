/*
 * Converts the location choice from the widget edit screen into a domain WidgetLocation wrapped in
 * a TResult, so callers receive either a location or a failure rather than an exception.
 */
package nl.elletec.buienradar.ui.widget.edit.mappers.model

import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.widget.model.WidgetLocation
import nl.elletec.buienradar.ui.alerts.edit.models.LocationDisplay
import javax.inject.Inject

class WidgetLocationMapper @Inject constructor() {

    fun map(locationDisplay: LocationDisplay): TResult<WidgetLocation> {
        return when (locationDisplay) {
            is LocationDisplay.AutomaticLocationDisplay -> TResult.success(WidgetLocation.Dynamic)
            is LocationDisplay.FixedLocationDisplay -> {
                // A fixed location maps to Static only when both id and name are set; if either is
                // missing, the result is a failure.
                if (locationDisplay.locationId != null && locationDisplay.locationName != null) {
                    TResult.success(WidgetLocation.Static(locationDisplay.locationId!!, locationDisplay.locationName!!))
                } else {
                    TResult.failure(IllegalArgumentException("Fixed location should have location information"))
                }
            }

            else -> TResult.failure(IllegalArgumentException("Fixed location should have location information"))
        }
    }
}
