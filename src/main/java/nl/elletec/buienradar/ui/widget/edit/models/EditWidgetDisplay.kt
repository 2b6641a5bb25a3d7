/*
 * Holds the location choice shown and edited on the widget edit screen.
 */
package nl.elletec.buienradar.ui.widget.edit.models

import nl.elletec.buienradar.ui.alerts.edit.models.LocationDisplay

data class EditWidgetDisplay(val location: LocationDisplay)
