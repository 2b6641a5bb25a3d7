/*
 * Runs client fetches one at a time under a shared lock, on a background context.
 */
package unnamed

import kotlinx.coroutines.withContext

class SerializedExecutor(
  val client: Client,
  val clock: Clock,
  val mutex: SerialLock,
  val errors: ErrorReporter,
) {
  suspend fun runLocked(): Outcome {
    mutex.lock()
    return try {
      withContext(CoroutineContexts.background) { ResultUtils.catching { client.fetch() } }
    } finally {
      // Because this is in finally, the lock is freed even when the fetch throws.
      mutex.unlock()
    }
  }
}
