/*
 * Builds a stream of radar states for one definition. The background is loaded first, then mapped
 * into an initial state whose frames all start unloaded. Each frame's image is then loaded in item
 * order, and a new copy of the whole state is emitted after each one. The mutable state variable
 * carries each updated copy into the next frame's step, so frames already loaded stay loaded in
 * later emissions.
 */
package nl.elletec.buienradar.data.components.radar

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import nl.elletec.buienradar.data.components.bitmap.BitmapService
import nl.elletec.buienradar.domain.radar.model.BackgroundDefinition
import nl.elletec.buienradar.domain.radar.model.FrameUrl
import nl.elletec.buienradar.domain.radar.model.RadarBackground
import nl.elletec.buienradar.domain.radar.model.RadarData
import nl.elletec.buienradar.domain.radar.model.RadarDefinition
import nl.elletec.buienradar.domain.radar.repository.RadarRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.getOrNull

/**
 * Repository which loads the radar images.
 *
 * Returns a Flow with updates of the image state for the provided radar definition.
 *
 * Emits an update each time the next frame has been loaded.
 */
class RadarDataRepository @Inject constructor(
    private val radarImageMapper: RadarImageMapper,
    private val bitmapService: BitmapService
) : RadarRepository {

    private suspend fun loadBackground(
        backgroundDefinition: BackgroundDefinition
    ): TResult<RadarBackground> {
        // Only the map variant does I/O. The color and tile variants succeed at once, built from
        // the definition's own fields.
        return when (backgroundDefinition) {
            is BackgroundDefinition.WithColor ->
                TResult.success(
                    RadarBackground.WithColor(
                        fitCenter = backgroundDefinition.fitCenter,
                        isWeatherMap = backgroundDefinition.isWeatherMap
                    )
                )
            is BackgroundDefinition.WithMap -> {
                // Any bitmap service failure is replaced by a new NullPointerException, so the
                // original cause is not passed on.
                when (val bitmapResult = bitmapService.load(backgroundDefinition.url)) {
                    is TResult.Failure -> TResult.failure(NullPointerException("Could not load background"))
                    is TResult.Success -> TResult.success(
                        RadarBackground.WithMap(image = DataImage.ofBitmap(bitmapResult.value))
                    )
                }
            }
            is BackgroundDefinition.WithTile -> TResult.success(
                RadarBackground.WithTile(location = backgroundDefinition.location)
            )
        }
    }

    /**
     * The index must be valid in radarData.frames. This relies on the mapper having built one
     * frame per definition item, in the same order.
     */
    private suspend fun updateFrame(
        radarData: RadarData,
        index: Int,
        frame: FrameUrl
    ): RadarData {
        // Actually load the radarframe image
        val image = bitmapService.load(frame.imageUrl)
        // A failed image load still marks the frame as loaded, but with a null image. That way a
        // frame that was tried and failed differs from one not yet tried.
        val radarFrame = radarData.frames[index].copy(
            image = image.getOrNull()?.let { DataImage.ofBitmap(it) },
            loaded = true
        )
        // The list is copied, not changed in place, so states already sent keep their own frames.
        val newFrames = radarData.frames.toMutableList().also { it[index] = radarFrame }
        return radarData.copy(
            frames = newFrames
        )
    }

    override fun getRadarImage(radarDefinition: RadarDefinition): Flow<RadarData> {
        return channelFlow {
            // If the background fails, the flow ends with an IllegalStateException that carries
            // only the failure's text.
            val background = when (val backgroundResult = loadBackground(radarDefinition.background)) {
                is TResult.Failure -> throw IllegalStateException(backgroundResult.exception.toString())
                is TResult.Success -> backgroundResult.value
            }

            // If mapping fails, state is null, so no frame is loaded or sent and the flow
            // completes with no values.
            var state = radarImageMapper.map(
                radarDefinition = radarDefinition,
                background = background
            ).getOrNull()

            radarDefinition.items.forEachIndexed { index, frame ->
                val frameState = state?.let { updateFrame(it, index, frame) }
                state = frameState
                when (frameState) {
                    // Returning from the lambda skips only this item. Because state is now null,
                    // every later item is skipped too.
                    null -> return@forEachIndexed
                    else -> if (isActive) send(frameState)
                }
            }
        }
    }
}
