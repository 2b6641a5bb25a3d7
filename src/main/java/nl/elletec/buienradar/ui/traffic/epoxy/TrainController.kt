/*
 * Builds the Epoxy rows for the train disruptions tab; it uses the same layout as the jams
 * controller but with train rows. Train rows use their list index as id. Dividers count up from
 * the list size, and ads use the string "ad" joined to their placement, so the three id kinds stay
 * apart.
 */
package nl.elletec.buienradar.ui.traffic.epoxy

import com.airbnb.epoxy.Typed2EpoxyController
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementViewModel_
import nl.elletec.buienradar.ui.traffic.model.TrainDisruptionDisplay

class TrainController : Typed2EpoxyController<List<TrainDisruptionDisplay>, List<AdvertisementItemDisplay>>() {
    override fun buildModels(trains: List<TrainDisruptionDisplay>, ads: List<AdvertisementItemDisplay>) {
        // Divider ids start after the item ids so they never collide
        var dividerId = trains.size
        trains.forEachIndexed { index, trainDisruptionDisplay ->
            // An advertisement placed at this index goes before the item
            val ad = ads.firstOrNull { it.actualPosition.getActualIndex(trains.size) == index }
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
            trainView {
                id(index)
                train(trainDisruptionDisplay)
            }
            // For two trains with an ad at index 0, the order is ad, divider 2, train 0, divider
            // 3, train 1.
            if (index < trains.lastIndex) {
                jamTrainDividerView {
                    id(dividerId++)
                }
            }
        }
    }
}
