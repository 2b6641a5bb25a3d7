/*
 * Builds intents for the main activity and for the widget permission activity, both from the
 * injected Context.
 */
package nl.elletec.buienradar.widget

import android.content.Context
import android.content.Intent

import javax.inject.Inject

import nl.elletec.buienradar.main.MainActivity
import nl.elletec.buienradar.ui.widget.permissions.IntentProvider

class IntentProviderImpl @Inject constructor(
    private val context: Context
) : IntentProvider {

    /**
     * This is a getter, so each access creates a new Intent.
     */
    override val mainActivityIntent: Intent
        get() = Intent(context, MainActivity::class.java)

    override fun getWidgetPermissionIntent(widgetIds: IntArray): Intent =
        InjectWidgetPermissionActivity.newIntent(context, widgetIds)
}
