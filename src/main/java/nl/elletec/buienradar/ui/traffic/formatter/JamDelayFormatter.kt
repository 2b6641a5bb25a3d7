/*
 * Formats a jam's delay as whole minutes with the traffic_delay string resource.
 */
package nl.elletec.buienradar.ui.traffic.formatter

import android.content.res.Resources
import javax.inject.Inject
import nl.elletec.buienradar.R

class JamDelayFormatter @Inject constructor(
        private val resources: Resources
) {

    fun format(delay: Int?): String? {
        return if (delay != null && delay != 0) {
            // The delay is divided by 60 and rounded, so 90 becomes 2 because Math.round(1.5) is
            // 2.
            resources.getString(R.string.traffic_delay).format(Math.round(delay.toDouble() / 60))
        } else {
            null
        }
    }
}
