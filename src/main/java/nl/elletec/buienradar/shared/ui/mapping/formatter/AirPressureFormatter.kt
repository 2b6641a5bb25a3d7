/*
 * Turns an optional air pressure into display text: NumberFormatter rounds it to a whole number
 * and the unit string resource formats it. Null becomes "-".
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter

import android.content.Context
import javax.inject.Inject
import nl.elletec.buienradar.shared.R

class AirPressureFormatter @Inject constructor(
    private val context: Context,
    private val numberFormatter: NumberFormatter
) {
    fun format(airPressure: Float?) = airPressure?.let {
        context.resources.getString(R.string.unit_air_pressure).format(
            numberFormatter.format(it, 0)
        )
    } ?: "-"
}
