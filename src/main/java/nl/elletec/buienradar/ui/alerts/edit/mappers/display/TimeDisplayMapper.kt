/*
 * Formats an alert time into a TimeDisplay holding a zero-padded "HH:mm" string plus the raw hour
 * and minute.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.display

import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.AlertTime
import nl.elletec.buienradar.ui.alerts.edit.AlertDefaults
import nl.elletec.buienradar.ui.alerts.edit.models.TimeDisplay

class TimeDisplayMapper @Inject constructor() {

    fun map(alertTime: AlertTime?): TimeDisplay {
        return if (alertTime == null) {
            // A null time falls back to the weekend default time.
            AlertDefaults.DEFAULT_TIME_WEEKEND
        } else {
            // Padding to two digits turns hour 9, minutes 5 into "09:05"; two-digit values are
            // left unchanged.
            val hour = alertTime.hour.toString().padStart(2, '0')
            val minutes = alertTime.minutes.toString().padStart(2, '0')
            TimeDisplay(
                formattedTime = "$hour:$minutes",
                hour = alertTime.hour,
                minute = alertTime.minutes
            )
        }
    }
}
