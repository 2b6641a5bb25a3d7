/*
 * Uses one decimal below 10 and none from 10 up, so 3.25f gives "3,3" and 12.4f gives "12".
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter

import javax.inject.Inject

class PrecipitationAmountFormatter @Inject constructor(
    val numberFormatter: NumberFormatter
) {
    fun format(value: Float) =
        numberFormatter.format(value, if (value < 10f) 1 else 0)
}
