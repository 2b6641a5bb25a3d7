/*
 * Turns an optional amount into display text by passing the PrecipitationAmountFormatter result as
 * the format argument of the unit string resource. A null amount becomes "-".
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter

import android.content.Context
import javax.inject.Inject
import nl.elletec.buienradar.shared.R

class PrecipitationFormatter @Inject constructor(
    private val context: Context,
    private val precipitationAmountFormatter: PrecipitationAmountFormatter
) {
    fun format(precipitationMM: Float?) =
        precipitationMM?.let { context.resources.getString(R.string.unit_milli_meters, precipitationAmountFormatter.format(it)) } ?: "-"
}
