/*
 * Turns the frames of a RadarData into display frames for one radar type. Each frame's image goes
 * through toBitmap, each frame gets a localized label for the radar type, and each frame's time is
 * formatted by RadarTimeFormatter while the unformatted time is kept as raw. Context is used only
 * to resolve string resources. The private label lookup is called by map once for each frame.
 */
package nl.elletec.buienradar.ui.today.radar.mapper

import android.content.Context

import javax.inject.Inject

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.domain.radar.model.RadarData
import nl.elletec.buienradar.extensions.toBitmap
import nl.elletec.buienradar.ui.today.radar.formatter.RadarTimeFormatter
import nl.elletec.buienradar.ui.today.radar.model.RadarFrameModel

class RadarFrameModelMapper @Inject constructor(
    private val context: Context,
    private val radarTimeFormatter: RadarTimeFormatter
) {
    /**
     * The when over Radar has no else branch, so adding a Radar constant stops compilation here
     * until it gets a label. RAIN_EU, SATELLITE_EU and TEMPERATURE_EU reuse the strings of RAIN,
     * SATELLITE and TEMPERATURE, so the label alone cannot tell those pairs apart. AIR_QUALITY
     * takes its text from an alert string instead of a radartype_ one.
     */
    private fun radarTypeLabel(radar: Radar): String = when (radar) {
        Radar.RAIN -> context.getString(R.string.radartype_rain)
        Radar.DRIZZLE -> context.getString(R.string.radartype_drizzle)
        Radar.THUNDER -> context.getString(R.string.radartype_thunder)
        Radar.SNOW -> context.getString(R.string.radartype_snow)
        Radar.SATELLITE -> context.getString(R.string.radartype_satellite)
        Radar.SUN -> context.getString(R.string.radartype_sun)
        Radar.TEMPERATURE -> context.getString(R.string.radartype_temperature)
        Radar.FEEL_TEMPERATURE -> context.getString(R.string.radartype_feel_temperature)
        Radar.GROUND_TEMPERATURE -> context.getString(R.string.radartype_ground_temperature)
        Radar.WIND -> context.getString(R.string.radartype_wind)
        Radar.FOG -> context.getString(R.string.radartype_mist)
        Radar.UV -> context.getString(R.string.radartype_uv)
        Radar.POLLEN -> context.getString(R.string.radartype_pollen)
        Radar.MOSQUITO -> context.getString(R.string.radartype_mosquito)
        Radar.BBQ -> context.getString(R.string.radartype_bbq)
        Radar.RAIN_EU -> context.getString(R.string.radartype_rain)
        Radar.SATELLITE_EU -> context.getString(R.string.radartype_satellite)
        Radar.AIR_QUALITY -> context.getString(R.string.alert_air_quality)
        Radar.TEMPERATURE_EU -> context.getString(R.string.radartype_temperature)
        Radar.CLOUDS_EU -> context.getString(R.string.radartype_clouds)
    }

    /**
     * The output has the same length and order as radarData.frames, so an empty frames list gives
     * an empty result. A frame with a null image gets a null frameImage. timeSpan may be null and
     * is handed unchanged to the formatter. The label is the same for every frame but is resolved
     * again for each one.
     */
    fun map(radarData: RadarData, radarType: Radar, timeSpan: TimeSpan?): List<RadarFrameModel.Frame> =
        radarData.frames.map { frame ->
            RadarFrameModel.Frame(
                frameImage = frame.image?.toBitmap(),
                description = radarTypeLabel(radarType),
                time = radarTimeFormatter.format(
                    radarType = radarType,
                    timespan = timeSpan,
                    time = frame.time
                ),
                raw = frame.time
            )
        }
}
