/*
 * Fetches one alert by id from the repository and passes its TResult through unchanged.
 */
package nl.elletec.buienradar.domain.alert.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.repository.AlertRepository
import nl.elletec.buienradar.domain.utils.common.TResult

class GetAlertItem @Inject constructor(private val alertRepository: AlertRepository) {
    /**
     * The notification id is used directly as the alert id.
     */
    suspend operator fun invoke(notificationId: String): TResult<Alert> {
        return alertRepository.getAlertItem(notificationId)
    }
}
