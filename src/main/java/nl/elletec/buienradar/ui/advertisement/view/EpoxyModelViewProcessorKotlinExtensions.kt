/*
 * Lets an Epoxy ModelCollector add an AdvertisementViewModel_ configured by the given initializer
 * block.
 */
package nl.elletec.buienradar.ui.advertisement.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.advertisementView(modelInitializer: AdvertisementViewModelBuilder.() -> Unit) {
    add(
        AdvertisementViewModel_()
            .apply(modelInitializer)
    )
}
