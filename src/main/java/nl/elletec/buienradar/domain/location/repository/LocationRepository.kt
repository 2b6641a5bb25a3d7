/*
 * Declares the data contract for finding locations by text, coordinates or id, and for storing
 * favorites and search history. Favorites are read back as ids only. Lookups return TResult so
 * they can report failure, while getLocationFallback returns a plain Location.
 */
package nl.elletec.buienradar.domain.location.repository

import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.radargraph.domain.location.Location

interface LocationRepository {
    suspend fun searchLocation(query: String): TResult<List<Location>>
    suspend fun getLocation(lat: Float, lon: Float, isGpsLocation: Boolean): TResult<Location>

    suspend fun getLocationById(id: Long): TResult<Location>
    suspend fun getLocationFallback(): Location
    suspend fun getFavoriteLocations(): List<Long>
    suspend fun addLocationFavorite(location: Location)
    suspend fun removeLocationFavorite(location: Location)
    suspend fun getSearchHistory(): List<Location>
    suspend fun setSearchHistory(locationSet: List<Location>)

    suspend fun migrateFavorites()
}
