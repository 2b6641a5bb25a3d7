/*
 * Picks the string resource shown over a graph with no data, based on the radar and the time span.
 */
package nl.elletec.radargraph.ui.view.graph.mappers

import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.ui.R

class GraphEmptyLabelMapper @Inject constructor() {

    fun map(radar: Radar?, timeSpan: TimeSpan?): Int? {
        var label: Int? = null

        // Past time spans get no label before the radar is checked, so RAIN with LAST_HOUR gives
        // null, while RAIN with a null time span gives graph_no_rain.
        if (timeSpan == TimeSpan.LAST_HOUR
            || timeSpan == TimeSpan.LAST_THREE_HOURS
            || timeSpan == TimeSpan.LAST_TWENTY_FOUR_HOURS
        ) {
            return label
        }

        when (radar) {
            Radar.RAIN, Radar.RAIN_EU, Radar.RAIN_LOCATION_EU, Radar.SNOW -> label =
                R.string.graph_no_rain
            Radar.SUN -> label = R.string.graph_no_sun
            else -> {
                // other radars have no empty label
            }
        }

        return label
    }
}
