/*
 * Data source that turns a radar, an optional time span, a country code and a location into a
 * RadarDefinition wrapped in TResult, and exposes the last selected rain time span, which may be
 * null.
 */
package nl.elletec.radargraph.domain.radar.repository

import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.model.RadarDefinition
import nl.elletec.radargraph.domain.utils.common.TResult

interface RadarDefinitionRepository {
    val lastSelectedRainTimeSpan: TimeSpan?

    suspend fun getRadarDefinition(
        radar: Radar,
        timeSpan: TimeSpan?,
        countryCode: String,
        location: Location
    ): TResult<RadarDefinition>
}
