/*
 * Converts an AlertTime's hour and minutes into seconds since midnight as an Int, so 7:30 gives
 * 25200 + 1800 = 27000.
 */
package nl.elletec.buienradar.data.components.alerts.mappers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import nl.elletec.buienradar.domain.alert.model.AlertTime

class AlertEntityTimeMapper @Inject constructor() {

    fun map(alertTime: AlertTime): Int {
        return (TimeUnit.HOURS.toSeconds(alertTime.hour.toLong()) + TimeUnit.MINUTES.toSeconds(alertTime.minutes.toLong())).toInt()
    }
}
