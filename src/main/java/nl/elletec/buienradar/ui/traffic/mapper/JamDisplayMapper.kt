/*
 * Converts one domain Jam into a JamDisplay, handing the road, direction and statistics to the
 * injected mapper and formatters.
 */
package nl.elletec.buienradar.ui.traffic.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.traffic.model.Jam
import nl.elletec.buienradar.ui.traffic.formatter.JamDirectionFormatter
import nl.elletec.buienradar.ui.traffic.formatter.JamStatisticsFormatter
import nl.elletec.buienradar.ui.traffic.model.JamDisplay

class JamDisplayMapper @Inject constructor(
        private val roadLocationDisplayMapper: RoadLocationDisplayMapper,
        private val jamDirectionFormatter: JamDirectionFormatter,
        private val jamStatisticsFormatter: JamStatisticsFormatter
) {

    fun map(jam: Jam): JamDisplay {
        return JamDisplay(
                road = jam.roadLocation?.let { roadLocationDisplayMapper.map(it) },
                direction = jamDirectionFormatter.format(jam),
                detail = jam.areaDetail ?: "",
                reason = jam.reason ?: "",
                statistics = jamStatisticsFormatter.format(jam)
        )
    }
}
