/*
 * Builds the display rows of the radar picker, one row per radar type, from the radar, the
 * currently selected radar and whether the user has a Plus subscription. mapItem is the only
 * public entry: it works out selection by equality, asks isLocked whether the radar is blocked,
 * and picks a name string and icon per radar. isLocked chooses between a phone table and a watch
 * table on every call, so the same radar can be free on a phone and blocked on a watch.
 * getSelectionIcon then turns the selected and locked flags into the trailing state icon.
 */
package nl.elletec.buienradar.shared.ui.radar.mapper

import javax.inject.Inject

import nl.elletec.buienradar.domain.screen.usecases.IsWatch
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.ui.R
import nl.elletec.radargraph.ui.view.radar.model.RadarPickerItemDisplay

/**
 * Stateless apart from the injected IsWatch, so one instance can map any number of rows.
 */
class RadarPickerItemMapper @Inject constructor(private val isWatch: IsWatch) {
    /**
     * Returns true when the radar should be shown as blocked for this user on the current device
     * type.
     */
    private fun isLocked(
        radar: Radar,
        hasPlusSubscription: Boolean,
    ): Boolean {
        // IsWatch is invoked again for each row rather than cached, so the result follows whatever
        // it reports at mapping time.
        return if (isWatch()) {
            isLockedOnWatch(radar, hasPlusSubscription)
        } else {
            isLockedOnPhone(radar, hasPlusSubscription)
        }
    }

    /**
     * On a phone nearly everything is free; only the two radars in the second branch depend on the
     * subscription.
     */
    private fun isLockedOnPhone(
        radar: Radar,
        hasPlusSubscription: Boolean,
    ): Boolean {
        // The when has no else branch, so a new Radar value will not compile until it is placed in
        // one of these groups.
        return when (radar) {
            // Always unlocked on a phone, with or without Plus.
            Radar.RAIN,
            Radar.DRIZZLE,
            Radar.THUNDER,
            Radar.SNOW,
            Radar.SATELLITE,
            Radar.SUN,
            Radar.TEMPERATURE,
            Radar.FEEL_TEMPERATURE,
            Radar.GROUND_TEMPERATURE,
            Radar.WIND,
            Radar.FOG,
            Radar.UV,
            Radar.POLLEN,
            Radar.MOSQUITO,
            Radar.RAIN_EU,
            Radar.RAIN_LOCATION_EU,
            Radar.BBQ,
            Radar.SATELLITE_EU,
            Radar.AIR_QUALITY,
            Radar.TEMPERATURE_EU,
            Radar.CLOUDS_EU,
            Radar.TERRACE,
            -> false

            // Locked only without Plus: hasPlusSubscription false gives true (blocked), true gives
            // false.
            Radar.PRECIPITATION_SUM,
            Radar.HUMIDITY,
            ->
                !hasPlusSubscription
        }
    }

    /**
     * On a watch the table is inverted compared with the phone: only the rain radars are free and
     * everything else needs Plus.
     */
    private fun isLockedOnWatch(
        radar: Radar,
        hasPlusSubscription: Boolean,
    ): Boolean {
        // Also exhaustive without else, so each new radar must be classified for the watch as well
        // as the phone.
        return when (radar) {
            // The three rain variants stay usable on a watch without a subscription.
            Radar.RAIN,
            Radar.RAIN_EU,
            Radar.RAIN_LOCATION_EU,
            ->
                false

            // Every other radar, including SATELLITE and TEMPERATURE which are free on a phone, is
            // blocked here unless the user has Plus.
            Radar.DRIZZLE,
            Radar.THUNDER,
            Radar.SNOW,
            Radar.SATELLITE,
            Radar.SUN,
            Radar.TEMPERATURE,
            Radar.FEEL_TEMPERATURE,
            Radar.GROUND_TEMPERATURE,
            Radar.WIND,
            Radar.FOG,
            Radar.UV,
            Radar.POLLEN,
            Radar.MOSQUITO,
            Radar.BBQ,
            Radar.SATELLITE_EU,
            Radar.AIR_QUALITY,
            Radar.TEMPERATURE_EU,
            Radar.CLOUDS_EU,
            Radar.PRECIPITATION_SUM,
            Radar.HUMIDITY,
            Radar.TERRACE,
            ->
                !hasPlusSubscription
        }
    }

    /**
     * Chooses the trailing icon of a row; null means the row shows no state icon.
     */
    private fun getSelectionIcon(
        isSelected: Boolean,
        isBlocked: Boolean,
    ): Int? =
        when {
            // Checked first, so a radar that is both selected and locked shows the checkmark, not
            // the lock.
            isSelected -> R.drawable.checkmark_br_blue
            // Reached only for unselected rows; for example selected false and locked true gives
            // the lock drawable.
            isBlocked -> R.drawable.lock
            else -> null
        }

    /**
     * Called once per radar in the picker, with the same selectedRadar and subscription flag for
     * every row of one list.
     */
    fun mapItem(
        radar: Radar,
        selectedRadar: Radar,
        hasPlusSubscription: Boolean,
    ): RadarPickerItemDisplay {
        // Exactly one row in a list is selected when selectedRadar is itself one of the mapped
        // radars.
        val selected = selectedRadar == radar
        // Worked example: SNOW on a watch without Plus gives true, so the row gets the lock icon
        // and isBlocked true; the same call on a phone gives false and stateIcon null.
        val locked = isLocked(radar, hasPlusSubscription)
        // Exhaustive over Radar without else, so each radar needs its own name and icon branch;
        // stateIcon and isBlocked are derived the same way in every branch.
        return when (radar) {
            Radar.RAIN ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_rain,
                    icon = R.drawable.ic_rain,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.DRIZZLE ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_drizzle,
                    icon = R.drawable.ic_drizzle,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.THUNDER ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_thunder,
                    icon = R.drawable.ic_lightning,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.SNOW ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_snow,
                    icon = R.drawable.ic_snow,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.SATELLITE ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_satellite,
                    icon = R.drawable.sateliet,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.SUN ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_sun,
                    icon = R.drawable.ic_sun,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.TEMPERATURE ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_temperature,
                    icon = R.drawable.temperatuur,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.FEEL_TEMPERATURE ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_feel_temperature,
                    icon = R.drawable.ic_feel_temperature,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.GROUND_TEMPERATURE ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_ground_temperature,
                    icon = R.drawable.ic_temp_grond,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.WIND ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_wind,
                    icon = R.drawable.wind,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.FOG ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_mist,
                    icon = R.drawable.ic_mist,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.UV ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_uv,
                    icon = R.drawable.ic_uv,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.POLLEN ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_pollen,
                    icon = R.drawable.ic_pollen,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.MOSQUITO ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_mosquito,
                    icon = R.drawable.ic_mosquito_radar,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            // Shares the rain name and icon, so on screen this row looks like RAIN; only the radar
            // field tells them apart.
            Radar.RAIN_EU ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_rain,
                    icon = R.drawable.ic_rain,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            // Same label and icon as RAIN and RAIN_EU; callers that need to distinguish rows must
            // use the radar field.
            Radar.RAIN_LOCATION_EU ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_rain,
                    icon = R.drawable.ic_rain,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.BBQ ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_bbq,
                    icon = R.drawable.ic_bbq,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            // Reuses the satellite name and icon of SATELLITE.
            Radar.SATELLITE_EU ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_satellite,
                    icon = R.drawable.sateliet,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.AIR_QUALITY ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_air_quality,
                    icon = R.drawable.ic_air_quality,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            // Reuses the temperature name and icon of TEMPERATURE.
            Radar.TEMPERATURE_EU ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_temperature,
                    icon = R.drawable.temperatuur,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.CLOUDS_EU ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_clouds,
                    icon = R.drawable.ic_cloud,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.PRECIPITATION_SUM ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_precipitation_sum,
                    icon = R.drawable.ic_precipitation_sum,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            Radar.HUMIDITY ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_humidity,
                    icon = R.drawable.ic_humidity,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )

            // Last branch.
            Radar.TERRACE ->
                RadarPickerItemDisplay(
                    radar = radar,
                    name = R.string.radartype_terrace,
                    icon = R.drawable.ic_terrace,
                    isSelected = selected,
                    stateIcon = getSelectionIcon(selected, locked),
                    isBlocked = locked,
                )
        }
    }
}
