/*
 * Turns one WeatherWarning into an AlertDisplay by handing its parts to three injected helpers;
 * LocationDisplayMapper calls it once for each alert.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.announcement.model.WeatherWarning
import nl.elletec.buienradar.ui.announcement.weatherwarning.formatter.AlertTimeFormatter
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.AlertDisplay

class AlertDisplayMapper @Inject constructor(
    private val weatherWarningIconMapper: WeatherWarningIconDisplayMapper,
    private val alertTitleMapper: AlertTitleDisplayMapper,
    private val alertTimeFormatter: AlertTimeFormatter
) {

    fun map(alert: WeatherWarning): AlertDisplay {
        // The title depends only on the icon color, so GREEN or null yields -1; the text passes
        // through unchanged.
        return AlertDisplay(
            weatherWarningIconMapper.map(alert.icon),
            alertTitleMapper.map(alert.icon.color),
            alertTimeFormatter.format(alert.startTime, alert.endTime),
            alert.text
        )
    }
}
