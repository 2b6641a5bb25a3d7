/*
 * Translates an alert status into the error message and action button for the alerts screen, as a
 * pair of string resource ids with the message first and the button second.
 */
package nl.elletec.buienradar.ui.alerts.overview.mappers

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.alert.usecases.AlertStatus

class AlertStatusErrorMapper @Inject constructor() {
    fun map(alertStatus: AlertStatus): Pair<Int?, Int?> {
        return when (alertStatus) {
            // A valid status has no message and no button, so both halves of the pair are null.
            AlertStatus.VALID -> null to null
            AlertStatus.NO_BACKGROUND_LOCATION -> R.string.location_permission_background_error_message to R.string.button_allow_location_permission
            AlertStatus.NO_LOCATION_PERMISSION -> R.string.location_permission_error_message to R.string.button_allow_location_permission
            AlertStatus.NO_PUSH_PERMISSION -> R.string.notification_permission_error_message to R.string.button_allow_location_permission
            // Permanent denial of either background or foreground location uses the same message
            // and points to app settings, because Android no longer shows the permission dialog
            // once a permission is permanently denied.
            AlertStatus.BACKGROUND_LOCATION_DENIED_PERMANENTLY -> R.string.location_permission_denied_error_message to R.string.button_open_app_setting
            AlertStatus.FOREGROUND_LOCATION_DENIED_PERMANENTLY -> R.string.location_permission_denied_error_message to R.string.button_open_app_setting
        }
    }
}
