/*
 * Sealed set of radar backgrounds: a plain colour with layout flags, a ready bitmap map, or tiles
 * for a Location, so a when over it can be exhaustive.
 */
package nl.elletec.radargraph.ui.view.radar.model

import android.graphics.Bitmap
import nl.elletec.radargraph.domain.location.Location

sealed class BackgroundDisplay {
    data class WithBackgroundColor(
        val fitCenter: Boolean,
        val showLocationIndicator: Boolean,
        val isWeatherMap: Boolean = true,
    ) : BackgroundDisplay()
    data class WithBackgroundMap(val background: Bitmap, val showLocationIndicator: Boolean) : BackgroundDisplay()
    data class WithTileBackground(
        val location: Location,
    ) : BackgroundDisplay()
}
