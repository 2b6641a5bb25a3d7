/*
 * Returns the alert-error flag cached in the repository, such as the one GetAlertStatus writes,
 * without rechecking permissions.
 */
package nl.elletec.buienradar.domain.alert.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.alert.repository.AlertRepository

class HasAlertError @Inject constructor(private val alertRepository: AlertRepository) {
    operator fun invoke(): Boolean {
        return alertRepository.getCachedAlertError()
    }
}
