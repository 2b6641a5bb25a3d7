/*
 * Formats a jam's average speed with the traffic_average_speed string resource.
 */
package nl.elletec.buienradar.ui.traffic.formatter

import android.content.res.Resources
import javax.inject.Inject
import nl.elletec.buienradar.R

class JamAverageSpeedFormatter @Inject constructor(
        private val resources: Resources
) {
    
    fun format(speed: Int?): String? {
        // Null and zero both yield null, so no speed text is shown.
        return if (speed != null && speed != 0) {
            resources.getString(R.string.traffic_average_speed).format(speed)
        } else {
            null
        }
    }
}
