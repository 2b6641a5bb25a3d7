/*
 * Converts a gust speed from m/s to km/h and inserts it into the unit_windgust string pattern;
 * null gives "-".
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter

import android.content.Context
import javax.inject.Inject
import nl.elletec.buienradar.shared.R

class WindGustFormatter @Inject constructor(
    private val context: Context,
    private val numberFormatter: NumberFormatter,
) {
    /**
     * For example, 10 m/s becomes 36.0 km/h before formatting.
     */
    private val metersPerSecondToKmh: Float = 3.6f
    fun format(windGust: Float?): String {
        return if (windGust != null) {
            val format = context.resources.getString(R.string.unit_windgust)
            String.format(format, numberFormatter.format(windGust * metersPerSecondToKmh, 1))
        } else {
            "-"
        }
    }
}
