/*
 * Translates a warning color string into a WarningStyle, recognising exactly four upper-case
 * names.
 */
package nl.elletec.buienradar.data.components.data.announcement.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.announcement.enums.WarningStyle

class WeatherWarningStyleMapper @Inject constructor() {
    fun map(color: String?): WarningStyle? {
        // Matching is exact and case-sensitive, so "orange", an empty string or null all fall to
        // the else branch and yield null.
        return when (color) {
            "ORANGE" -> WarningStyle.ORANGE
            "YELLOW" -> WarningStyle.YELLOW
            "RED" -> WarningStyle.RED
            "GREEN" -> WarningStyle.GREEN
            else -> null
        }
    }
}
