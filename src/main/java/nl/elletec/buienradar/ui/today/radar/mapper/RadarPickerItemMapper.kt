/*
 * Maps each Radar constant to a picker entry holding a title string id, an icon drawable id and a
 * selected flag. It returns resource ids rather than resolved text or images, so it needs no
 * Context. Calling mapItem once for each Radar with the same selectedRadar yields exactly one
 * selected entry.
 */
package nl.elletec.buienradar.ui.today.radar.mapper

import javax.inject.Inject

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.ui.today.radar.model.RadarPickerItemDisplay

class RadarPickerItemMapper @Inject constructor() {

    fun mapItem(
        radar: Radar,
        selectedRadar: Radar,
    ): RadarPickerItemDisplay {
        // Selection is plain enum equality. Only the entry whose radar equals selectedRadar is
        // marked as selected.
        val isSelected = selectedRadar == radar
        // The when has no else branch, so a new Radar constant needs a branch here. The title ids
        // match the labels RadarFrameModelMapper uses for the same types, so changing one without
        // the other makes the picker text differ from the frame description.
        return when (radar) {
            Radar.RAIN -> RadarPickerItemDisplay(
                title = R.string.radartype_rain,
                icon = R.drawable.buienradar,
                isSelected = isSelected,
            )
            Radar.DRIZZLE -> RadarPickerItemDisplay(
                title = R.string.radartype_drizzle,
                icon = R.drawable.motregen,
                isSelected = isSelected,
            )
            Radar.THUNDER -> RadarPickerItemDisplay(
                title = R.string.radartype_thunder,
                icon = R.drawable.onweer,
                isSelected = isSelected,
            )
            Radar.SNOW -> RadarPickerItemDisplay(
                title = R.string.radartype_snow,
                icon = R.drawable.sneeuw,
                isSelected = isSelected,
            )
            Radar.SATELLITE -> RadarPickerItemDisplay(
                title = R.string.radartype_satellite,
                icon = R.drawable.sateliet,
                isSelected = isSelected,
            )
            Radar.SUN -> RadarPickerItemDisplay(
                title = R.string.radartype_sun,
                icon = R.drawable.zon,
                isSelected = isSelected,
            )
            Radar.TEMPERATURE -> RadarPickerItemDisplay(
                title = R.string.radartype_temperature,
                icon = R.drawable.temperatuur,
                isSelected = isSelected,
            )
            // FEEL_TEMPERATURE and GROUND_TEMPERATURE have icons of their own, unlike
            // TEMPERATURE_EU, which reuses TEMPERATURE's.
            Radar.FEEL_TEMPERATURE -> RadarPickerItemDisplay(
                title = R.string.radartype_feel_temperature,
                icon = R.drawable.ic_feel_temperature,
                isSelected = isSelected,
            )
            Radar.GROUND_TEMPERATURE -> RadarPickerItemDisplay(
                title = R.string.radartype_ground_temperature,
                icon = R.drawable.ic_temp_grond,
                isSelected = isSelected,
            )
            Radar.WIND -> RadarPickerItemDisplay(
                title = R.string.radartype_wind,
                icon = R.drawable.wind,
                isSelected = isSelected,
            )
            Radar.FOG -> RadarPickerItemDisplay(
                title = R.string.radartype_mist,
                icon = R.drawable.mist,
                isSelected = isSelected,
            )
            Radar.UV -> RadarPickerItemDisplay(
                title = R.string.radartype_uv,
                icon = R.drawable.ic_uv,
                isSelected = isSelected,
            )
            Radar.POLLEN -> RadarPickerItemDisplay(
                title = R.string.radartype_pollen,
                icon = R.drawable.ic_pollen,
                isSelected = isSelected,
            )
            Radar.MOSQUITO -> RadarPickerItemDisplay(
                title = R.string.radartype_mosquito,
                icon = R.drawable.ic_mosquito_radar,
                isSelected = isSelected,
            )
            // RAIN_EU gets the same title and icon as RAIN, so the two entries look identical in
            // the picker and differ only in the Radar value they stand for. The same holds for
            // SATELLITE_EU and TEMPERATURE_EU.
            Radar.RAIN_EU -> RadarPickerItemDisplay(
                title = R.string.radartype_rain,
                icon = R.drawable.buienradar,
                isSelected = isSelected,
            )
            // The order of the branches has no effect on the result. BBQ comes after RAIN_EU here
            // but before it in RadarFrameModelMapper.
            Radar.BBQ -> RadarPickerItemDisplay(
                title = R.string.radartype_bbq,
                icon = R.drawable.ic_bbq,
                isSelected = isSelected,
            )
            Radar.SATELLITE_EU -> RadarPickerItemDisplay(
                title = R.string.radartype_satellite,
                icon = R.drawable.sateliet,
                isSelected = isSelected,
            )
            // The title for AIR_QUALITY is the alert string, the same text RadarFrameModelMapper
            // shows for it.
            Radar.AIR_QUALITY -> RadarPickerItemDisplay(
                title = R.string.alert_air_quality,
                icon = R.drawable.ic_air_quality,
                isSelected = isSelected,
            )
            Radar.TEMPERATURE_EU -> RadarPickerItemDisplay(
                title = R.string.radartype_temperature,
                icon = R.drawable.temperatuur,
                isSelected = isSelected,
            )
            // CLOUDS_EU is the only EU type whose title is not shared with another Radar constant.
            Radar.CLOUDS_EU -> RadarPickerItemDisplay(
                title = R.string.radartype_clouds,
                icon = R.drawable.c,
                isSelected = isSelected,
            )
        }
    }
}
