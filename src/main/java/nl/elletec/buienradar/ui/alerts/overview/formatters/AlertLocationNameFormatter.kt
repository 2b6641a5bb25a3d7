/*
 * Turns an alert's location into its overview label: a static location shows its own name, a
 * dynamic one a localized automatic-location string, and no location an empty label.
 */
package nl.elletec.buienradar.ui.alerts.overview.formatters

import android.content.res.Resources
import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.alert.model.AlertLocation

class AlertLocationNameFormatter @Inject constructor() {
    fun format(resources: Resources, location: AlertLocation): String {
        return when (location) {
            is AlertLocation.Static -> location.locationName
            is AlertLocation.Dynamic -> resources.getString(R.string.alert_automatic_location)
            is AlertLocation.None -> ""
        }
    }
}
