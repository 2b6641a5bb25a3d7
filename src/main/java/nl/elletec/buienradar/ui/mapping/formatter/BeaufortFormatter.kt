/*
 * Inserts an optional Beaufort force into its unit resource string with String.format, and returns
 * "-" for null.
 */
package nl.elletec.buienradar.ui.mapping.formatter

import android.content.Context
import nl.elletec.buienradar.R
import javax.inject.Inject

class BeaufortFormatter @Inject constructor(
    private val context: Context
) {
    fun format(beaufort: Int?) =
        beaufort?.let { context.resources.getString(R.string.unit_beaufort).format(it) } ?: "-"
}
