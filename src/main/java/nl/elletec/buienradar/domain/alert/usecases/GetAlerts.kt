/*
 * Loads all alerts from the repository, one load at a time.
 */
package nl.elletec.buienradar.domain.alert.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.repository.AlertRepository
import nl.elletec.buienradar.domain.utils.common.TResult

@Singleton
class GetAlerts @Inject constructor(
    private val alertRepository: AlertRepository
) {

    /**
     * Shared by all callers because the class is a singleton, so concurrent calls wait and
     * repository loads never overlap.
     */
    private val mutex = Mutex()

    suspend operator fun invoke(): TResult<List<Alert>> {
        mutex.withLock {
            return alertRepository.getAlerts()
        }
    }
}
