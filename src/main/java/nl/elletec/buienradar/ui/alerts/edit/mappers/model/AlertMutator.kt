/*
 * Builds and updates domain Alert values from the edit screen's state. create and mutate follow
 * the same path: times go through AlertTimesMapper, then location through AlertLocationMapper. The
 * first Failure is returned unchanged, so the location is never mapped when the times fail. The
 * offers and active-flag helpers bypass the mappers and cannot fail.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.model

import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.model.AlertLocation
import nl.elletec.buienradar.domain.alert.model.AlertTimes
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.ui.alerts.edit.models.EditAlertDisplay

class AlertMutator @Inject constructor(
    private val timesMapper: AlertTimesMapper,
    private val locationMapper: AlertLocationMapper
) {

    fun create(alertType: AlertType, editAlertDisplay: EditAlertDisplay): TResult<Alert> {
        val alertTime = when (val time = timesMapper.map(editAlertDisplay.time)) {
            is TResult.Failure -> return time
            is TResult.Success -> time.value
        }
        val alertLocation = when (val location = locationMapper.map(editAlertDisplay.location)) {
            is TResult.Failure -> return location
            is TResult.Success -> location.value
        }
        // A new alert always gets true as its third argument, whatever editAlertDisplay.isActive
        // holds. Its first and last arguments are null.
        return TResult.success(
            Alert(
                null,
                alertType,
                true,
                alertTime,
                alertLocation,
                null,
            )
        )
    }

    fun createOffersAlert(isActive: Boolean): Alert {
        return Alert(
            null,
            AlertType.OFFERS,
            isActive,
            AlertTimes.None,
            AlertLocation.None,
            null,
        )
    }

    /**
     * Unlike create, the active flag here comes from the display. copy keeps every field of the
     * given alert other than isActive, times and location.
     */
    fun mutate(alert: Alert, editAlertDisplay: EditAlertDisplay): TResult<Alert> {
        val isActive = editAlertDisplay.isActive
        val alertTime = when (val time = timesMapper.map(editAlertDisplay.time)) {
            is TResult.Failure -> return time
            is TResult.Success -> time.value
        }
        val alertLocation = when (val location = locationMapper.map(editAlertDisplay.location)) {
            is TResult.Failure -> return location
            is TResult.Success -> location.value
        }

        return TResult.success(
            alert.copy(
                isActive = isActive,
                times = alertTime,
                location = alertLocation,
            )
        )
    }

    fun mutateActive(alert: Alert, isActive: Boolean): Alert {
        return alert.copy(isActive = isActive)
    }
}
