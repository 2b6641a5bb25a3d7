/*
 * Turns a subscriber count into sharing commands, as a while-subscribed sharing policy does.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ReplayCacheEmitter(private val config: WhileSubscribedStrategy) {
    suspend fun emit(collector: FlowCollector<EmitterEvent>, subscribers: Int) {
        val timeout = config.replayExpiration
        // Any subscriber emits START and returns without a stop or reset.
        if (subscribers > 0) {
            collector.emit(EmitterEvent.START)
            return
        }
        // Let one dispatch cycle pass before stopping.
        delay(0)
        // With timeout 0, STOP and the wait are skipped. STOP_AND_RESET_REPLAY_CACHE is then the
        // only command emitted.
        if (timeout > 0) {
            collector.emit(EmitterEvent.STOP)
            delay(timeout)
        }
        collector.emit(EmitterEvent.STOP_AND_RESET_REPLAY_CACHE)
    }
}
