/*
 * Screen that asks for location permissions on behalf of widgets and then refreshes them. On
 * create it hands itself to the view model to run the requests. When the view model emits its
 * close event, the screen broadcasts a widget update for the ids a subclass supplies and finishes.
 */
package nl.elletec.buienradar.ui.widget.permissions

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.ui.widget.graph.GraphWidgetProvider

@AndroidEntryPoint
abstract class WidgetPermissionActivity :
    Hilt_WidgetPermissionActivity(R.layout.activity_widget_permissions) {

    private val viewModel: WidgetPermissionsViewModel by viewModels()

    /**
     * Subclasses decide which widget ids are refreshed once permissions are handled.
     */
    abstract fun getWidgetIds(): IntArray

    /**
     * The explicit intent targets GraphWidgetProvider with the ids from getWidgetIds, so only
     * those widgets are asked to update.
     */
    private fun sendWidgetUpdate() {
        Intent(this, GraphWidgetProvider::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, getWidgetIds())
            sendBroadcast(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.requestPermissions(this)
        viewModel.closeEvent.observeNonNull(this) {
            sendWidgetUpdate()
            finish()
        }
    }
}
