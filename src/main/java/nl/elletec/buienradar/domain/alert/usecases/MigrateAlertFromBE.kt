/*
 * Copies alerts fetched from the repository's BE source into the alert store. It flags the
 * migration as done only if no validation failed and no upsert failed.
 */
package nl.elletec.buienradar.domain.alert.usecases

import com.valraro.broom.common.TResult
import com.valraro.broom.common.onFailure
import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.AlertLocation
import nl.elletec.buienradar.domain.alert.repository.AlertRepository
import nl.elletec.buienradar.domain.backgroundlocation.usecases.EnsureBackgroundLocation

class MigrateAlertFromBE @Inject constructor(
    private val alertRepository: AlertRepository,
    private val validateNewAlertItem: ValidateNewAlertItem,
    private val ensureBackgroundLocation: EnsureBackgroundLocation
) {
    suspend operator fun invoke() {
        when (val alertsFromBE = alertRepository.getAlertsFromBE()) {
            is TResult.Failure -> Unit
            is TResult.Success -> {
                // Each alert adds one and each failed upsert subtracts one, so with 3 alerts and
                // one failed upsert the count is 2 and the flag stays unset. Alerts validated as
                // not Valid still count.
                var count = 0
                // A validation Failure returns from invoke itself, skipping the remaining alerts
                // and the flag.
                alertsFromBE.value.forEach { alert ->
                    when (val result = validateNewAlertItem(alert)) {
                        is TResult.Failure -> return
                        is TResult.Success -> {
                            if (result.value is ValidationResult.Valid) {
                                alertRepository.upsertAlert(alert).onFailure { count-- }
                                // This runs even when the upsert above failed.
                                if (alert.location == AlertLocation.Dynamic) ensureBackgroundLocation()
                            }
                        }

                    }
                    count++
                }
                if (count == alertsFromBE.value.count()) alertRepository.setSuccessfullyMigrateAlertsFromBE()
            }
        }
    }

}
