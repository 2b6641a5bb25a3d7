/*
 * Deletes an alert through the repository and, if that alert followed the device location, calls
 * EnsureBackgroundLocation afterwards.
 */
package nl.elletec.buienradar.domain.alert.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.model.AlertLocation
import nl.elletec.buienradar.domain.alert.repository.AlertRepository
import nl.elletec.buienradar.domain.backgroundlocation.usecases.EnsureBackgroundLocation
import nl.elletec.buienradar.domain.utils.common.TResult

class DeleteAlert @Inject constructor(
    private val alertRepository: AlertRepository,
    private val ensureBackgroundLocation: EnsureBackgroundLocation
) {
    suspend operator fun invoke(alert: Alert): TResult<Unit> {
        return alertRepository.deleteAlert(alert)
            .also {
                // Runs whether or not the delete succeeded; the repository's result is returned
                // unchanged.
                if (alert.location == AlertLocation.Dynamic) {
                    ensureBackgroundLocation()
                }
            }
    }
}
