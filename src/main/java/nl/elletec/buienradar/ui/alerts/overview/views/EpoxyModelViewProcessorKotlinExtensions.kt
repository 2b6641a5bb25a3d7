/*
 * Lets Epoxy builders add an alert item model through a configuring lambda.
 */
package nl.elletec.buienradar.ui.alerts.overview.views

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.alertItemView(modelInitializer: AlertItemViewModelBuilder.() -> Unit) {
  add(AlertItemViewModel_().apply(modelInitializer))
}
