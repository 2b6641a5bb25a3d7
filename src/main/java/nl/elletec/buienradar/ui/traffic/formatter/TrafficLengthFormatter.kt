/*
 * Builds the total jam length label from the traffic_jam_length resource text, a space, and the
 * distance from DistanceFormatter.
 */
package nl.elletec.buienradar.ui.traffic.formatter

import android.content.res.Resources
import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.formatter.DistanceFormatter

class TrafficLengthFormatter @Inject constructor(
        private val distanceFormatter: DistanceFormatter,
        private val resources: Resources
) {

    fun format(totalLength: Int?): String {
        // When DistanceFormatter returns null, "-" follows the label.
        return resources.getString(R.string.traffic_jam_length) + " " + (distanceFormatter.format(totalLength)
                ?: "-")
    }
}
