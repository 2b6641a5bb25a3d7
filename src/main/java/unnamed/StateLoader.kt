package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Handles one load request at a time and publishes the pending request together with the
 * continuation that completes it.
 */
class StateLoader {

    private val loadMutex = Mutex()
    val loadState = MutableStateFlow<PairKey?>(null)

    /**
     * Publishes [request] and suspends until the published continuation is resumed. The published
     * state is cleared again afterwards, also on failure or cancellation.
     */
    suspend fun load(request: RequestKey) = loadMutex.withLock {
        try {
            // The published continuation is resumed by whoever observes loadState. The mutex keeps
            // a second load waiting until this one ends.
            suspendCancellableCoroutine<Unit> { cont ->
                loadState.value = PairKey(request, cont)
            }
        } finally {
            // Clearing on cancellation too stops observers from resuming a stale continuation.
            loadState.value = null
        }
    }

    suspend fun load(state: String, durationType: DurationType) =
        load(RequestKey(state, durationType))
}
