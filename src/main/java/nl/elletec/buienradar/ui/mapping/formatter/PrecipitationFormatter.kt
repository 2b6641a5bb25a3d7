/*
 * Formats an optional precipitation in millimetres. The amount text from
 * PrecipitationAmountFormatter is passed as a getString format argument, and null yields "-".
 */
package nl.elletec.buienradar.ui.mapping.formatter

import android.content.Context
import nl.elletec.buienradar.R
import javax.inject.Inject

class PrecipitationFormatter @Inject constructor(
    private val context: Context,
    private val precipitationAmountFormatter: PrecipitationAmountFormatter

) {
    fun format(precipitationMM: Float?) = precipitationMM?.let {
        context.resources.getString(
            R.string.unit_milli_meters,
            precipitationAmountFormatter.format(it)
        )
    } ?: "-"
}
