/*
 * Formats an optional wind gust with one decimal inside the wind gust unit string, or returns "-"
 * for null.
 */
package nl.elletec.buienradar.ui.mapping.formatter

import android.content.Context
import nl.elletec.buienradar.R
import javax.inject.Inject

class WindGustFormatter @Inject constructor(
    private val context: Context,
    private val numberFormatter: NumberFormatter
) {
    /**
     * Multiplying by 3.6 converts metres per second to km/h; for example, 10f is shown as "36,0".
     */
    private val msToKmhFactor = 3.6f

    fun format(windGust: Float?) = windGust?.let {
        context.resources.getString(R.string.unit_windgust)
            .format(numberFormatter.format(it * msToKmhFactor, 1))
    } ?: "-"
}
