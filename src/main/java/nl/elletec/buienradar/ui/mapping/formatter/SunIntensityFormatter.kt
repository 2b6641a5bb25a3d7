/*
 * Inserts an optional sun intensity into its unit resource string with String.format, and returns
 * "-" for null.
 */
package nl.elletec.buienradar.ui.mapping.formatter

import android.content.Context
import nl.elletec.buienradar.R
import javax.inject.Inject

class SunIntensityFormatter @Inject constructor(
    private val context: Context
) {
    fun format(sunIntensity: Int?) =
        sunIntensity?.let { context.resources.getString(R.string.unit_sun_intensity).format(it) } ?: "-"
}
