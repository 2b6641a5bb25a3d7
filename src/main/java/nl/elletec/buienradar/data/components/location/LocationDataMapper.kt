/*
 * Turns a domain Location back into the LocationDataEntity shape returned by the location API,
 * which lets the repository store search history in the same form it reads from the network. The
 * public map builds the whole entity and hands the nested position and province objects to private
 * helpers.
 */
package nl.elletec.buienradar.data.components.location

import javax.inject.Inject
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.location.Province

class LocationDataMapper @Inject constructor() {

    private fun toFoadEntity(province: Province) =
        LocationDataEntity.FoadEntity(
            name = province.name,
            code = province.code,
        )

    private fun toPositionEntity(
        latitude: Float,
        longitude: Float
    ) = LocationDataEntity.PositionEntity(
        lat = latitude,
        lon = longitude,
    )

    /**
     * A null province gives a null foad, and a null extra list stays null, while an empty extra
     * list maps to an empty list; isGpsLocation and isFavorite are not copied into the entity.
     */
    fun map(location: Location): LocationDataEntity {
        return LocationDataEntity(
            id = location.id,
            name = location.name,
            countrycode = location.countryCode,
            location = toPositionEntity(
                latitude = location.latitude,
                longitude = location.longitude,
            ),
            weatherstationid = location.weatherStationId,
            foad = location.province?.let { province ->
                toFoadEntity(province)
            },
            country = location.countryName,
            extra = location.extra?.map { extra ->
                LocationDataEntity.ExtraEntity(
                    type = extra.type,
                    key = extra.key,
                )
            }
        )
    }
}
