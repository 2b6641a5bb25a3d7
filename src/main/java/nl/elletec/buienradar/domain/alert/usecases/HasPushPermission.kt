/*
 * Answers whether push notifications are permitted by passing the question straight to the alert
 * repository.
 */
package nl.elletec.buienradar.domain.alert.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.repository.AlertRepository

class HasPushPermission @Inject constructor(
    private val alertRepository: AlertRepository,
) {
    operator fun invoke(): Boolean {
        return alertRepository.hasPushPermission()
    }
}
