package nl.elletec.buienradar.extensions

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * A missing accessibility manager or disabled accessibility returns false without querying the
 * enabled service list.
 */
fun Context.isTalkBackOn(): Boolean {
    // TalkBack counts as on when any spoken-feedback accessibility service is enabled
    val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    return if (am != null && am.isEnabled) {
        am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
    } else {
        false
    }
}
