/*
 * Runs a callback every REFRESH_INTERVAL_MILLIS (thirty minutes) on a Timer thread and,
 * separately, tells callers whether that much time has passed since the last refresh. Each call to
 * addRefreshCallBack cancels the Timer held in timer before making a new one, and the task re-arms
 * itself after each run; removeRefreshCallBack ends that chain. needsToRefresh keeps its own clock
 * in lastRefreshTime.
 */
package nl.elletec.radargraph.ui.view.refresh

import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import nl.elletec.radargraph.ui.extensions.doNothing

class RefreshInterval @Inject constructor() {
    /**
     * Starts at construction, so needsToRefresh returns false for the first thirty minutes unless
     * forced.
     */
    private var lastRefreshTime: Long = System.currentTimeMillis()
    private var timer: Timer? = null

    companion object {
        @Deprecated("The API now includes a age date to suggest retrieving new data")
        const val REFRESH_INTERVAL_MILLIS = 30 * 60 * 1000L
    }

    fun addRefreshCallBack(block: () -> Unit) {
        try {
            timer?.cancel()
            timer = Timer().also {
                it.schedule(object : TimerTask() {
                    override fun run() {
                        block()
                        // Re-arming from inside run schedules the next call thirty minutes after
                        // block returns, so the period grows by block's run time.
                        addRefreshCallBack(block)
                    }

                }, REFRESH_INTERVAL_MILLIS)
            }
        } catch (e: Exception) {
            doNothing
        }
    }

    fun removeRefreshCallBack() {
        timer?.cancel()
        timer = null
    }

    fun needsToRefresh(forceRefresh: Boolean = false): Boolean {
        val newTime = System.currentTimeMillis()
        // Example: lastRefreshTime 0 and now 1,800,001 exceeds 0 + 1,800,000, so it returns true
        // and moves lastRefreshTime to now; exactly 1,800,000 returns false.
        return if (forceRefresh || newTime > lastRefreshTime + REFRESH_INTERVAL_MILLIS) {
            lastRefreshTime = newTime
            true
        } else {
            false
        }
    }
}
