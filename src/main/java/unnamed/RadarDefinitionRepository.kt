/*
 * Builds a request from the radar, time span and zone, fetches it through a safe call, and maps a
 * successful image into a frame for the origin; a failure is returned unchanged.
 */
package unnamed

import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan

class RadarDefinitionRepository(
    private val radarAPi: RadarApi,
    private val radarMapper: RadarMapFactory,
    private val radarGraphPreferenceService: RadarGraphPreferenceService,
    private val radarDefinitionMapper: RadarFrameMapper
) : RadarDefinitionSource {

    /**
     * Reads the remembered rain time span, which getRadarDefinition writes after a successful rain
     * fetch.
     */
    override fun getLastSelectedRainTimeSpan(): TimeSpan {
        return radarGraphPreferenceService.getLastSelectedRainTimeSpan()
    }

    override suspend fun getRadarDefinition(
        radar: Radar,
        timeSpan: TimeSpan?,
        zoneId: String,
        origin: Location
    ): RadarFrame {
        val requestEntity = radarMapper.map(radar, timeSpan, zoneId)

        val result = LazyFactory.safeCall(RadarFrame.Companion) { RadarRequests.getRadar(radarAPi, requestEntity) }

        return when(result) {
            is GraphFailure -> result
            is GraphSuccess -> {
                val radarImage = result.value

                // Only a rain request with a non-null time span updates the remembered selection,
                // and only after the fetch succeeded.
                if (radar == Radar.RAIN) timeSpan?.let {
                    radarGraphPreferenceService.setLastSelectedRainTimeSpan(it)
                }

                radarDefinitionMapper.map(radar, radarImage, origin)
            }
        }
    }
}
