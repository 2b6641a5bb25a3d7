/*
 * Joins a jam's length, delay and average speed texts into one comma-separated line.
 */
package nl.elletec.buienradar.ui.traffic.formatter

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.traffic.model.Jam
import nl.elletec.buienradar.ui.formatter.DistanceFormatter

class JamStatisticsFormatter @Inject constructor(
        private val distanceFormatter: DistanceFormatter,
        private val delayFormatter: JamDelayFormatter,
        private val averageSpeedFormatter: JamAverageSpeedFormatter
) {

    fun format(jam: Jam): String {
        // listOfNotNull drops parts whose formatter returned null, so a jam with only length and
        // delay gives "length, delay" and a jam with none gives an empty string.
        return listOfNotNull(
                distanceFormatter.format(jam.totalLength),
                delayFormatter.format(jam.totalDelay),
                averageSpeedFormatter.format(jam.totalAverageSpeed)
        ).joinToString(separator = ", ")
    }
}
