/*
 * Formats optional temperatures rounded to whole degrees, either as text with a degree unit
 * resource (the C variant when hasCelsius is set) or as an Int.
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter

import android.content.Context
import javax.inject.Inject
import nl.elletec.buienradar.shared.R

class TemperatureFormatter @Inject constructor(
    private val context: Context,
    private val numberFormatter: NumberFormatter
) {
    fun format(temperature: Float?, hasCelsius:Boolean = false) = temperature?.let {
        context.resources.getString(
            if (hasCelsius) R.string.unit_degrees_with_c else R.string.unit_degrees,
            numberFormatter.format(it, 0)
        )
        } ?: "-"


    /**
     * Rounds the value to whole-number text and parses it back. -0.4f becomes "0" and then 0, and
     * a null input gives 0.
     */
    fun formatIntValue(temperature: Float?) = temperature?.let {
        numberFormatter.format(it, 0).toIntOrNull()
    } ?: 0
}
