package nl.elletec.buienradar.shared.ui.refresh

import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.schedule
import nl.elletec.buienradar.shared.extensions.doNothing

/**
 * Checks if app has to be refreshed.
 *
 * If it has passed [REFRESH_INTERVAL_MILLIS], this class will tell you by returning true when calling [needsToRefresh]
 */
class RefreshInterval @Inject constructor() {

  private companion object {
    @Deprecated("Use addRefreshCallBack but call it manually always, values will break when app is just closed in a weird way")
    const val REFRESH_INTERVAL_MILLIS = 30 * 60 * 1000L
  }

  private var timer: Timer? = null
  /**
   * Starting at zero makes the first needsToRefresh call return true.
   */
  private var lastRefreshMillis = 0L

  fun addRefreshCallBack(block: () -> Unit) {
    try {
      // Cancelling the previous timer keeps at most one pending callback per instance, even when
      // this is called repeatedly.
      timer?.cancel()
      // The scheduled task re-registers itself so the callback keeps repeating
      Timer().also { timer = it }.schedule(1800000) {
        block.invoke()
        addRefreshCallBack(block)
      }
    } catch (e: Exception) {
      doNothing
    }
  }

  fun removeRefreshCallBack() {
    timer?.cancel()
    timer = null
  }

  fun needsToRefresh(): Boolean {

    var needsToRefresh = false
    val now = System.currentTimeMillis()

    // 30 * 60 * 1000 = 1,800,000 ms. The timestamp resets only when true is returned, so true
    // comes at most once per 30 minutes.
    val nextRefreshMillis = lastRefreshMillis + REFRESH_INTERVAL_MILLIS
    if (now > nextRefreshMillis) {
      needsToRefresh = true
      lastRefreshMillis = now
    }

    return needsToRefresh
  }
}
