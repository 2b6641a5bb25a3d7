/*
 * Turns an optional humidity value into display text by formatting it into a unit string resource.
 * A null value becomes "-".
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter

import android.content.Context
import javax.inject.Inject
import nl.elletec.buienradar.shared.R

class HumidityFormatter @Inject constructor(private val context: Context) {
    fun format(humidity: Int?): String =
        humidity?.let { context.resources.getString(R.string.unit_humidity).format(it) } ?: "-"
}
