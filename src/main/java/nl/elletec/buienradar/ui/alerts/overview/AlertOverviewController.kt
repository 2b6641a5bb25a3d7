/*
 * Turns a list of alert displays into one Epoxy item model per alert, each passing row clicks to
 * the callback given here. Null data builds no items.
 */
package nl.elletec.buienradar.ui.alerts.overview

import com.airbnb.epoxy.TypedEpoxyController
import nl.elletec.buienradar.ui.alerts.overview.models.AlertDisplay
import nl.elletec.buienradar.ui.alerts.overview.views.AlertItemViewModel_

class AlertOverviewController(
  private val itemClickCallback: (AlertDisplay) -> Unit
) :
  TypedEpoxyController<List<AlertDisplay>>() {

  override fun buildModels(data: List<AlertDisplay>?) {
    data?.forEach { location: AlertDisplay ->
      AlertItemViewModel_()
        .id(location.locationName + location.alertName)
        .locationData(location)
        .clickListener(itemClickCallback)
        .also { add(it) }
    }
  }
}
