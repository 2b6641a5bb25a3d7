/*
 * Asks the reverse geocoder for a location's country, returning the answer as a Result built by
 * suspendRunCatching.
 */
package unnamed

import android.location.Location

class LocationCountryLookup(
    private val source: ReverseGeocoder,
    private val clock: SubscriptionWarrantCallback
) : CountryLookup {

    override suspend fun lookupCountry(location: Location): Result<Any?> {
        return Result.suspendRunCatching { source.getCountry(location) }
    }
}
