/*
 * Lambda helpers for the Epoxy controllers: each one makes a new generated model, runs the
 * caller's initializer block on it, and adds it to the collector, so a controller can write
 * jamView { ... }.
 */
package nl.elletec.buienradar.ui.traffic.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.jamTrainDividerView(modelInitializer: JamTrainDividerViewModelBuilder.() -> Unit) {
    add(JamTrainDividerViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.jamView(modelInitializer: JamViewModelBuilder.() -> Unit) {
    add(JamViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.trainView(modelInitializer: TrainViewModelBuilder.() -> Unit) {
    add(TrainViewModel_().apply(modelInitializer))
}
