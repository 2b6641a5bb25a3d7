/*
 * Produces a Location that is never null. It reads one coordinate pair through GetSingleLatLong,
 * resolves it with GetLocationByLatLon, and returns the repository fallback when either step gives
 * nothing.
 */
package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.gps.usecases.GetSingleLatLong
import nl.elletec.buienradar.domain.utils.common.getOrNull
import nl.elletec.radargraph.domain.location.Location

class GetLocation @Inject constructor(
    private val getLocationByLatLon: GetLocationByLatLon,
    private val getSingleLatLong: GetSingleLatLong,
    private val getLocationFallback: GetLocationFallback
) {
    suspend operator fun invoke(): Location {
        // Both failure points, no coordinates or a failed lookup, leave location null through
        // getOrNull.
        var location = getSingleLatLong()
            .getOrNull()
            ?.let { latLng ->
                getLocationByLatLon(latLng.lat, latLng.lon).getOrNull()
            }

        if (location?.countryName.isNullOrEmpty()) {
            location = location?.copy(countryCode = location.countryCode)
        } else {
            location = location?.copy()
        }

        // The fallback covers both failure points, so callers need no null handling.
        return location ?: getLocationFallback()
    }
}
