/*
 * Inserts an optional humidity value into its unit resource string, or returns "-" when there is
 * no value.
 */
package nl.elletec.buienradar.ui.mapping.formatter

import android.content.Context
import nl.elletec.buienradar.R
import javax.inject.Inject

class HumidityFormatter @Inject constructor(private val context: Context) {
    fun format(humidity: Int?) =
        humidity?.let { context.resources.getString(R.string.unit_humidity).format(it) } ?: "-"

}
