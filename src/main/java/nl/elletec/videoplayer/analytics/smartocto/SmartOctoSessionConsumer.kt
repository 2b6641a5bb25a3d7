/*
 * Reports one SmartOcto video-play event per playout. The first PLAY state sends the event and
 * sets trackingStarted, so later PLAY states, such as those after a pause or a seek, send nothing.
 * onPlayoutEnded clears the flag so that a replay sends again. The request runs in a new IO
 * coroutine with a freshly built API client, and failures are only logged. The nested Factory
 * hands the same brand, date and URL to every consumer it creates.
 */
package nl.elletec.videoplayer.analytics.smartocto

import android.content.Context

import com.valraro.tfkplayer.common.TFKError
import com.valraro.tfkplayer.common.TFKProgress
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.ad.TFKAdInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nl.elletec.videoplayer.analytics.network.SmartOctoApiFactory
import nl.elletec.videoplayer.content.ContentWithTitle
import nl.elletec.videoplayer.content.VideoContent
import nl.elletec.videoplayer.logger.RtlVideoPlayerLogger
import nl.elletec.videoplayer.session.SessionConsumer
import nl.elletec.videoplayer.session.SessionConsumerFactory

internal class SmartOctoSessionConsumer(
    val brandId: String?,
    val videoPublishedDate: String?,
    val fullVideoUrl: String?,
    private val videoContent: VideoContent
) : SessionConsumer {

    companion object {
        const val TAG = "SmartOctoSessionConsumer"
    }

    override fun onStateChanged(state: TFKState) {
        when (state) {
            TFKState.PLAY -> {
                // The flag is set right after the request is launched, not after it completes.
                if (!trackingStarted) {
                    sendPageView()
                }
                trackingStarted = true
            }
            else -> {}
        }
    }
    private var trackingStarted = false
    private fun sendPageView() {
        // Content without a title is reported with an empty title.
        val videoTitle = if(videoContent is ContentWithTitle) {
            videoContent.title
        } else  ""

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val smartOctoApi = SmartOctoApiFactory().create()
                // Missing values fall back: brand to "rtlnl", timestamp to the current epoch
                // milliseconds and uri to the content id; both video id parameters carry the same
                // content id.
                val result = smartOctoApi.trackPageView(
                    brandId = brandId ?: "rtlnl",
                    timestamp = videoPublishedDate ?: System.currentTimeMillis().toString(),
                    title = videoTitle,
                    videoID = videoContent.id,
                    rVideoID = videoContent.id,
                    uri = fullVideoUrl ?: videoContent.id,
                    platform = "android"
                )

                // A non-success HTTP status is only logged and trackingStarted stays true, so no
                // retry happens before playout ends.
                if (!result.isSuccessful) {
                    RtlVideoPlayerLogger.error("$TAG Unable to track SmartOcto event")
                }

            } catch (e: Exception) {
                // An exception clears the flag, so a later PLAY state tries to send again.
                trackingStarted = false
                RtlVideoPlayerLogger.error("$TAG SmartOcto tracking failed with exception $e")
            }
        }
    }

    override fun enterFullScreen() {

    }

    override fun exitFullScreen() {

    }

    override fun enterPIPMode() {

    }

    override fun exitPIPMode() {

    }

    override fun onPlayoutEnded() {
        // Lets the next PLAY state after a completed playout send a new event.
        trackingStarted = false
    }

    override fun onDestroy() {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onError(error: TFKError) {

    }

    override fun onAdStateChanged(state: TFKState, adInfo: TFKAdInfo) {

    }

    override fun onSeekStart(position: Long) {

    }

    override fun onSeekEnd(position: Long) {

    }

    override fun onProgress(progress: TFKProgress) {

    }

    class Factory(private val brandId: String?, private val videoPublishedDate: String?, private val fullVideoUrl: String?) : SessionConsumerFactory {
        override fun create(context: Context, videoContent: VideoContent): SessionConsumer {
            return SmartOctoSessionConsumer(brandId, videoPublishedDate, fullVideoUrl, videoContent)
        }

    }
}
