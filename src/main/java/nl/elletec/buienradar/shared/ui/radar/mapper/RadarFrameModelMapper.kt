/*
 * Turns radar data into display frames, one for each input frame, each holding a decoded bitmap, a
 * localized radar name, a formatted date and the frame's timeline text. map walks the frames in
 * order and calls the private name lookup and the injected time formatter for each one.
 */
package nl.elletec.buienradar.shared.ui.radar.mapper

import android.content.Context
import javax.inject.Inject
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.Radar.*
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.domain.radar.model.RadarData
import nl.elletec.buienradar.shared.R
import nl.elletec.buienradar.shared.extensions.toBitmap
import nl.elletec.buienradar.shared.ui.radar.formatter.RadarTimeFormatter
import nl.elletec.buienradar.shared.ui.radar.model.RadarFrameModel

/**
 * The Context is used only to resolve string resources for the radar name.
 */
class RadarFrameModelMapper @Inject constructor(
    private val context: Context,
    private val timeFormatter: RadarTimeFormatter
) {

    fun map(
        radarData: RadarData,
        radarType: Radar,
        timeSpan: TimeSpan?
    ): List<RadarFrameModel.Frame> {
        // The output has the same size and order as radarData.frames, and an empty frame list
        // gives an empty result. The title is the same on every frame because radarType is fixed
        // for the call. A null image gives a null bitmap, and the nullable timeSpan goes to the
        // formatter unchanged.
        return radarData.frames.map { frame ->
            RadarFrameModel.Frame(
                radarBitmap = frame.image?.toBitmap(),
                radarTitle = getRadarTypeName(radarType),
                radarDate = timeFormatter.format(radarType, timeSpan, frame.time),
                radarTime = frame.timeLine,
                radarType = radarType
            )
        }
    }

    private fun getRadarTypeName(radarType: Radar): String {
        // The when expression has no else branch, so it must cover every Radar constant, and
        // adding a constant stops compilation until it gets a branch here.
        return when (radarType) {
            RAIN -> context.getString(R.string.radartype_rain)
            DRIZZLE -> context.getString(R.string.radartype_drizzle)
            THUNDER -> context.getString(R.string.radartype_thunder)
            SNOW -> context.getString(R.string.radartype_snow)
            SATELLITE -> context.getString(R.string.radartype_satellite)
            SUN -> context.getString(R.string.radartype_sun)
            TEMPERATURE -> context.getString(R.string.radartype_temperature)
            FEEL_TEMPERATURE -> context.getString(R.string.radartype_feel_temperature)
            GROUND_TEMPERATURE -> context.getString(R.string.radartype_ground_temperature)
            WIND -> context.getString(R.string.radartype_wind)
            // FOG maps to the mist label.
            FOG -> context.getString(R.string.radartype_mist)
            UV -> context.getString(R.string.radartype_uv)
            POLLEN -> context.getString(R.string.radartype_pollen)
            MOSQUITO -> context.getString(R.string.radartype_mosquito)
            BBQ -> context.getString(R.string.radartype_bbq)
            // Several EU types reuse the national labels, so RAIN_EU and RAIN_LOCATION_EU both
            // show the rain label.
            RAIN_EU -> context.getString(R.string.radartype_rain)
            RAIN_LOCATION_EU -> context.getString(R.string.radartype_rain)
            SATELLITE_EU -> context.getString(R.string.radartype_satellite)
            AIR_QUALITY -> context.getString(R.string.radartype_air_quality)
            TEMPERATURE_EU -> context.getString(R.string.radartype_temperature)
            CLOUDS_EU -> context.getString(R.string.radartype_clouds)
            PRECIPITATION_SUM -> context.getString(R.string.radartype_precipitation_sum)
            HUMIDITY -> context.getString(R.string.radartype_humidity)
        }
    }
}
