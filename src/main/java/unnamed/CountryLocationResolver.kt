/*
 * Reverse-geocodes the cached GPS position at country level and returns a copy, using the country
 * code when the country name is missing.
 */
package unnamed

import nl.elletec.radargraph.domain.location.Location

class CountryLocationResolver(
    private val geocoder: Geocoder,
    private val locationStore: ReferenceHolder
) {
    suspend fun resolveCountryLocation(): Location? {
        // The store's target must be a LocationProvider or the cast throws; no cached fix, or a
        // failed geocode, yields null.
        val gpsLocation = (locationStore.target as LocationProvider).cachedGpsLocation ?: return null
        val reversedLocation = geocoder.service.reverseGeocodeLocation(gpsLocation.lat, gpsLocation.lon, isCountry = true)
            .getOrNull()

        val countryName = reversedLocation?.countryName
        if (!countryName.isNullOrEmpty()) {
            return reversedLocation?.copy()
        }

        // Without a country name, the country code is used in its place
        return reversedLocation?.copy(countryName = reversedLocation.countryCode)
    }
}
