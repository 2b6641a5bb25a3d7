/*
 * Turns a list of LocationDisplay into Epoxy rows: one location row each, followed by its alert
 * rows only while that location is expanded.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.LocationDisplay

class LocationController(
    private val locationClickListener: (LocationDisplay) -> Unit
): TypedEpoxyController<List<LocationDisplay>>() {

    override fun buildModels(data: List<LocationDisplay>) {
        data.forEach { location ->

            locationView {
                // Alert ids build on this name, so names must differ between locations for ids to
                // stay unique.
                id(location.name)
                model(location)
                clickListener(this@LocationController.locationClickListener)
            }

            if (location.isExpanded) {
                location.alerts.forEachIndexed { index, alert ->
                    alertView {
                        // Name plus position, e.g. "A" with index 1 gives "A1".
                        id("${location.name}$index")
                        model(alert)
                    }
                }
            }
        }
    }
}
