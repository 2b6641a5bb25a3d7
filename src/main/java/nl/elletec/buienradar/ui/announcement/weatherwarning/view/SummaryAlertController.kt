/*
 * Builds one summary alert Epoxy model per alert display in the list it is given.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.view

import com.airbnb.epoxy.TypedEpoxyController
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.AlertDisplay

class SummaryAlertController : TypedEpoxyController<List<AlertDisplay>>() {

    override fun buildModels(data: List<AlertDisplay>) {
        data.forEachIndexed { index, display ->
            summaryAlertView {
                // Ids are list positions, so Epoxy matches models by position rather than by alert
                // content.
                id(index)
                model(display)
            }
        }
    }
}
