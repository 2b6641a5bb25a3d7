/*
 * Builds the Epoxy rows for the jams tab from jam items and advertisements. Each jam becomes a jam
 * row. A divider follows every jam except the last. An advertisement placed at a jam's index is
 * added before that jam, followed by its own divider.
 */
package nl.elletec.buienradar.ui.traffic.epoxy

import com.airbnb.epoxy.Typed2EpoxyController
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementViewModel_
import nl.elletec.buienradar.ui.traffic.model.JamDisplay

class JamController : Typed2EpoxyController<List<JamDisplay>, List<AdvertisementItemDisplay>>() {
    override fun buildModels(jams: List<JamDisplay>, ads: List<AdvertisementItemDisplay>) {
        // Divider ids start after the item ids so they never collide
        var dividerId = jams.size
        jams.forEachIndexed { index, jam ->
            // An advertisement placed at this index goes before the item
            val ad = ads.firstOrNull { it.actualPosition.getActualIndex(jams.size) == index }
            if (ad != null) {
                add(
                    AdvertisementViewModel_().apply {
                        id("ad" + ad.actualPosition)
                        data(ad)
                        onInViewportChange(true)
                    }
                )
                jamTrainDividerView {
                    id(dividerId++)
                }
            }
            jamView {
                id(index)
                jam(jam)
            }
            // For three jams with an ad at index 1, the order is jam 0, divider 3, ad, divider 4,
            // jam 1, divider 5, jam 2.
            if (index < jams.lastIndex) {
                jamTrainDividerView {
                    id(dividerId++)
                }
            }
        }
    }
}
