package nl.elletec.videoplayer.session

import com.valraro.tfkplayer.common.TFKError
import com.valraro.tfkplayer.common.TFKProgress
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.ad.TFKAdInfo

/**
 * Receives playback, ad and screen-mode events for one session, as created by a
 * SessionConsumerFactory.
 */
interface SessionConsumer {

    /**
     * Pauze or play the movie
     */
    fun onStateChanged(state: TFKState)

    /**
     * Progress or details of state
     */
    fun onProgress(progress: TFKProgress)

    /**
     * When the state for seeking starts
     */
    fun onSeekStart(position: Long)

    /**
     * When the seek stopped and the video is playing again
     */
    fun onSeekEnd(position: Long)

    fun onPlayoutEnded()

    fun onPause()

    fun onResume()

    fun onError(error: TFKError)

    fun onDestroy()

    /** Callback called whenever the Ad has changed state */
    fun onAdStateChanged(state: TFKState, adInfo: TFKAdInfo)

    fun enterPIPMode()

    fun enterFullScreen()

    fun exitFullScreen()

    fun exitPIPMode()
}
