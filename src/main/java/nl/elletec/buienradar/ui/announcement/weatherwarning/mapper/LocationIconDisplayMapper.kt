/*
 * Picks one summary icon for a list of alerts by severity and converts it with
 * WeatherWarningIconDisplayMapper.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.announcement.enums.WarningStyle
import nl.elletec.buienradar.domain.data.announcement.model.WeatherWarning
import nl.elletec.buienradar.domain.data.announcement.model.WeatherWarningIcon
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningIconDisplay

class LocationIconDisplayMapper @Inject constructor(
    private val weatherWarningIconMapper: WeatherWarningIconDisplayMapper
) {

    fun map(alerts: List<WeatherWarning>): WeatherWarningIconDisplay {
        // Colors keep the list order; an empty list reaches the green fallback.
        val colors = alerts.map { it.icon }.map { it.color }

        // Use the icon of the most severe alert, falling back to green
        val icon: WeatherWarningIcon = when {
            colors.contains(WarningStyle.RED) -> {
                // first cannot throw here because contains proved a match. With several RED alerts
                // the earliest wins, e.g. colors [YELLOW, RED, RED] take the second alert's icon.
                alerts.first { it.icon.color == WarningStyle.RED }.icon
            }
            colors.contains(WarningStyle.ORANGE) -> {
                alerts.first { it.icon.color == WarningStyle.ORANGE }.icon
            }
            colors.contains(WarningStyle.YELLOW) -> {
                alerts.first { it.icon.color == WarningStyle.YELLOW }.icon
            }
            else -> {
                // The fallback is a new icon with null as its first value and color GREEN, taken
                // from no alert.
                WeatherWarningIcon(null, WarningStyle.GREEN)
            }
        }

        return weatherWarningIconMapper.map(icon)
    }
}
