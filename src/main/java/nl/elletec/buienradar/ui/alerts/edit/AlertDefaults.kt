/*
 * Holds the default alert times: 07:00 on weekdays and 09:00 at weekends, with time ranges built
 * from 7 and 22 for weekdays and from 9 and 22 for weekends.
 */
package nl.elletec.buienradar.ui.alerts.edit

import nl.elletec.buienradar.ui.alerts.edit.models.TimeDisplay
import nl.elletec.buienradar.ui.alerts.edit.models.TimeRangeDisplay

object AlertDefaults {
    /**
     * formattedTime is stored apart from hour and minute, so a change to one must be matched in
     * the others.
     */
    private val defaultTimeWeek = TimeDisplay(
        formattedTime = "07:00",
        hour = 7,
        minute = 0
    )
    private val defaultTimeWeekend = TimeDisplay(
        formattedTime = "09:00",
        hour = 9,
        minute = 0
    )
    private val defaultTimeRangeWeek = TimeRangeDisplay(7, 22)
    private val defaultTimeRangeWeekend = TimeRangeDisplay(9, 22)

    val DEFAULT_TIME_WEEK: TimeDisplay = defaultTimeWeek
    val DEFAULT_TIME_WEEKEND: TimeDisplay = defaultTimeWeekend
    val DEFAULT_TIME_RANGE_WEEK: TimeRangeDisplay = defaultTimeRangeWeek
    val DEFAULT_TIME_RANGE_WEEKEND: TimeRangeDisplay = defaultTimeRangeWeekend
}
