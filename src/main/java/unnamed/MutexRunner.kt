/*
 * Runs loadAlerts under one Mutex, so concurrent callers wait their turn.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexRunner(private val cache: UserAlertRepository) {
    private val mutex = Mutex()

    suspend fun runLocked(): CompanionHolder = mutex.withLock { cache.loadAlerts() }
}
