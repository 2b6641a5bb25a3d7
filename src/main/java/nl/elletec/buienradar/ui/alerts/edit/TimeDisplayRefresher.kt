/*
 * Rebuilds a TimeDisplay from the hour and minute of an existing one by passing them through
 * TimeDisplayMapper, so formattedTime is regenerated from those two numbers, e.g. hour 7, minute 5
 * gives "07:05".
 */
package nl.elletec.buienradar.ui.alerts.edit

import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.AlertTime
import nl.elletec.buienradar.ui.alerts.edit.mappers.display.TimeDisplayMapper
import nl.elletec.buienradar.ui.alerts.edit.models.TimeDisplay

class TimeDisplayRefresher @Inject constructor(
    private val timeDisplayMapper: TimeDisplayMapper
) {

    fun refresh(selectedTime: TimeDisplay): TimeDisplay {
        return timeDisplayMapper.map(
            AlertTime(
                hour = selectedTime.hour,
                minutes = selectedTime.minute
            )
        )
    }
}
