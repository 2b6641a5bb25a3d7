/*
 * Builds the RadarDisplay for radar data by pairing the given bounds and projection with a
 * BackgroundDisplay. The background variant is chosen by the type of the data's background. The
 * mapper keeps no state between calls.
 */
package nl.elletec.buienradar.shared.ui.radar.mapper

import android.graphics.Bitmap
import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import nl.elletec.buienradar.domain.radar.model.Bounds
import nl.elletec.buienradar.domain.radar.model.RadarBackground
import nl.elletec.buienradar.domain.radar.model.RadarData
import nl.elletec.buienradar.shared.ui.radar.model.BackgroundDisplay
import nl.elletec.buienradar.shared.ui.radar.model.Projection
import nl.elletec.buienradar.shared.ui.radar.model.RadarDisplay

@StabilityInferred(parameters = 0)
class RadarModelMapper @Inject constructor() {
    /**
     * Chooses the display variant by matching the background's type. With no else branch, each
     * RadarBackground subtype needs its own case here.
     */
    private fun createBackgroundDisplay(radarData: RadarData): BackgroundDisplay =
        when (val background = radarData.background) {
            is RadarBackground.WithColor -> {
                BackgroundDisplay.WithBackgroundColor(
                    background.fitCenter,
                    background.fitCenter,
                    background.isWeatherMap,
                )
            }
            is RadarBackground.WithMap -> {
                BackgroundDisplay.WithBackgroundMap(background.map.bitmap as Bitmap, true)
            }
            is RadarBackground.WithTile -> {
                BackgroundDisplay.WithTileBackground(background.location)
            }
        }

    fun map(
        radarData: RadarData,
        bounds: Bounds,
        projection: Projection,
    ): RadarDisplay {
        // The background is resolved first, while bounds and projection pass through to
        // RadarDisplay unchanged.
        val backgroundDisplay = createBackgroundDisplay(radarData)

        return RadarDisplay(bounds, projection, backgroundDisplay)
    }
}
