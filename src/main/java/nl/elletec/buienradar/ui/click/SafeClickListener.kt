package nl.elletec.buienradar.ui.click

import android.os.SystemClock
import android.view.View

class SafeClickListener (
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Check if the last click is less than 1000ms ago. If so, ignore it.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) return

        // Only handled clicks reset the timer, so constant tapping still fires about once per
        // second.
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }

    companion object
}
