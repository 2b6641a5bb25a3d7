/*
 * Shows a content-rating prompt at set moments of playback by emitting the viewer advisor on a
 * replayed shared flow. Player callbacks arrive through the SessionConsumer methods, and only
 * onStateChanged and onAdStateChanged act on them. Each calls queueNextUpdate, which launches a
 * delayed emit on the main dispatcher under one supervisor job. A prompt is queued 2 s after the
 * first START, 0.5 s after the last ad of a pod ends, or at once when play resumes after a pause
 * of over two minutes; an ad start cancels the pending one.
 */
package nl.elletec.videoplayer.rtlxl.rating

import android.content.Context

import com.valraro.tfkplayer.common.TFKError
import com.valraro.tfkplayer.common.TFKProgress
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.ad.TFKAdInfo

import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import nl.elletec.videoplayer.DefaultDispatcherProvider
import nl.elletec.videoplayer.DispatcherProvider
import nl.elletec.videoplayer.content.ContentRatingViewerAdvisor
import nl.elletec.videoplayer.content.VideoContent
import nl.elletec.videoplayer.extensions.doNothing
import nl.elletec.videoplayer.logger.RtlVideoPlayerLogger
import nl.elletec.videoplayer.session.PlayerRatingPrompt
import nl.elletec.videoplayer.session.SessionConsumer
import nl.elletec.videoplayer.session.SessionConsumerFactory

/**
 * Pause length in milliseconds that must be exceeded before a PLAY shows the prompt again.
 */
const val NICAM_PAUSE_DELAY = 120000L // 2 min

open class ContentRatingSessionConsumer(
        contentRating: ContentRatingViewerAdvisor,
        private val dispatchers: DispatcherProvider = DefaultDispatcherProvider(),
) : SessionConsumer, PlayerRatingPrompt, CoroutineScope {

    /**
     * Parent of every queued prompt job, so onDestroy can cancel them all at once; later launches
     * in the cancelled scope start cancelled and emit nothing.
     */
    private val supervisorJob = SupervisorJob()
    private var queuedUpdate: Job? = null
    internal var timeWhenPauseStarted: Long = 0
    override val coroutineContext: CoroutineContext
        get() = supervisorJob + dispatchers.main()

    private val viewerAdvisor = contentRating

    /**
     * Null means no prompt is pending, and START queues one only then; it is set to true when a
     * prompt is queued and reset to null when that prompt emits.
     */
    private val promptShown = AtomicReference<Boolean?>(null)

    /**
     * Replay of one lets a collector that subscribes after the emit still receive the latest
     * advisor.
     */
    override val promptRating = MutableSharedFlow<ContentRatingViewerAdvisor>(replay = 1)

    override fun onAdStateChanged(state: TFKState, adInfo: TFKAdInfo) {
        RtlVideoPlayerLogger.verbose("Rating#onAdStateChanged() called with: state = $state, adInfo = $adInfo")
        when (state) {
            TFKState.AD_START -> {
                queuedUpdate?.cancel()
            }
            TFKState.AD_END -> {
                // Returns quietly when the ad or its pod is missing; the prompt only follows the
                // last ad of a pod, for example position 3 of 3.
                val pod = adInfo.ad?.pod ?: return
                if (pod.adPosition == pod.totalAds) {
                    promptShown.set(true)
                    queueNextUpdate(500)
                }
            }
            else -> {
                doNothing
            }
        }
    }

    override fun onDestroy() {
        supervisorJob.cancel()
    }

    override fun onError(error: TFKError) {
    }

    override fun onPause() {
    }

    override fun onPlayoutEnded() {
    }

    override fun onProgress(progress: TFKProgress) {
    }

    override fun onResume() {
    }

    override fun onSeekEnd(position: Long) {
    }

    override fun onSeekStart(position: Long) {
    }

    override fun onStateChanged(state: TFKState) {
        RtlVideoPlayerLogger.verbose("Rating#onStateChanged() called with: state = $state")
        val isFirstPlay = promptShown.get() == null
        when (state) {
            TFKState.START -> {
                if (isFirstPlay) {
                    promptShown.set(true)
                    queueNextUpdate()
                }
            }
            TFKState.PAUSE -> {
                timeWhenPauseStarted = System.currentTimeMillis()
            }
            TFKState.PLAY -> { // show popup after a pause of more than 2 min
                // The pause must be strictly longer than the limit, e.g. PAUSE at 0 and PLAY at
                // 120001 ms shows the prompt. A value of 0 means no PAUSE has been seen since the
                // last PLAY.
                val showAfterPause = (timeWhenPauseStarted > 0 &&
                        (System.currentTimeMillis() - timeWhenPauseStarted) > NICAM_PAUSE_DELAY)
                // Clearing the timestamp counts each pause once, so a second PLAY without a new
                // PAUSE does not prompt again.
                timeWhenPauseStarted = 0
                RtlVideoPlayerLogger.verbose("Rating#NICAM Show after pause $showAfterPause")
                if (showAfterPause) {
                    promptShown.set(true)
                    queueNextUpdate(0)
                }
            }
            else -> {
                doNothing
            }
        }
    }

    /**
     * Stores the new job so an AD_START can cancel it; with a delay of 0 the emit still goes
     * through a launched coroutine.
     */
    open fun queueNextUpdate(delayMillis: Long = SCHEDULE_SHOW_RATING) {
        RtlVideoPlayerLogger.verbose("Rating#Show NICAM in $delayMillis miliseconds")
        queuedUpdate = launch {
            delay(delayMillis)
            RtlVideoPlayerLogger.verbose("Rating#Show NICAM now")
            promptShown.set(null)
            promptRating.emit(viewerAdvisor) // Dispatched to main dispatcher already
        }
    }

    companion object {
        /**
         * Delay in milliseconds before the prompt after the first START.
         */
        const val SCHEDULE_SHOW_RATING = 2000L
    }

    override fun enterFullScreen() {
    }

    override fun enterPIPMode() {
    }

    override fun exitFullScreen() {
    }

    override fun exitPIPMode() {
    }

    class Factory(contentRating: ContentRatingViewerAdvisor) : SessionConsumerFactory {

        private val contentRating = contentRating

        override fun create(context: Context, videoContent: VideoContent): SessionConsumer {
            // Each call builds a new consumer, with its own flag and jobs, around the same
            // advisor.
            return ContentRatingSessionConsumer(contentRating)
        }
    }
}
