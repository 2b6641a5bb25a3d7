/*
 * Fetches a radar's frame list from one of two APIs and turns the response into a RadarDefinition
 * whose background depends on the screen density. The request built from radar, time span and
 * country carries an isLiteApi flag that picks RadarLiteAPi or RadarApi. The fetched entity then
 * goes through RadarDefinitionMapper with a size string derived from the display. A successful
 * rain fetch also stores its time span in PreferenceService, and getLastSelectedRainTimeSpan reads
 * that value back.
 */
package nl.elletec.buienradar.data.components.radardefinition

import android.content.Context
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.data.components.radar.RadarApi
import nl.elletec.buienradar.data.components.radar.RadarLiteAPi
import nl.elletec.buienradar.data.components.radar.RadarRequestMapper
import nl.elletec.buienradar.data.components.radar.getRadar
import nl.elletec.buienradar.data.components.radardefinition.mappers.RadarDefinitionMapper
import nl.elletec.buienradar.domain.location.model.Location
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.domain.radar.model.RadarDefinition
import nl.elletec.buienradar.domain.radar.repository.RadarDefinitionRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.safeRunAsync
import javax.inject.Inject

class RadarDefinitionDataRepository @Inject constructor(
    private val context: Context,
    private val radarApi: RadarApi,
    private val radarLiteAPi: RadarLiteAPi,
    private val radarMapper: RadarRequestMapper,
    private val preferenceService: PreferenceService,
    private val radarDefinitionMapper: RadarDefinitionMapper,
) : RadarDefinitionRepository {

    // Screen density expressed in dots per inch
    private fun getDensityPx(): Float {
        // A density of 1.0 corresponds to 160 dpi, so a density of 2.0 gives 320 and a density of
        // 3.0 gives 480.
        return context.resources.displayMetrics.density * 160
    }

    private fun getRadarSize(): String {
        // Anything below 400 dpi counts as small: density 2.0 (320) yields "medium", while density
        // 3.0 (480) yields "full".
        val isSmall = getDensityPx() < 400
        return if (isSmall) "medium" else "full"
    }

    override suspend fun getRadarDefinition(
        radar: Radar,
        timeSpan: TimeSpan?,
        countryCode: String,
        location: Location,
    ): TResult<RadarDefinition> {
        val request = radarMapper.map(radar, timeSpan, countryCode)

        // A failure from the fetch is returned unchanged, so nothing is saved and no mapping runs.
        return when (val result = TResult.safeRunAsync {
            if (request.isLiteApi) {
                radarLiteAPi.getRadar(request)
            } else {
                radarApi.getRadar(request)
            }
        }) {
            is TResult.Failure -> result
            is TResult.Success -> {
                val data = result.value
                // The time span is stored only after a successful rain fetch with an explicit
                // span; a null span leaves the stored value untouched.
                if (radar == Radar.RAIN && timeSpan != null) {
                    preferenceService.setLastSelectedRainTimeSpan(timeSpan = timeSpan)
                }
                radarDefinitionMapper.map(
                    radar,
                    data,
                    getRadarSize(),
                    countryCode,
                    location
                )
            }
        }
    }

    override fun getLastSelectedRainTimeSpan(): TimeSpan? {
        return preferenceService.getLastSelectedRainTimeSpan()
    }

    companion object
}
