/*
 * Models the three ways the radar background can be drawn: a plain color, a ready bitmap map, or
 * tiles around a location. Because the class is sealed, a when over it can cover every variant.
 */
package nl.elletec.buienradar.shared.ui.radar.model

import android.graphics.Bitmap
import nl.elletec.buienradar.domain.location.model.Location

internal sealed class BackgroundDisplay {

    data class WithBackgroundColor(
        val fitCenter: Boolean,
        val showLocationIndicator: Boolean,
        val isWeatherMap: Boolean = true
    ) : BackgroundDisplay()

    data class WithBackgroundMap(
        val background: Bitmap,
        val showLocationIndicator: Boolean
    ) : BackgroundDisplay()

    data class WithTileBackground(
        val location: Location
    ) : BackgroundDisplay()
}
