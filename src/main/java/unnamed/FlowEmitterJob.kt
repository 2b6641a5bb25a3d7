/*
 * Stage 0 awaits the owner's start signal and then completes its completion with null. Any other
 * stage emits Unit to the owner's event collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowEmitterJob(
    val owner: FlowOwner,
    val stage: Int
) {
    suspend fun runOnce(scope: CoroutineScope) {
        when (stage) {
            0 -> {
                (owner.startSignal as Awaitable).await()
                (owner.completion as Completer).complete(null)
            }
            else -> {
                val raw = owner.events as EventSource
                raw.collector.emit(Unit)
            }
        }
    }
}
