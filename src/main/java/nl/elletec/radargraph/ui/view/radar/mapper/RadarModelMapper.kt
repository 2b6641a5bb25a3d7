/*
 * Builds a RadarDisplay from its inputs: bounds and projection pass through unchanged, and only
 * the RadarData background is converted. createBackgroundDisplay maps each RadarBackground kind to
 * its BackgroundDisplay kind and decides whether to show the location indicator.
 */
package nl.elletec.radargraph.ui.view.radar.mapper

import android.graphics.Bitmap

import javax.inject.Inject

import nl.elletec.radargraph.domain.radar.model.Bounds
import nl.elletec.radargraph.domain.radar.model.RadarBackground
import nl.elletec.radargraph.domain.radar.model.RadarData
import nl.elletec.radargraph.ui.view.radar.model.BackgroundDisplay
import nl.elletec.radargraph.ui.view.radar.model.Projection
import nl.elletec.radargraph.ui.view.radar.model.RadarDisplay

class RadarModelMapper @Inject constructor() {

    /**
     * With no else branch, the compiler needs every RadarBackground type covered. The location
     * indicator is always shown for a map and follows fitCenter for a color background.
     */
    private fun createBackgroundDisplay(radarData: RadarData) = when (val background = radarData.background) {
        is RadarBackground.WithMap -> {
            BackgroundDisplay.WithBackgroundMap(
                background = background.map.getBitmap<Bitmap>(),
                showLocationIndicator = true
            )
        }
        is RadarBackground.WithColor -> {
            BackgroundDisplay.WithBackgroundColor(
                fitCenter = background.fitCenter,
                isWeatherMap = background.isWeatherMap,
                showLocationIndicator = background.fitCenter
            )
        }
        is RadarBackground.WithTile -> {
            BackgroundDisplay.WithTileBackground(
                location = background.location
            )
        }
    }

    /**
     * radarData is used only for its background.
     */
    fun map(
        radarData: RadarData,
        bounds: Bounds,
        projection: Projection,
    ): RadarDisplay {
        return RadarDisplay(
            radarBounds = bounds,
            projection = projection,
            background = createBackgroundDisplay(radarData),
        )
    }
}
