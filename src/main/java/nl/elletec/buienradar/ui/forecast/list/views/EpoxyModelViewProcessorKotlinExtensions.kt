package nl.elletec.buienradar.ui.forecast.list.views

import com.airbnb.epoxy.ModelCollector

/**
 * Auto generated extension functions for creating epoxy models from their view wrappers.
 * This allows using a more kotlin-friendly DSL syntax to create models.
 */

inline fun ModelCollector.forecastListChildView(modelInitializer: ForecastListChildViewModelBuilder.() -> Unit) {
    // The model is created and fully configured by the initializer before it is added, so the
    // collector only receives models whose properties are already set.
    add(ForecastListChildViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.forecastListHeaderView(modelInitializer: ForecastListHeaderViewModelBuilder.() -> Unit) {
    add(ForecastListHeaderViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.forecastListTabletChildView(modelInitializer: ForecastListTabletChildViewModelBuilder.() -> Unit) {
    add(ForecastListTabletChildViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.forecastListTabletHeaderView(modelInitializer: ForecastListTabletHeaderViewModelBuilder.() -> Unit) {
    add(ForecastListTabletHeaderViewModel_().apply(modelInitializer))
}
