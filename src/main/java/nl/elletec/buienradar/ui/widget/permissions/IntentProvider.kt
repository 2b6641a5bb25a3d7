/*
 * Supplies widget intents: the main screen, or a permission request for given widget ids.
 */
package nl.elletec.buienradar.ui.widget.permissions

import android.content.Intent

interface IntentProvider {
    val mainActivityIntent: Intent
    fun getWidgetPermissionIntent(widgetIds: IntArray): Intent
}
