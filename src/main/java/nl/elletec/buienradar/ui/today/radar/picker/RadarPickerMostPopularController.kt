/*
 * Builds one compact most-popular tile model per picker item, with its position and the click
 * handler. A null list yields no models.
 */
package nl.elletec.buienradar.ui.today.radar.picker

import com.airbnb.epoxy.TypedEpoxyController
import nl.elletec.radargraph.ui.view.radar.model.RadarPickerItemDisplay

class RadarPickerMostPopularController(
    private val onItemClicked: (RadarPickerItemDisplay) -> Unit
) : TypedEpoxyController<List<RadarPickerItemDisplay>>() {

    override fun buildModels(data: List<RadarPickerItemDisplay>?) {
        data?.forEachIndexed { index, item ->
            radarPickerMostPopularView {
                // The name resource doubles as the Epoxy id, so it must be unique within the list.
                id(item.name)
                item(item)
                index(index)
                callback(onItemClicked)
            }
        }
    }
}
