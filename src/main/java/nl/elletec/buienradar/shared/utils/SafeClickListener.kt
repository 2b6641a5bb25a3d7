package nl.elletec.buienradar.shared.utils

import android.os.SystemClock
import android.view.View

/**
 * Drops repeated clicks so that a quick double tap runs the action only once.
 */
class SafeClickListener(
    private val onSafeCLick: (View) -> Unit,
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        // Ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
        // The time is stored only for accepted clicks. With clicks at 0, 500 and 1000 ms, the
        // third one passes because 1000 is not below 1000.
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }

    companion object
}
