/*
 * Formats a Float into text with a fixed number of decimals, a comma as decimal separator and no
 * grouping. It also turns negative zero results into plain zero.
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import javax.inject.Inject

class NumberFormatter @Inject constructor() {
    /**
     * Catches a bare "-0", for example -0.4f with zero digits under HALF_UP, if the regex step
     * leaves it.
     */
    private fun normalizeNegativeZero(formattedValue: String): String =
        if (formattedValue == "-0") "0" else formattedValue

    /**
     * A new DecimalFormat is built on every call, starting from the default-locale number
     * instance. The separators are then overridden, so the output does not depend on the locale.
     */
    private fun createDecimalFormat(
        numberOfDigits: Int,
        roundingMode: RoundingMode
    ): DecimalFormat = NumberFormat.getNumberInstance().let { format ->
        (format as DecimalFormat).apply {
            isGroupingUsed = false
            // The getter returns a copy of the symbols, so the changed copy must be assigned back,
            // otherwise the comma separator would not apply.
            decimalFormatSymbols = decimalFormatSymbols.apply {
                decimalSeparator = ','
                groupingSeparator = '.'
            }
            this.roundingMode = roundingMode
            // Equal minimum and maximum fix the decimals, so 10f with one digit gives "10,0".
            minimumFractionDigits = numberOfDigits
            maximumFractionDigits = numberOfDigits
        }
    }

    /**
     * -0.04f with one digit formats as "-0,0", and the lookahead drops the minus sign to give
     * "0,0".
     */
    fun format(value: Float, numberOfDigits: Int, roundingMode: RoundingMode = RoundingMode.HALF_UP) =
        with(createDecimalFormat(numberOfDigits, roundingMode).format(value)) {
            // Strips the minus sign from negative zero results such as "-0,0"
            normalizeNegativeZero(replace("^-(?=0(.0*)?$)".toRegex(), ""))
        }

    companion object
}
