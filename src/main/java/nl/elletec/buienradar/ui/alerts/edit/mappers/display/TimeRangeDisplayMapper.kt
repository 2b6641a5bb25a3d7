/*
 * Converts a domain time range into whole start and end hours for display, dropping the minutes.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.display

import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.Range
import nl.elletec.buienradar.ui.alerts.edit.AlertDefaults
import nl.elletec.buienradar.ui.alerts.edit.models.TimeRangeDisplay

class TimeRangeDisplayMapper @Inject constructor() {

    fun map(timeRangeDisplay: Range?): TimeRangeDisplay {
        return if (timeRangeDisplay == null) {
            // A null range falls back to the weekend default range.
            AlertDefaults.DEFAULT_TIME_RANGE_WEEKEND
        } else {
            // A range from 22:00 to 0:00 therefore displays as 22 to 24.
            TimeRangeDisplay(
                startHour = timeRangeDisplay.start.hour,
                // An end hour of 0 means midnight at the end of the day
                endHour = if (timeRangeDisplay.end.hour == 0) 24 else timeRangeDisplay.end.hour
            )
        }
    }
}
