/*
 * Models the radar background as exactly one of two cases, a plain color or a map bitmap, so a
 * `when` over it must handle both.
 */
package nl.elletec.buienradar.ui.today.radar.model

import android.graphics.Bitmap
import androidx.annotation.ColorInt

sealed class BackgroundDisplay {
    data class WithBackgroundColor(
        @ColorInt val color: Int,
        val fitCenter: Boolean
    ) : BackgroundDisplay()

    data class WithBackgroundMap(
        val background: Bitmap,
        val showLocationIndicator: Boolean
    ) : BackgroundDisplay()
}
