/*
 * Converts a color string into a packed ARGB int; unparseable strings throw.
 */
package nl.elletec.radargraph.data.utils

import android.graphics.Color
import javax.inject.Inject

class ColorMapper @Inject constructor() {
    fun map(colorString: String): Int = Color.parseColor(colorString)
}
