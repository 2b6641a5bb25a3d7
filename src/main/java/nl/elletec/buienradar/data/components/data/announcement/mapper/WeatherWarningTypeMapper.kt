/*
 * Turns a two-letter warning type code into a WarningType, returning null for any code not listed.
 */
package nl.elletec.buienradar.data.components.data.announcement.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.announcement.enums.WarningType

class WeatherWarningTypeMapper @Inject constructor() {
    fun map(type: String?): WarningType? {
        // Codes must match exactly, including case: for example "RR" gives RAIN, while "rr" or
        // null gives null.
        return when (type) {
            "FX" -> WarningType.WIND_GUSTS
            "IC" -> WarningType.SNOW
            "LT" -> WarningType.THUNDER
            "RR" -> WarningType.RAIN
            "TN" -> WarningType.COLD
            "TX" -> WarningType.HEAT
            "VV" -> WarningType.VISIBILITY
            "WS" -> WarningType.WHIRLWIND
            else -> null
        }
    }
}
