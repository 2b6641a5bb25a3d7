/*
 * Picks the empty-graph string resource for a radar. RAIN, RAIN_EU and SNOW share the no-rain
 * text, SUN gets the no-sun text, and any other radar or null gives no label.
 */
package nl.elletec.buienradar.ui.today.graph.mappers

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.radar.enums.Radar
import javax.inject.Inject

class GraphEmptyLabelMapper @Inject constructor() {
  fun map(radar: Radar?): Int? = when (radar) {
    Radar.RAIN, Radar.RAIN_EU, Radar.SNOW -> R.string.graph_no_rain
    Radar.SUN -> R.string.graph_no_sun
    null -> null
    else -> null
  }
}
