/*
 * Builds a fixed rain alert, stores it through UpsertAlert, then hands the same alert to
 * UpdateHasAlertError.
 */
package nl.elletec.buienradar.domain.alert.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.model.AlertLocation
import nl.elletec.buienradar.domain.alert.model.AlertTime
import nl.elletec.buienradar.domain.alert.model.AlertTimes
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.domain.alert.model.Range
import nl.elletec.buienradar.domain.utils.common.TResult

class AddDefaultAlert @Inject constructor(
    private val upsertAlert: UpsertAlert,
    private val updateHasAlertError: UpdateHasAlertError,
) {
    /**
     * Both ranges end at 22:00; only the start differs (7:00 week, 9:00 weekend).
     */
    private fun createDailyRange(start: Int) = Range(
        start = AlertTime(hour = start, minutes = 0),
        end = AlertTime(hour = 22, minutes = 0)
    )

    /**
     * The null id marks a new alert; it is active, follows the device location, and fires
     * 7:00-22:00 on weekdays and 9:00-22:00 at weekends.
     */
    private fun createDefaultAlert() = Alert(
        id = null,
        type = AlertType.RAIN,
        isActive = true,
        times = AlertTimes.Ranged(
            week = createDailyRange(7),
            weekend = createDailyRange(9)
        ),
        location = AlertLocation.Dynamic,
        metaData = null
    )

    suspend operator fun invoke(): TResult<Unit> {
        val alert = createDefaultAlert()
        val result = upsertAlert(alert)
        // Runs whatever the upsert returned, even after a failed save; the caller still gets the
        // upsert's result.
        updateHasAlertError(alert)
        return result
    }
}
