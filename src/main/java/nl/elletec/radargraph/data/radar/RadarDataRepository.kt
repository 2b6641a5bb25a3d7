/*
 * Builds radar data for display by resolving the background, mapping the definition into
 * RadarData, then loading each frame's bitmap in order and emitting an updated copy after every
 * frame. A failed frame load does not stop the flow: the frame keeps a null image but is still
 * marked done. A failed background load throws inside the channelFlow and ends it before anything
 * is sent. A blurred fallback bitmap is loaded separately for when no radar is available.
 */
package nl.elletec.radargraph.data.radar

import android.graphics.Bitmap

import javax.inject.Inject

import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

import nl.elletec.radargraph.data.utils.BitmapService
import nl.elletec.radargraph.data.utils.DataConfig
import nl.elletec.radargraph.domain.radar.model.BackgroundDefinition
import nl.elletec.radargraph.domain.radar.model.FrameUrl
import nl.elletec.radargraph.domain.radar.model.RadarBackground
import nl.elletec.radargraph.domain.radar.model.RadarData
import nl.elletec.radargraph.domain.radar.model.RadarDefinition
import nl.elletec.radargraph.domain.radar.repository.RadarRepository
import nl.elletec.radargraph.domain.utils.common.TResult
import nl.elletec.radargraph.domain.utils.common.getOrNull

class RadarDataRepository @Inject constructor(
    private val radarImageMapper: RadarImageMapper,
    private val bitmapService: BitmapService
) : RadarRepository {

    /**
     * Only WithMap does any loading; WithColor and WithTile copy their fields across and always
     * succeed.
     */
    private suspend fun getRadarBackground(backgroundDefinition: BackgroundDefinition): TResult<RadarBackground> =
        when (backgroundDefinition) {
            is BackgroundDefinition.WithMap -> {
                when (val bitmap = bitmapService.load(backgroundDefinition.url)) {
                    is TResult.Failure -> {
                        // The loader's own exception is dropped and replaced by this generic one.
                        TResult.failure(NullPointerException("Could not load background"))
                    }
                    is TResult.Success -> {
                        TResult.success(
                            RadarBackground.WithMap(
                                map = DataImage.ofBitmap(bitmap.value)
                            )
                        )
                    }
                }
            }
            is BackgroundDefinition.WithColor -> {
                TResult.success(
                    RadarBackground.WithColor(
                        isWeatherMap = backgroundDefinition.isWeatherMap,
                        fitCenter = backgroundDefinition.fitCenter
                    )
                )
            }
            is BackgroundDefinition.WithTile -> {
                TResult.success(
                    RadarBackground.WithTile(
                        location = backgroundDefinition.location
                    )
                )
            }
        }


    /**
     * Returns a new RadarData whose frame at index holds the loaded image and done = true, leaving
     * the input's list untouched. The frames list must have an entry at index or the list access
     * throws.
     */
    private suspend fun handleRadarFrame(
        radarData: RadarData,
        index: Int,
        frame: FrameUrl
    ): RadarData {
        return bitmapService.load(frame.imageUrl)
            .getOrNull()
            ?.let { bitmap ->
                DataImage.ofBitmap(bitmap)
            }.let { it ->
                val newFrame = radarData.frames[index]
                    .copy(image = it, done = true)

                val mutables = radarData.frames
                    .toMutableList()

                mutables[index] = newFrame

                radarData.copy(frames = mutables)
            }
    }

    override suspend fun getNoRadarAvailable(): TResult<Bitmap> {
        val bitmap = bitmapService.load(
            url = DataConfig.getRadarBackground("medium" , "NL"),
            hasBlurTransformation = true
        )

        return when(bitmap) {
            is TResult.Success -> {
                // Wrapping and unwrapping through DataImage gives back the same loaded bitmap.
                TResult.success(DataImage.ofBitmap(bitmap.value).getBitmap<Bitmap>())
            }
            is TResult.Failure -> {
                TResult.failure(NullPointerException("Could not load background"))
            }
        }
    }

    // Emits the radar data again after each frame has been loaded.
    override fun getRadarImage(radarDefinition: RadarDefinition): Flow<RadarData> = channelFlow<RadarData> {

        // Throwing here ends the flow before any frame is emitted.
        val background = when (val result = getRadarBackground(radarDefinition.background)) {
            is TResult.Failure -> throw IllegalStateException(result.exception.toString())
            is TResult.Success -> result.value
        }

        // If mapping fails, radarData stays null, the loop below sends nothing, and the flow
        // completes without emitting.
        var radarData = radarImageMapper.map(radarDefinition, background)
            .getOrNull()

        radarDefinition.items
                .forEachIndexed { index, frame ->

                    radarData
                        ?.let {
                            val data = handleRadarFrame(it, index, frame)
                            // Keeping the result means the next frame is applied on top, so each
                            // emission carries every frame loaded so far.
                            radarData = data
                            // Skips sending once the producer scope is no longer active.
                            if (isActive) {
                                send(data)
                            }
                        }
                }
    }

}
