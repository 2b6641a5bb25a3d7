/*
 * Lets Epoxy building code add a ForecastWidgetItemModel_ configured by a builder lambda.
 */
package nl.elletec.buienradar.ui.widget.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.forecastWidgetItem(modelInitializer: ForecastWidgetItemModelBuilder.() -> Unit) {
  add(ForecastWidgetItemModel_().apply(modelInitializer))
}
