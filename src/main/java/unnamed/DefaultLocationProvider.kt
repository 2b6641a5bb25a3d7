package unnamed

import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.location.Province

class DefaultLocationProvider(
    val locationSource: LocationSource,
    val settings: LocationSettings
) {
    // Provides a default location (De Bilt) if no location is available
    suspend fun resolveLocation(): Location {
        // A loaded location always wins; the fixed fallback is built only when loadLocation
        // returns null.
        val location = locationSource.loadLocation()
        if (location != null) return location
        // Default location if none available
        return Location(2757783L, "De Bilt", "Nederland", "NL", 52.11f, 5.18056f, Integer(6260), Province("Utrecht", "UT"), false, false, null)
    }
}
