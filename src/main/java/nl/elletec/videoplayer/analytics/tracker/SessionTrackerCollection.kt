/*
 * Sends each SessionTracker callback on to a fixed list of trackers, so callers can treat several
 * trackers as one. Each override calls the same method with the same arguments on every wrapped
 * tracker, in list order. If one tracker throws, the exception leaves forEach, and the trackers
 * after it in the list miss that event. With an empty list, every call does nothing.
 */
package nl.elletec.videoplayer.analytics.tracker

import com.valraro.tfkplayer.common.TFKError

/**
 * The list is stored as passed, without a copy, so later changes to a mutable list change which
 * trackers get the events that follow.
 */
class SessionTrackerCollection(
    private val trackers: List<SessionTracker>
) : SessionTracker {

    override fun onLoad() {
        trackers.forEach { it.onLoad() }
    }

    override fun onReady() {
        trackers.forEach { it.onReady() }
    }

    override fun onPlay() {
        trackers.forEach { it.onPlay() }
    }

    override fun onPause() {
        trackers.forEach { it.onPause() }
    }

    override fun onSeekStart(position: Long) {
        trackers.forEach { it.onSeekStart(position) }
    }

    override fun onSeekEnd(position: Long) {
        trackers.forEach { it.onSeekEnd(position) }
    }

    override fun onBufferStart() {
        trackers.forEach { it.onBufferStart() }
    }

    override fun onBufferEnd() {
        trackers.forEach { it.onBufferEnd() }
    }

    override fun onAdBreakStarted() {
        trackers.forEach { it.onAdBreakStarted() }
    }

    override fun onAdBreakEnded() {
        trackers.forEach { it.onAdBreakEnded() }
    }

    override fun onAdStarted() {
        trackers.forEach { it.onAdStarted() }
    }

    override fun onAdEnded() {
        trackers.forEach { it.onAdEnded() }
    }

    override fun onAdPaused() {
        trackers.forEach { it.onAdPaused() }
    }

    override fun onAdResumed() {
        trackers.forEach { it.onAdResumed() }
    }

    override fun onAdSkipped() {
        trackers.forEach { it.onAdSkipped() }
    }

    override fun onAdClicked() {
        trackers.forEach { it.onAdClicked() }
    }

    override fun onAdReachFirstQuartile() {
        trackers.forEach { it.onAdReachFirstQuartile() }
    }

    override fun onAdReachMidPoint() {
        trackers.forEach { it.onAdReachMidPoint() }
    }

    override fun onAdReachThirdQuartile() {
        trackers.forEach { it.onAdReachThirdQuartile() }
    }

    /**
     * This forwards the event to the wrapped trackers.
     */
    override fun onMute() {
        trackers.forEach { it.onMute() }
    }

    override fun onUnmute() {
        trackers.forEach { it.onUnmute() }
    }

    /**
     * Arguments go through unchanged; position is not checked against duration here.
     */
    override fun onProgress(currentPosition: Double, duration: Double) {
        trackers.forEach { it.onProgress(currentPosition, duration) }
    }

    /**
     * Every tracker receives the same error object.
     */
    override fun onError(error: TFKError) {
        trackers.forEach { it.onError(error) }
    }

    override fun onPlayoutEnded() {
        trackers.forEach { it.onPlayoutEnded() }
    }

    override fun enterFullScreen() {
        trackers.forEach { it.enterFullScreen() }
    }

    override fun exitFullScreen() {
        trackers.forEach { it.exitFullScreen() }
    }

    override fun enterPIPMode() {
        trackers.forEach { it.enterPIPMode() }
    }

    override fun exitPIPMode() {
        trackers.forEach { it.exitPIPMode() }
    }

    /**
     * Forwarded like every other event; this class holds nothing of its own to release.
     */
    override fun onDestroy() {
        trackers.forEach { it.onDestroy() }
    }
}
