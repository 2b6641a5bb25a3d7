/*
 * Maps a warning type to the drawable of its symbol; eight types have their own icon.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.mapper

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.data.announcement.enums.WarningType

class WarningTypeDisplayMapper @Inject constructor() {

    fun map(type: WarningType?): Int {
        // A null type, or any type not listed, shows ic_warning_none rather than failing. A new
        // WarningType value therefore needs its own branch here to get a symbol.
        return when (type) {
            WarningType.WIND_GUSTS -> R.drawable.ic_warning_wind_gusts
            WarningType.SNOW -> R.drawable.ic_warning_snow
            WarningType.THUNDER -> R.drawable.ic_warning_thunder
            WarningType.RAIN -> R.drawable.ic_warning_rain
            WarningType.COLD -> R.drawable.ic_warning_cold
            WarningType.HEAT -> R.drawable.ic_warning_heat
            WarningType.VISIBILITY -> R.drawable.ic_warning_visibility
            WarningType.WHIRLWIND -> R.drawable.ic_warning_whirlwind
            else -> R.drawable.ic_warning_none
        }
    }
}
