/*
 * Formats a metre distance for display, returning null for null or zero.
 */
package nl.elletec.buienradar.ui.formatter

import javax.inject.Inject

class DistanceFormatter @Inject constructor() {

    fun format(distance: Int?): String? {
        return if (distance != null && distance != 0) {
            // Values of 1000 and up are rounded to whole kilometres, so 1500 gives "2 km".
            if (distance < 1000) "$distance m" else Math.round(distance / 1000.0).toString() + " km"
        } else {
            null
        }
    }
}
