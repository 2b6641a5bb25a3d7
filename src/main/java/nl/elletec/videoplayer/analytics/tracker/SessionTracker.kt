/*
 * Defines the playback, ad and display-mode callbacks that an analytics tracker can receive. Each
 * callback defaults to doing nothing, so an implementation overrides only the events it needs.
 */
package nl.elletec.videoplayer.analytics.tracker

import com.valraro.tfkplayer.common.TFKError

interface SessionTracker {

    fun onLoad() = Unit
    fun onReady() = Unit
    fun onPlay() = Unit
    fun onPause() = Unit
    fun onMute() = Unit
    fun onUnmute() = Unit
    fun onSeekStart(position: Long) = Unit
    fun onSeekEnd(position: Long) = Unit
    fun onBufferStart() = Unit
    fun onBufferEnd() = Unit
    fun onAdBreakStarted() = Unit
    fun onAdBreakEnded() = Unit
    fun onAdStarted() = Unit
    fun onAdEnded() = Unit
    fun onAdPaused() = Unit
    fun onAdResumed() = Unit
    fun onAdSkipped() = Unit
    fun onAdClicked() = Unit
    fun onAdReachFirstQuartile() = Unit
    fun onAdReachMidPoint() = Unit
    fun onAdReachThirdQuartile() = Unit
    fun onPlayoutEnded() = Unit
    fun onError(error: TFKError) = Unit
    /**
     * Takes position and duration as Double, unlike the seek callbacks, which take a Long
     * position.
     */
    fun onProgress(currentPosition: Double, duration: Double) = Unit
    fun enterFullScreen() = Unit
    fun exitFullScreen() = Unit
    fun enterPIPMode() = Unit
    fun exitPIPMode() = Unit
    fun onDestroy() = Unit
}
