/*
 * Resolves a location. When widget location permission is granted, it reads a stored last-known
 * location and fetches by its coordinates. When permission is missing or any step misses, it falls
 * back to the repository's findLocation.
 */
package unnamed

import nl.elletec.radargraph.domain.location.Location

class LastLocationResolver(
    private val lastLocationStore: AppSettings,
    private val locationFetcher: LocationFetcher,
    private val permissionChecker: LocationRepository
) {
    suspend fun resolveLastLocation(): Location? {
        if (permissionChecker.widgetLocations.isGranted()) {
            val holder = (lastLocationStore.holder as TokenRequestCallback).store
            val raw = holder.preferences.getString("LAST_KNOWN_LOCATION", "null")
            // runCatching turns a throw during deserialization into null, which sends control to
            // the findLocation fallback.
            val location = runCatching {
                holder.deserializer.deserialize(raw)
            }.getOrNull() as android.location.Location?
            
            val point = location?.let {
                Coordinates(it.latitude.toFloat(), it.longitude.toFloat())
            }
            
            if (point == null) {
                return permissionChecker.findLocation()
            }
            // A Failure from the fetch also falls back, while a Success value is cast to the
            // domain Location.
            return when (val result = locationFetcher.source.fetch(point.latitude, point.longitude, true)) {
                is Failure -> permissionChecker.findLocation()
                is Success -> result.value as Location
            }
        }
        return permissionChecker.findLocation()
    }
}
