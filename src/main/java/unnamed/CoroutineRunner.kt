/*
 * Keeps one shared ring buffer and client in the companion, and runs an action with its callback
 * inside a scoped flow collector task.
 */
package unnamed

abstract class CoroutineRunner {

    companion object {
        @JvmField
        val buffer = RingBuffer(24)

        @JvmField
        val client = ClientWrapper(ClientConfig(5))

        @JvmStatic
        suspend fun runCoroutine(action: Action, function: BiCallback) {
            try {
                val cl = FlowCollectorTask(action, function, null, 2)
                FlowCollectorRunner.runScoped(cl)
            } catch (e: AbortException) {
                // an abort ends the run without an error
            }
        }
    }
}
