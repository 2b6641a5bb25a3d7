/*
 * Splits a seconds-since-midnight count into an AlertTime hour and minute, always wrapped in a
 * successful TResult; leftover seconds are dropped.
 */
package nl.elletec.buienradar.data.components.alerts.mappers

import javax.inject.Inject

import nl.elletec.buienradar.domain.alert.model.AlertTime
import nl.elletec.buienradar.domain.utils.common.TResult

class AlertTimeMapper @Inject constructor(){

    companion object

    /**
     * For 27000 this gives 450 minutes and hour 7, and toMinutes gives 450 % 60 = 30.
     */
    private fun toHours(secondsOfDay: Long): Int {
        val minutes = secondsOfDay / 60
        return (minutes / 60).toInt()
    }

    private fun toMinutes(secondsOfDay: Long): Int = ((secondsOfDay / 60) % 60).toInt()

    fun map(secondsOfDay: Long): TResult<AlertTime> =
        TResult.success(
            AlertTime(
                hour = toHours(secondsOfDay),
                minutes = toMinutes(secondsOfDay)
            )
        )
}
