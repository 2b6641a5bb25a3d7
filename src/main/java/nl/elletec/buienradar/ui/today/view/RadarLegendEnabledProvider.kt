/*
 * Returns the isEnabled flag of the radar legend given at construction, read on each call.
 */
package nl.elletec.buienradar.ui.today.view

import nl.elletec.radargraph.ui.view.radar.model.RadarLegendDisplay

internal class RadarLegendEnabledProvider(private val legend: RadarLegendDisplay) : () -> Boolean {
    override fun invoke(): Boolean = legend.isEnabled
}
