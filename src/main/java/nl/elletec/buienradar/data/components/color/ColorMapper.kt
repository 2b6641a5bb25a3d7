package nl.elletec.buienradar.data.components.color

import android.graphics.Color
import androidx.annotation.ColorInt
import javax.inject.Inject

/**
 * Service to map a string value to a color int.
 */
class ColorMapper @Inject constructor() {
    /**
     * Transform string to color int
     *
     * @param colorString to map to color int
     * @return color int
     */
    @ColorInt
    fun map(colorString: String): Int = Color.parseColor(colorString)
}
