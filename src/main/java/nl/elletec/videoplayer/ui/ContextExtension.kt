/*
 * Device checks: whether the UI mode manager reports a television mode type, and whether
 * accessibility is on with at least one spoken-feedback service enabled.
 */
package nl.elletec.videoplayer.ui

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat

internal fun Context.isAndroidTV(): Boolean {
    // A missing UiModeManager yields null, which never equals the television constant, so the
    // result is false.
    return ContextCompat.getSystemService(this, UiModeManager::class.java)?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
}

internal fun Context.isScreenReaderOn():Boolean {
    val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    return am.run {
        isEnabled &&
                getEnabledAccessibilityServiceList(
                    AccessibilityServiceInfo.FEEDBACK_SPOKEN,
                ).isNotEmpty()
    }
}
