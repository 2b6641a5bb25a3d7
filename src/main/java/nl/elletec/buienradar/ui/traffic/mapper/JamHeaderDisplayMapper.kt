/*
 * Builds the jam header for a Traffic snapshot: the jam count and total length texts, each paired
 * with a trend image resource from TrendTypeDisplayMapper.
 */
package nl.elletec.buienradar.ui.traffic.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.traffic.model.Traffic
import nl.elletec.buienradar.ui.traffic.formatter.TrafficCountFormatter
import nl.elletec.buienradar.ui.traffic.formatter.TrafficLengthFormatter
import nl.elletec.buienradar.ui.traffic.model.JamHeaderDisplay

class JamHeaderDisplayMapper @Inject constructor(
        private val trafficCountFormatter: TrafficCountFormatter,
        private val trendTypeDisplayMapper: TrendTypeDisplayMapper,
        private val trafficLengthFormatter: TrafficLengthFormatter
) {

    fun map(traffic: Traffic): JamHeaderDisplay {
        return JamHeaderDisplay(
                count = trafficCountFormatter.format(traffic.totalJams),
                countImageResId = trendTypeDisplayMapper.map(traffic.totalJamsTrend),
                length = trafficLengthFormatter.format(traffic.totalLength),
                lengthImageResId = trendTypeDisplayMapper.map(traffic.totalLengthTrend)
        )
    }
}
