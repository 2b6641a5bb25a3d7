/*
 * Formats an optional air pressure as text by rounding it to a whole number with NumberFormatter
 * and inserting it into a unit string; null gives "-".
 */
package nl.elletec.buienradar.ui.mapping.formatter

import android.content.Context
import nl.elletec.buienradar.R
import javax.inject.Inject

class AirPressureFormatter @Inject constructor(
    private val context: Context,
    private val numberFormatter: NumberFormatter
) {

    fun format(airPressure: Float?) = airPressure?.let {
        context.resources.getString(R.string.unit_air_pressure).format(numberFormatter.format(it, 0))
    } ?: "-"
}
