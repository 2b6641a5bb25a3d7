/*
 * Turns fetched radar data into display frames, one per frame in the data, each with a bitmap, a
 * localized label for the radar type and a formatted time. The injected Context resolves string
 * resources and RadarTimeFormatter builds the time text. The public map method is the entry point
 * and calls the private label lookup for every frame.
 */
package nl.elletec.radargraph.ui.view.radar.mapper

import android.content.Context
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.model.RadarData
import nl.elletec.radargraph.ui.R
import nl.elletec.radargraph.ui.extensions.toBitmap
import nl.elletec.radargraph.ui.view.radar.formatter.RadarTimeFormatter
import nl.elletec.radargraph.ui.view.radar.model.RadarFrameModel
import javax.inject.Inject

class RadarFrameModelMapper @Inject constructor(private val context: Context,
                                                private val radarTimeFormatter: RadarTimeFormatter) {

    /**
     * Several variants share one label: RAIN, RAIN_EU and RAIN_LOCATION_EU all resolve to the rain
     * string, and FOG uses the mist string. The when is an exhaustive expression with no else, so
     * a new Radar constant will not compile until a branch is added here.
     */
    private fun getRadarTypeString(radarType: Radar): String {
        return when (radarType) {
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
            Radar.RAIN_LOCATION_EU -> context.getString(R.string.radartype_rain)
            Radar.SATELLITE_EU -> context.getString(R.string.radartype_satellite)
            Radar.AIR_QUALITY -> context.getString(R.string.radartype_air_quality)
            Radar.TEMPERATURE_EU -> context.getString(R.string.radartype_temperature)
            Radar.CLOUDS_EU -> context.getString(R.string.radartype_clouds)
            Radar.PRECIPITATION_SUM -> context.getString(R.string.radartype_precipitation_sum)
            Radar.HUMIDITY -> context.getString(R.string.radartype_humidity)
            Radar.TERRACE -> context.getString(R.string.radartype_terrace)
       }
    }

    /**
     * The result keeps the order and count of radarData.frames, and an empty frame list gives an
     * empty list. The label is looked up again for each frame. A null timeSpan is passed to the
     * formatter unchanged.
     */
    fun map(radarData: RadarData, radarType: Radar, timeSpan: TimeSpan?): List<RadarFrameModel.Frame> {
        return radarData.frames.map {
            // A frame without an image still produces a Frame, with a null bitmap instead of being
            // dropped.
            RadarFrameModel.Frame(it.image?.toBitmap(),
                    getRadarTypeString(radarType),
                    radarTimeFormatter.format(radarType, timeSpan, it.time),
                    it.timeLine,
                    radarType)
        }
    }

}
