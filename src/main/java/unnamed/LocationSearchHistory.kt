/*
 * Looks up locations through remote requests and keeps a search history in shared preferences.
 * Each lookup wraps its request in Outcome.catching, parses the ApiResponse with responseHandler
 * and converts the resulting LocationDataEntity values with locationConverter against
 * preferences.savedLocations(). A failure at any of these stages is returned as an Outcome, not
 * thrown. The history is stored as a JSON array of entities under LIST_SEARCH_HISTORY and read
 * back under the same key.
 */
package unnamed

import nl.elletec.buienradar.data.components.location.LocationDataEntity
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.buienradar.data.components.location.LocationEntityConverter
import nl.elletec.buienradar.data.components.location.LocationEntityMapper

public class LocationSearchHistory(
    public val locationService : LocationService,
    public val preferences : PreferencesProvider,
    public val responseHandler : ResultHandler,
    public val locationConverter : LocationEntityConverter,
    public val entityConverter : LocationEntityMapper
) {
    /**
     * A single null entity or failed conversion aborts the mapping and turns the whole result into
     * a failure; no partial list is returned.
     */
    public suspend fun searchLocations(searchTerm: String): Outcome<List<Location>> =
        when (val outcome = Outcome.catching(LocationSearchRequest(this, searchTerm, null, 10))) {
            is OutcomeFailure -> outcome
            is OutcomeSuccess -> when (val parsed = responseHandler.parse(outcome.value as ApiResponse)) {
                is OutcomeFailure -> parsed
                is OutcomeSuccess -> {
                    @Suppress("UNCHECKED_CAST")
                    val entities = parsed.value as List<LocationDataEntity?>
                    // Saved locations are read once and shared by every entity in this result.
                    val savedLocations = preferences.savedLocations()
                    try {
                        val locations = entities.map { entity ->
                            if (entity == null) {
                                // A null entity becomes a failure carrying a NullPointerException;
                                // OutcomeBindException is caught below and unwrapped into
                                // Outcome.failure.
                                throw OutcomeBindException(NullPointerException())
                            }
                            when (val converted = locationConverter.toLocation(entity, false, savedLocations)) {
                                is OutcomeFailure -> throw OutcomeBindException(converted.error)
                                is OutcomeSuccess -> converted.value as Location
                                else -> throw UnexpectedBranchException(10)
                            }
                        }
                        OutcomeSuccess(locations)
                    } catch (e: OutcomeBindException) {
                        Outcome.failure(e.error)
                    }
                }
            }
        }

    /**
     * Conversion failures are returned directly as the lookup's Outcome.
     */
    public suspend fun findLocationById(id: Long): Outcome<Location> =
        when (val outcome = Outcome.catching(LocationByIdRequest(this, id, null, 1))) {
            is OutcomeFailure -> outcome
            is OutcomeSuccess -> when (val parsed = responseHandler.parse(outcome.value as ApiResponse)) {
                is OutcomeFailure -> parsed
                is OutcomeSuccess -> {
                    val entity = parsed.value as LocationDataEntity
                    val savedLocations = preferences.savedLocations()
                    locationConverter.toLocation(entity, false, savedLocations)
                }
            }
        }

    /**
     * Only this lookup forwards ipBased to the converter; the other lookups pass false.
     */
    public suspend fun findNearestLocation(latitude: Float, longitude: Float, ipBased: Boolean): Outcome<Location> =
        when (val outcome = Outcome.catching(NearestLocationRequest(this, latitude, longitude, null))) {
            is OutcomeFailure -> outcome
            is OutcomeSuccess -> when (val parsed = responseHandler.parse(outcome.value as ApiResponse)) {
                is OutcomeFailure -> parsed
                is OutcomeSuccess -> {
                    val entity = parsed.value as LocationDataEntity
                    val savedLocations = preferences.savedLocations()
                    locationConverter.toLocation(entity, ipBased, savedLocations)
                }
            }
        }

    public fun saveSearchHistory(locations: ArrayList<Location>) {
        // Locations are turned back into entities so that loadSearchHistory can parse the same
        // shape.
        val storedLocations = locations.map { entityConverter.toEntity(it) }
        val editor = preferences.sharedPreferences.edit()
        // apply updates the in-memory preferences immediately and writes to disk asynchronously.
        editor.putString("LIST_SEARCH_HISTORY", preferences.json.toJson(storedLocations))
        editor.apply()
    }

    public suspend fun loadSearchHistory(): List<Location> {
        val json = preferences.sharedPreferences.getString("LIST_SEARCH_HISTORY", null)
        var storedLocations: List<LocationDataEntity> = emptyList()
        if (json != null) {
            try {
                // Malformed JSON, or a null parse result rejected by the non-null assertion, is
                // swallowed and leaves the history empty.
                storedLocations = preferences.json.fromJson(Array<LocationDataEntity>::class.java, json)!!.toList()
            } catch (e: Exception) {
            }
        }

        return storedLocations
            .mapNotNull { locationEntity ->
                val savedLocations = preferences.savedLocations()
                // Entries whose conversion fails are silently dropped through valueOrNull and
                // mapNotNull, so the returned list can be shorter than the stored one.
                locationConverter.toLocation(locationEntity, false, savedLocations).valueOrNull() as Location?
            }
    }

    public companion object
}
