/*
 * Checks a candidate alert against the stored alerts and marks it invalid when another alert
 * already has the same type and location. Only a failed fetch yields a failure.
 */
package nl.elletec.buienradar.domain.alert.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.utils.common.TResult

class ValidateNewAlertItem @Inject constructor(
    private val getAlerts: GetAlerts,
) {
    suspend operator fun invoke(alert: Alert): TResult<ValidationResult> {
        return when (val result = getAlerts()) {
            is TResult.Failure -> result
            is TResult.Success -> {
                // The alert's own stored copy is skipped by id, so an edit that keeps its type and
                // location still passes.
                val isDuplicateLocation = result.value
                    .filter { it.id != alert.id }
                    .any {
                        alert.type == it.type && alert.location == it.location
                    }
                TResult.success(
                    when {
                        isDuplicateLocation -> ValidationResult.Invalid(ValidationError.DUPLICATE_LOCATION)
                        else -> ValidationResult.Valid
                    }
                )
            }
        }
    }
}
