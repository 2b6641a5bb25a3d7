/*
 * Formats an alert's start and end times into one localised string, each rendered as two-digit day
 * and month plus 24-hour time.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.formatter

import android.content.res.Resources
import javax.inject.Inject
import nl.elletec.buienradar.R
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class AlertTimeFormatter @Inject constructor(
    private val resources: Resources
) {

    fun format(startTime: LocalDateTime, endTime: LocalDateTime): String {
        val formatter = DateTimeFormatter.ofPattern("dd-MM HH:mm").withZone(ZoneId.systemDefault())
        // The string resource supplies the surrounding text and order; the formatted start and end
        // fill its two arguments.
        return String.format(
            resources.getString(R.string.weather_warning_alert_time_format),
            formatter.format(startTime),
            formatter.format(endTime)
        )
    }

    companion object

}
