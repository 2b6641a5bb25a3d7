/*
 * Kotlin builder helpers: each one creates a generated Epoxy model, applies the caller's block to
 * it and adds the model to the collector.
 */
package nl.elletec.buienradar.ui.today.radar.picker

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.radarPickerItemView(modelInitializer: RadarPickerItemViewModelBuilder.() -> Unit) {
    add(RadarPickerItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.radarPickerMostPopularView(modelInitializer: RadarPickerMostPopularViewModelBuilder.() -> Unit) {
    add(RadarPickerMostPopularViewModel_().apply(modelInitializer))
}
