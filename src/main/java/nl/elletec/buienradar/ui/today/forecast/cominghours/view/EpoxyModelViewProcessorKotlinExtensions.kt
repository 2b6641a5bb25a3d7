/*
 * Lets an Epoxy model-building block add a configured ComingHoursItemView row inline.
 */
package nl.elletec.buienradar.ui.today.forecast.cominghours.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.comingHoursItemView(modelInitializer: ComingHoursItemViewModelBuilder.() -> Unit) {
    add(ComingHoursItemViewModel_().apply(modelInitializer))
}
