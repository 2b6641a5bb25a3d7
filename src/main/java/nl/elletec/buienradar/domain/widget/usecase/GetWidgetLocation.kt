/*
 * Chooses the location a widget shows. In automatic mode it prefers the device's last known
 * position.
 */
package nl.elletec.buienradar.domain.widget.usecase

import javax.inject.Inject

import nl.elletec.buienradar.domain.backgroundlocation.usecases.GetLastKnownLocation
import nl.elletec.buienradar.domain.location.usecases.GetLocationByLatLon
import nl.elletec.buienradar.domain.location.usecases.GetSelectedWidgetLocation
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.radargraph.domain.location.Location

class GetWidgetLocation @Inject constructor(
    private val getLastKnownLocation: GetLastKnownLocation,
    private val getLocation: GetLocationByLatLon,
    private val getSelectedWidgetLocation: GetSelectedWidgetLocation
) {
    /**
     * Falls back to the selected widget location when automatic mode is off, when there is no last
     * known location, or when the lat/lon lookup fails.
     */
    suspend operator fun invoke(): Location {
        if (!getSelectedWidgetLocation.isAutomatic()) {
            return getSelectedWidgetLocation()
        }

        val location = getLastKnownLocation() ?: return getSelectedWidgetLocation()

        val device = getLocation(
            lat = location.latitude,
            lon = location.longitude
        )

        // A Failure's cause is dropped and only the fallback location is returned.
        return when (device) {
            is TResult.Failure -> getSelectedWidgetLocation()
            is TResult.Success -> device.value
        }
    }
}
