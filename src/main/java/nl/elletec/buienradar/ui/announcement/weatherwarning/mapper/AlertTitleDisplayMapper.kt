/*
 * Picks the string resource for a warning title from the warning color.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.mapper

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.data.announcement.enums.WarningStyle

class AlertTitleDisplayMapper @Inject constructor() {

    fun map(color: WarningStyle?): Int {
        // Only YELLOW, ORANGE and RED have a title; GREEN, null and any other value fall to -1
        // instead of a resource id.
        return when (color) {
            WarningStyle.YELLOW -> R.string.weather_warning_alert_title_yellow
            WarningStyle.ORANGE -> R.string.weather_warning_alert_title_orange
            WarningStyle.RED -> R.string.weather_warning_alert_title_red
            else -> -1
        }
    }
}
