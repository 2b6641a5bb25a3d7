/*
 * Dispatches a change built from the current mode, waits 300 ms, then dispatches that change's
 * completion.
 */
package unnamed

import kotlinx.coroutines.delay

class TimedRetryAction(
  private val mode: RefreshMode,
  private val dispatcher: Dispatcher,
) {
  suspend operator fun invoke() {
    val change = ModeChange(mode.value)
    dispatcher.run(change)
    delay(300L)
    dispatcher.run(ModeChangeDone(change))
  }
}
