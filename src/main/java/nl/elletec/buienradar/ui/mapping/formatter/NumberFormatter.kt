/*
 * Formats floats with a fixed number of decimals. It uses a comma decimal separator, no grouping
 * and half-up rounding, and it removes the sign from negative values that round to zero.
 */
package nl.elletec.buienradar.ui.mapping.formatter

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import javax.inject.Inject

class NumberFormatter @Inject constructor() {

    private fun String.normalizeZero() = if (this == "-0") "0" else this

    /**
     * A new DecimalFormat is built on every call, so no format instance is shared between calls.
     */
    private fun createDecimalFormat(numberOfDigits: Int): DecimalFormat {
        val numberFormat = NumberFormat.getNumberInstance() as DecimalFormat
        numberFormat.isGroupingUsed = false
        val symbols = numberFormat.decimalFormatSymbols
        symbols.decimalSeparator = ','
        symbols.groupingSeparator = '.'
        numberFormat.decimalFormatSymbols = symbols
        numberFormat.roundingMode = RoundingMode.HALF_UP
        // Setting the minimum and maximum fraction digits to the same value pads or cuts to
        // exactly numberOfDigits; for example 3f with 1 gives "3,0", and 0.5f with 0 gives "1".
        numberFormat.minimumFractionDigits = numberOfDigits
        numberFormat.maximumFractionDigits = numberOfDigits
        return numberFormat
    }

    /**
     * The regex "." matches any character, including the comma, so -0.04f with one digit formats
     * as "-0,0" and ends up as "0,0".
     */
    fun format(value: Float, numberOfDigits: Int): String {
        // Drops the minus sign from values that round to zero, e.g. "-0,0"
        return createDecimalFormat(numberOfDigits).format(value)
            .replace(Regex("^-(?=0(.0*)?$)"), "")
            .normalizeZero()
    }

    companion object
}
