/*
 * Turns a picked clock time, or a whole hour, into an AlertTime. Each construction runs inside
 * TResult.safeRun, so callers get a TResult.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.model

import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.AlertTime
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.safeRun
import nl.elletec.buienradar.ui.alerts.edit.models.TimeDisplay

class AlertTimePresentationMapper @Inject constructor() {

    private fun toAlertTime(time: TimeDisplay): AlertTime {
        return AlertTime(hour = time.hour, minutes = time.minute)
    }

    private fun ofHour(hour: Int): AlertTime {
        // An hour maps to its start, so 7 becomes hour 7 with minutes 0.
        return AlertTime(hour = hour, minutes = 0)
    }

    fun map(time: TimeDisplay): TResult<AlertTime> = TResult.safeRun { toAlertTime(time) }

    fun map(hour: Int): TResult<AlertTime> = TResult.safeRun { ofHour(hour) }
}
