/*
 * Formats an optional temperature rounded to whole degrees by NumberFormatter, so -0.4f shows as
 * "0" inside the degrees unit string; null gives "-".
 */
package nl.elletec.buienradar.ui.mapping.formatter

import android.content.Context
import nl.elletec.buienradar.R
import javax.inject.Inject

class TemperatureFormatter @Inject constructor(
    private val context: Context,
    private val numberFormatter: NumberFormatter
) {
    fun format(temperature: Float?) = temperature?.let {
        context.resources.getString(
            R.string.unit_degrees,
            numberFormatter.format(it, 0)
        )
    } ?: "-"
}
