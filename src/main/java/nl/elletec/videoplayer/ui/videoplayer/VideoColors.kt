/*
 * Holds the colors used for the video player's slider, play/pause button, other controls, loading
 * icon and live-stream marker. Each constructor default matches the values in the shared default
 * instance, and @Immutable lets Compose treat an instance as unchanging.
 */
package nl.elletec.videoplayer.ui.videoplayer

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class VideoColors(
    val sliderActiveColor: Color = Color.White,
    val sliderInactiveColor: Color = Color.Gray,
    val playPauseButtonColor: Color = Color.White,
    val otherControlsColor: Color = Color.White,
    val loadingIconColor: Color = Color.White,
    val liveStreamColor: Color = defaultLiveStreamColor,
) {
    companion object {
        private val defaultLiveStreamColor = Color(0xFFD4000D)

        private val defaultColors = VideoColors(
            sliderActiveColor = Color.White,
            sliderInactiveColor = Color.Gray,
            playPauseButtonColor = Color.White,
            otherControlsColor = Color.White,
            loadingIconColor = Color.White,
            liveStreamColor = defaultLiveStreamColor
        )

        /**
         * Hands out the single instance built once in the companion, so each call returns the same
         * object.
         */
        val default: VideoColors get() = defaultColors

        /**
         * Gives the default live-stream color without creating a VideoColors.
         */
        val liveStreamColor: Color get() = defaultLiveStreamColor
    }
}
