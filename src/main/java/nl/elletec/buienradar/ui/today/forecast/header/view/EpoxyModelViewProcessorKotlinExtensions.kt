/*
 * Epoxy builder helpers for the three header item views: each creates a fresh generated model,
 * configures it through the caller's lambda and then adds it to the collector.
 */
package nl.elletec.buienradar.ui.today.forecast.header.view

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.precipitationView(
  modelInitializer: PrecipitationViewModelBuilder.() -> Unit
): Unit {
  val modelView = PrecipitationViewModel_()
  // The initializer runs before add, so the collector receives an already-configured model.
  modelInitializer(modelView)
  add(modelView)
}

public inline fun ModelCollector.temperatureView(
  modelInitializer: TemperatureViewModelBuilder.() -> Unit
): Unit {
  val modelView = TemperatureViewModel_()
  modelInitializer(modelView)
  add(modelView)
}

public inline fun ModelCollector.windView(modelInitializer: WindViewModelBuilder.() -> Unit): Unit {
  val modelView = WindViewModel_()
  modelInitializer(modelView)
  add(modelView)
}
