/*
 * Shows amounts below 10 with one decimal and larger amounts with none; for example 12.6f gives
 * "13".
 */
package nl.elletec.buienradar.ui.mapping.formatter

import javax.inject.Inject

class PrecipitationAmountFormatter @Inject constructor(val numberFormatter: NumberFormatter) {
    fun format(value: Float): String {
        val numberOfDigits = if (value < 10) 1 else 0
        return numberFormatter.format(value, numberOfDigits)
    }
}
