/*
 * Formats an optional visibility as a whole number below 1000 and otherwise divided by 1000 with
 * one decimal, each in its own unit string; null gives "-".
 */
package nl.elletec.buienradar.ui.mapping.formatter

import android.content.Context
import nl.elletec.buienradar.R
import javax.inject.Inject

class VisibilityFormatter @Inject constructor(
    private val context: Context,
    private val numberFormatter: NumberFormatter
) {
    fun format(visibility: Int?) = visibility?.let {
        // For example, 850 goes into the metres string unchanged, while 2500 becomes 2.5f and is
        // shown as "2,5".
        if (it < 1000) {
            context.resources.getString(R.string.unit_meters).format(it)
        } else {
            context.resources.getString(R.string.unit_visiblity)
                .format(numberFormatter.format((it / 1000f), 1))
        }
    } ?: "-"
}
