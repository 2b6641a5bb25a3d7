package nl.elletec.buienradar.ui.announcement.weatherwarning.epoxy

import com.airbnb.epoxy.ModelCollector

// Kotlin DSL builders that add the Epoxy models of this package to a ModelCollector.

inline fun ModelCollector.alertView(modelInitializer: AlertViewModelBuilder.() -> Unit) {
    // The caller's block configures a fresh model before it is added to the collector.
    add(AlertViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.locationView(modelInitializer: LocationViewModelBuilder.() -> Unit) {
    add(LocationViewModel_().apply(modelInitializer))
}
