/*
 * Formats an optional precipitation amount for display, passing non-null values to
 * PrecipitationAmountFormatter and showing a dash when there is no value.
 */
package nl.elletec.buienradar.ui.forecast.graph.mappers.formatters

import javax.inject.Inject
import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationAmountFormatter

class SimplePrecipitationFormatter @Inject constructor(
    private val precipitationAmountFormatter: PrecipitationAmountFormatter
) {

    fun format(precipitation: Float?): String {
        // A null amount never reaches the formatter and falls back to "-".
        return precipitation?.let {
            precipitationAmountFormatter.format(it)
        } ?: "-"
    }
}
