/*
 * Builds a RadarDefinition for a chosen radar. The request is mapped from radar, time span and
 * country, fetched through RadarAPi, and the response is passed to RadarDefinitionMapper along
 * with an image size chosen from the screen density. After each successful rain fetch the time
 * span is stored in preferences, and lastSelectedRainTimeSpan reads it back.
 */
package nl.elletec.radargraph.data.radardefinition

import android.content.Context
import android.util.DisplayMetrics
import nl.elletec.radargraph.data.preferences.RadarGraphPreferenceService
import nl.elletec.radargraph.data.radar.RadarAPi
import nl.elletec.radargraph.data.radar.getRadar
import nl.elletec.radargraph.data.radar.RadarRequestMapper
import nl.elletec.radargraph.data.radardefinition.mappers.RadarDefinitionMapper
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.model.RadarDefinition
import nl.elletec.radargraph.domain.radar.repository.RadarDefinitionRepository
import nl.elletec.radargraph.domain.utils.common.TResult
import nl.elletec.radargraph.domain.utils.common.safeRunAsync
import javax.inject.Inject

class RadarDefinitionDataRepository @Inject constructor(
    private val context: Context,
    private val radarAPi: RadarAPi,
    private val radarMapper: RadarRequestMapper,
    private val radarGraphPreferenceService: RadarGraphPreferenceService,
    private val radarDefinitionMapper: RadarDefinitionMapper
) : RadarDefinitionRepository {

    /**
     * Read from preferences on every access, so it reflects the latest successful rain fetch and
     * may be null.
     */
    override val lastSelectedRainTimeSpan: TimeSpan?
        get() = radarGraphPreferenceService.getLastSelectedRainTimeSpan()

    override suspend fun getRadarDefinition(
        radar: Radar, timeSpan: TimeSpan?, countryCode: String, location: Location
    ): TResult<RadarDefinition> {
        val request = radarMapper.map(radar, timeSpan, countryCode)
        val result = TResult.safeRunAsync {
            radarAPi.getRadar(request)
        }
        // A failed fetch is returned as is, so the time span is not saved and no mapping runs.
        return when (result) {
            is TResult.Failure -> result
            is TResult.Success -> {
                val data = result.value
                // Remember the chosen time span only after a successful rain radar fetch
                if (radar == Radar.RAIN && timeSpan != null) {
                    radarGraphPreferenceService.setLastSelectedRainTimeSpan(timeSpan)
                }
                // The mapper's TResult is returned directly, so a mapping failure also reaches the
                // caller as a Failure.
                radarDefinitionMapper.map(radar, data, getRadarSize(), countryCode, location)
            }
        }
    }

    private fun getRadarSize(): String {
        return if (getScreenDensity() < SMALL_RADAR_CUT_OFF_DENSITY) {
            "medium"
        } else {
            "full"
        }
    }

    private fun getScreenDensity(): Float {
        // Density times 160 gives dots per inch. A density of 2.0 gives 320, which is below the
        // cut-off and selects "medium", while 3.0 gives 480 and selects "full".
        return context.resources.displayMetrics.density * DisplayMetrics.DENSITY_DEFAULT
    }


    companion object {
        private const val SMALL_RADAR_CUT_OFF_DENSITY = 400
    }
}
