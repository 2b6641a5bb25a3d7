/*
 * Saves a new or changed alert after checking it against the stored alerts. For a dynamic-location
 * alert, it then calls the background location use case.
 */
package nl.elletec.buienradar.domain.alert.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.model.AlertLocation
import nl.elletec.buienradar.domain.alert.repository.AlertRepository
import nl.elletec.buienradar.domain.backgroundlocation.usecases.EnsureBackgroundLocation
import nl.elletec.buienradar.domain.utils.common.TResult

class UpsertAlert @Inject constructor(
    private val alertRepository: AlertRepository,
    private val validateNewAlertItem: ValidateNewAlertItem,
    private val ensureBackgroundLocation: EnsureBackgroundLocation,
) {
    suspend operator fun invoke(alert: Alert): TResult<Unit> {
        // A failed fetch of the existing alerts is returned as is, so nothing is saved.
        val validationResult = when (val validation = validateNewAlertItem(alert)) {
            is TResult.Failure -> return validation
            is TResult.Success -> validation.value
        }
        if (validationResult is ValidationResult.Invalid) {
            // A duplicate is reported as a failure that carries a ValidationException with the
            // reason.
            return TResult.failure(ValidationException(validationResult.reason))
        }
        val result = alertRepository.upsertAlert(alert)
        // This runs after the save whether or not the save succeeded, and its result is ignored.
        if (alert.location == AlertLocation.Dynamic) {
            ensureBackgroundLocation()
        }
        return result
    }
}
