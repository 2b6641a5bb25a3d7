package nl.elletec.buienradar.data.components.location

import javax.inject.Inject
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.data.catchMapperFailures
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.location.Province

/**
 * Turns the location API's (and the stored history's) entities into Locations. Id, name, country
 * code and position are required; a location whose id is in favoriteList is a favourite.
 */
class LocationMapper @Inject constructor() {

    fun map(entity: LocationDataEntity, isGpsLocation: Boolean, favoriteList: List<Long>): TResult<Location> =
        catchMapperFailures {
            val id = entity.id.requireNotNull()
            Location(
                id = id,
                name = entity.name.requireNotNull(),
                countryName = entity.country,
                countryCode = entity.countrycode.requireNotNull(),
                latitude = entity.location?.lat.requireNotNull(),
                longitude = entity.location?.lon.requireNotNull(),
                weatherStationId = entity.weatherstationid,
                province = entity.foad?.let { foad -> Province(foad.name.orEmpty(), foad.code.orEmpty()) },
                isGpsLocation = isGpsLocation,
                isFavorite = id in favoriteList,
                extra = entity.extra?.map { Location.Extra(type = it.type, key = it.key) },
            )
        }

    /** One entity that fails to map fails the whole list. */
    fun mapList(entities: List<LocationDataEntity>, favoriteList: List<Long>): TResult<List<Location>> =
        catchMapperFailures { entities.map { map(it, false, favoriteList).getOrReturn() } }
}
