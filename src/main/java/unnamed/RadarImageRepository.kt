/*
 * Produces a flow of radar frame sets whose images fill in one by one. The definition's background
 * is first resolved into render data, then the mapper builds the initial frames from it. Each
 * frame's bitmap is then loaded in order, and an updated RadarFrames is sent after each load.
 * getNoRadarAvailable separately loads a fixed background bitmap. Failed loads come back as
 * GraphFailure, or as frames without an image.
 */
package unnamed

import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.channelFlow

class RadarImageRepository(
	private val radarImageMapper: RadarImageMapper,
	private val bitmapService: BitmapService
) : RadarImageProvider {
	/**
	 * Only remote sources can fail here, when their bitmap load fails; the error is returned
	 * wrapped in GraphFailure rather than thrown.
	 */
	private suspend fun getRadarBackground(background: BackgroundSource): GraphResult {
		val graphResult = when (background) {
			is RemoteBackgroundSource -> {
				val loadResult = bitmapService.load(background.url)
				val bitmap = when (loadResult) {
					is GraphSuccess -> loadResult.value
					is GraphFailure -> return GraphFailure(NullPointerException("Could not load background"))
				}
				val image = ImageFactory.ofBitmap(bitmap)

				ImageRadarData(image)
			}
			is EmptyBackgroundSource -> EmptyRadarData(background.value)
			is GeneratedBackgroundSource -> GeneratedRadarData(background.first, background.second, background.third)
		}
		return GraphSuccess(graphResult)
	}

	override suspend fun getNoRadarAvailable(): GraphResult? {
		val backgroundSource = RadarBackgroundConfig.getRadarBackground("medium", "NL")
		val el = bitmapService.load(backgroundSource, true)
		return when (el) {
			is GraphSuccess -> {
				val image = ImageFactory.ofBitmap(el.value)
				val bitmap = image.bitmap
				GraphSuccess(bitmap)
			}
			is GraphFailure -> GraphFailure(NullPointerException("Could not load background"))
		}
	}

	override fun getRadarImage(radarDefinition: RadarDefinition) = channelFlow<RadarFrames> {
		val backgroundSource = radarDefinition.background
		val radarBackground = getRadarBackground(backgroundSource)

		// A background failure ends the flow with IllegalStateException carrying the error text,
		// so collectors see an exception instead of an empty flow.
		val loadedBackground = when (radarBackground) {
			is GraphSuccess -> radarBackground.value
			is GraphFailure -> throw IllegalStateException(radarBackground.error.toString())
		}

		val mapResult = radarImageMapper.map(radarDefinition, loadedBackground)

		// If mapping fails, currentFrames stays null and the loop skips every frame, so the flow
		// completes without emitting anything.
		var currentFrames = when (mapResult) {
			is GraphSuccess -> mapResult.value
			else -> null
		}

		radarDefinition.frames.forEachIndexed { index, frame ->
			val frames = currentFrames ?: return@forEachIndexed
			// Each step builds on the previous result, so the set sent for index 2 also holds the
			// images loaded for indexes 0 and 1.
			val newFrames = handleRadarFrame(frames, index, frame)

			currentFrames = newFrames

			// Updated frames are only emitted while the producer is still active
			if (isActive) {
				send(newFrames)
			}
		}
	}

	private suspend fun handleRadarFrame(frames: RadarFrames, index: Int, frame: RadarFrameSource): RadarFrames {
		val bitmapResult = bitmapService.load(frame.url)
		val bitmap = when (bitmapResult) {
			is GraphSuccess -> bitmapResult.value
			else -> null
		}
		// Indexes come from radarDefinition.frames, so the mapped frame list must have at least as
		// many entries or this lookup throws.
		val originalFrame = frames.frames[index]
		val radarFrame = RadarFrame(
			originalFrame.startTime,
			originalFrame.endTime,
			if (bitmap != null) {
				ImageFactory.ofBitmap(bitmap)
			} else {
				null
			},
			true
		)

		// The list is copied so the RadarFrames already sent downstream is left unchanged.
		val mutableFrameList = frames.frames.toMutableList()
		mutableFrameList[index] = radarFrame

		return RadarFrames(mutableFrameList, frames.data)
	}
}
