/*
 * Turns a list of picker items into one full-width item model per entry, and gives each model its
 * position and the shared click handler.
 */
package nl.elletec.buienradar.ui.today.radar.picker

import com.airbnb.epoxy.TypedEpoxyController
import nl.elletec.radargraph.ui.view.radar.model.RadarPickerItemDisplay

class RadarPickerController(
    private val onItemClicked: (RadarPickerItemDisplay) -> Unit
) : TypedEpoxyController<List<RadarPickerItemDisplay>>() {

    override fun buildModels(data: List<RadarPickerItemDisplay>?) {
        data?.forEachIndexed { index, item ->
            radarPickerItemView {
                // The item's name resource is also the Epoxy id, so names must be distinct within
                // one list.
                id(item.name)
                item(item)
                index(index)
                callback(this@RadarPickerController.onItemClicked)
            }
        }
    }
}
