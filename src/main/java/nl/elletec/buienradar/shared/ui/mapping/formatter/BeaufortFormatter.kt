/*
 * Turns an optional Beaufort value into display text by formatting it into a unit string resource,
 * and returns "-" when it is null.
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter

import android.content.Context
import javax.inject.Inject
import nl.elletec.buienradar.shared.R

class BeaufortFormatter @Inject constructor(private val context: Context) {
    fun format(beaufort: Int?) =
        beaufort?.let { context.resources.getString(R.string.unit_beaufort).format(it) } ?: "-"
}
