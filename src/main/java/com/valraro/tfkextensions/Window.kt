/*
 * Switches a window between immersive full-screen and normal mode, setting the decor view's system
 * UI flags and the keep-screen-on flag together.
 */
package com.valraro.tfkextensions

import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Hides status bar and navigation bar. Sets screen to always on.
 */
fun Window.setImmersiveEnabled(enabled: Boolean = true) {
    if (enabled) {
        decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
        addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        // Assigning instead of masking resets every system UI bit, including bits set elsewhere,
        // not only the ones set above.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
