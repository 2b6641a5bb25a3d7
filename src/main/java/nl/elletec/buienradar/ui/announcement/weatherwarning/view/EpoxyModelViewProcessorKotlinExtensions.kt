/*
 * Adds a summary alert Epoxy model, set up by the given builder block, to the collector.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.summaryAlertView(modelInitializer: SummaryAlertViewModelBuilder.() -> Unit) {
    add(SummaryAlertViewModel_().apply(modelInitializer))
}
