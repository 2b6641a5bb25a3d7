/*
 * Runs SyncRepository.sync for whatever kind it is launched with, so kind does not change what
 * happens.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine launched by [SyncRepository] that runs [SyncRepository.sync]. */
class RefreshCoroutine(
    val repository: SyncRepository,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                repository.sync()
            }
            else -> {
                repository.sync()
            }
        }
    }
}
