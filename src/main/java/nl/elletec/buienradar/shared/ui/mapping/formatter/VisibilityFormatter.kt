/*
 * Turns an optional visibility value into display text and switches the unit resource at 1000. A
 * null value becomes "-".
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter

import android.content.Context
import javax.inject.Inject
import nl.elletec.buienradar.shared.R

class VisibilityFormatter @Inject constructor(
    private val context: Context,
    private val numberFormatter: NumberFormatter
) {
    fun format(visibility: Int?) = visibility?.let {
        // Values below 1000 are shown whole with the meters resource. From 1000 up the value is
        // divided by 1000 with one decimal, so 12300 gives "12,3".
        if(it < 1000) {
            context.resources.getString(R.string.unit_meters).format(it)
        } else {
            context.resources.getString(R.string.unit_visiblity).format(numberFormatter.format(it / 1000f,1))
        }
    } ?: "-"
}
