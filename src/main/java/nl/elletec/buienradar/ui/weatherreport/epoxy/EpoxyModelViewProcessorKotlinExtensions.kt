/*
 * Gives Epoxy model collectors a paragraphView builder that configures and adds a
 * ParagraphViewModel_.
 */
package nl.elletec.buienradar.ui.weatherreport.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.paragraphView(modelInitializer: ParagraphViewModelBuilder.() -> Unit) {
    add(ParagraphViewModel_().apply(modelInitializer))
}
