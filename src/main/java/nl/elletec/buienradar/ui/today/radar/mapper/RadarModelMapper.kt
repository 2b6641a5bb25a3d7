/*
 * Builds the RadarDisplay for the radar view. The caller's bounds and projection are passed
 * through unchanged. The background is derived from radarData.background: a map background passes
 * on its bitmap and is marked as scaled, while a color background resolves its MapColor to a color
 * int through the app's resources and carries its fitCenter flag along.
 */
package nl.elletec.buienradar.ui.today.radar.mapper

import android.content.Context

import androidx.core.content.ContextCompat

import javax.inject.Inject

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.radar.model.Bounds
import nl.elletec.buienradar.domain.radar.model.MapColor
import nl.elletec.buienradar.domain.radar.model.RadarBackground
import nl.elletec.buienradar.domain.radar.model.RadarData
import nl.elletec.buienradar.ui.today.radar.model.BackgroundDisplay
import nl.elletec.buienradar.ui.today.radar.model.Projection
import nl.elletec.buienradar.ui.today.radar.model.RadarDisplay

class RadarModelMapper @Inject constructor(private val context: Context) {

    /**
     * The when covers both RadarBackground subtypes with no else branch. isScaled is fixed to true
     * for every map background, whatever the data says.
     */
    private fun createBackgroundDisplay(data: RadarData): BackgroundDisplay =
        when (val bg = data.background) {
            is RadarBackground.WithMap ->
                BackgroundDisplay.WithBackgroundMap(bitmap = bg.map.bitmap, isScaled = true)
            is RadarBackground.WithColor ->
                BackgroundDisplay.WithBackgroundColor(
                    color = bg.color.toColorInt(context),
                    useFitCenter = bg.fitCenter,
                )
        }

    /**
     * This takes its own context parameter, which shadows the field. ContextCompat.getColor turns
     * the color resource id into an ARGB int.
     */
    private fun MapColor.toColorInt(context: Context): Int = when (this) {
        MapColor.WHITE -> ContextCompat.getColor(context, R.color.white)
        MapColor.BLUE -> ContextCompat.getColor(context, R.color.radar_background)
    }

    /**
     * Of radarData, only the background is read here. Its frames are mapped separately by
     * RadarFrameModelMapper.
     */
    fun map(radarData: RadarData, bounds: Bounds, projection: Projection): RadarDisplay =
        RadarDisplay(
            bounds = bounds,
            projection = projection,
            background = createBackgroundDisplay(data = radarData),
        )
}
