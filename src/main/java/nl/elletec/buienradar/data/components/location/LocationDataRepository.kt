/*
 * Implements LocationRepository by combining network lookups through LocationApi with favourites
 * and search history kept in PreferenceService. Each network method wraps its call in safeRunAsync
 * and returns a Failure from that step unchanged. It then passes the Response through
 * ResponseMapper, and only on success hands the body to LocationMapper along with the current
 * favourite id list, so favourite flags match the preferences at call time. Search history is
 * written as data entities through LocationDataMapper and read back through LocationMapper.
 */
package nl.elletec.buienradar.data.components.location

import javax.inject.Inject
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.location.repository.LocationRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.TResult.Failure
import nl.elletec.buienradar.domain.utils.common.TResult.Success
import nl.elletec.buienradar.domain.utils.common.getOrNull
import nl.elletec.buienradar.domain.utils.common.safeRunAsync
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.location.Province

class LocationDataRepository @Inject constructor(
    private val api: LocationApi,
    private val preferenceService: PreferenceService,
    private val responseMapper: ResponseMapper,
    private val locationMapper: LocationMapper,
    private val locationDataMapper: LocationDataMapper
) : LocationRepository {

    override suspend fun addLocationFavorite(location: Location) {
        preferenceService.addFavoriteLocation(location)
    }

    override suspend fun getFavoriteLocations(): List<Long> {
        return preferenceService.favoriteLocationList
    }

    override suspend fun getLocation(
        latitude: Float,
        longitude: Float,
        isGpsLocation: Boolean
    ): TResult<Location> {
        // The locale is always nl-NL, whatever the device setting.
        val responseResult = TResult.safeRunAsync { api.getLocation(latitude, longitude, "nl-NL") }
        // Failure can come from two stages, the call itself and then ResponseMapper's check of the
        // Response, and callers receive the same Failure type from both.
        val response = when (responseResult) {
            is Failure -> return responseResult
            is Success -> responseResult.value
        }.let(responseMapper::map)

        // isGpsLocation is passed straight through, so the caller decides whether the result
        // counts as a GPS location.
        return when (response) {
            is Failure -> response
            is Success -> locationMapper.map(response.value, isGpsLocation, preferenceService.favoriteLocationList)
        }
    }

    override suspend fun getLocationById(id: Long): TResult<Location> {
        val responseResult = TResult.safeRunAsync { api.getLocationById(id) }
        val response = when (responseResult) {
            is Failure -> return responseResult
            is Success -> responseResult.value
        }.let(responseMapper::map)

        // A location fetched by id is never marked as a GPS location.
        return when (response) {
            is Failure -> response
            is Success -> locationMapper.map(response.value, false, preferenceService.favoriteLocationList)
        }
    }

    /**
     * This never fails and never calls the network, so callers always have a location: De Bilt,
     * not a GPS location and no favourite.
     */
    override suspend fun getLocationFallback(): Location {
        // Hardcoded fallback location
        return Location(
            id = 2_757_783L,
            name = "De Bilt",
            countryName = "Nederland",
            countryCode = "NL",
            latitude = 52.11f,
            longitude = 5.18056f,
            weatherStationId = 6260,
            province = Province("Utrecht", "UT"),
            isGpsLocation = false,
            isFavorite = false,
            extra = null,
        )
    }

    /**
     * An entry that LocationMapper fails to map is dropped by mapNotNull instead of failing the
     * whole list; the favourite ids are read again for each entry.
     */
    override suspend fun getSearchHistory(): List<Location> {
        return preferenceService.searchHistory.mapNotNull { dataEntity ->
            locationMapper.map(dataEntity, false, getFavoriteLocations()).getOrNull()
        }
    }

    override suspend fun migrateFavorites() {
        preferenceService.migrate()
    }

    override suspend fun removeLocationFavorite(location: Location) {
        preferenceService.removeFavoriteLocation(location)
    }

    override suspend fun searchLocation(query: String): TResult<List<Location>> {
        val responseResult = TResult.safeRunAsync { api.searchLocation(query) }
        val response = when (responseResult) {
            is Failure -> return responseResult
            is Success -> responseResult.value
        }.let(responseMapper::map)

        // mapList gets only the entities and the favourite ids, with no GPS flag.
        return when (response) {
            is Failure -> response
            is Success -> locationMapper.mapList(response.value, preferenceService.favoriteLocationList)
        }
    }

    /**
     * Replaces the whole stored history with this list instead of appending to it, keeping the
     * given order.
     */
    override suspend fun setSearchHistory(locationSet: List<Location>) {
        preferenceService.searchHistory = locationSet.map(locationDataMapper::map)
    }

    companion object
}
