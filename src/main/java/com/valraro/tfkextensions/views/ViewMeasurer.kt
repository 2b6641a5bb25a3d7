/*
 * Defers a callback until a layout pass gives the view nonzero width and height.
 */
package com.valraro.tfkextensions.views

import android.view.View
import android.view.ViewTreeObserver

inline fun <T : View> T.afterMeasured(noinline function: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                // Unregistering before the call limits the callback to a single run.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                function()
            }
        }
    })
}
