/*
 * Copies domain radar info field by field into the SnowPlow radar entity, and passes a null input
 * straight through as null.
 */
package nl.elletec.buienradar.data.components.analytics.mappers

import nl.elletec.buienradar.data.components.analytics.model.SnowPlowRadarEntity
import nl.elletec.buienradar.domain.analytics.models.SnowPlowRadarInfo
import javax.inject.Inject

class SnowPlowRadarEntityMapper @Inject constructor() {

    fun map(snowPlowRadarInfo: SnowPlowRadarInfo?): SnowPlowRadarEntity? {
        return if (snowPlowRadarInfo == null) {
            null
        } else {
            // Arguments are positional, so they must stay in the entity constructor's order: type,
            // state, time offset, location, country, region, favorite flag.
            SnowPlowRadarEntity(
                snowPlowRadarInfo.radarType,
                snowPlowRadarInfo.radarState,
                snowPlowRadarInfo.radarTimeOffset,
                snowPlowRadarInfo.radarLocation,
                snowPlowRadarInfo.radarCountry,
                snowPlowRadarInfo.radarRegion,
                snowPlowRadarInfo.radarLocationFavorite
            )
        }
    }
}
