/*
 * Reports one SmartOcto page view per playout of a video. The Factory builds trackers from fixed
 * brand, date, URL and content values. onPlay starts a background request unless the current
 * playout is already marked tracked. trackPageView sets that mark only when the response succeeds,
 * and onPlayoutEnded clears it so the next playout reports again.
 */
package nl.elletec.videoplayer.analytics

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.elletec.videoplayer.analytics.network.SmartOctoApi
import nl.elletec.videoplayer.analytics.network.SmartOctoApiFactory
import nl.elletec.videoplayer.analytics.tracker.SessionTracker
import nl.elletec.videoplayer.analytics.tracker.SessionTrackerFactory
import nl.elletec.videoplayer.logger.RtlVideoPlayerLogger
import nl.elletec.videoplayer.model.Content

class SmartOctoSessionTracker(
    val brandId: String?,
    val videoPublishedDate: String?,
    val fullVideoUrl: String?,
    private val videoContent: Content) : SessionTracker {

    companion object {
        const val TAG = "SmartOctoSessionConsumer"
    }

    /**
     * Requests run on the IO dispatcher, so network work stays off the thread calling onPlay.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    val smartOctoApi: SmartOctoApi = SmartOctoApiFactory().create()
    /**
     * Gates onPlay; a failed or thrown request leaves it false, so a later onPlay tries again.
     */
    var videoTracked = false

    class Factory(
        private val brandId: String?,
        private val videoPublishedDate: String?,
        private val fullVideoUrl: String?,
        private val videoContent: Content
    ) : SessionTrackerFactory {
        /**
         * Each call builds a new tracker from the values stored in the factory.
         */
        override fun create(context: Context): SessionTracker {
            return SmartOctoSessionTracker(brandId, videoPublishedDate, fullVideoUrl, videoContent)
        }
    }

    override fun onPlay() {
        if (!videoTracked) {
            scope.launch {
                trackPageView()
            }
        }
    }

    override fun onPlayoutEnded() {
        videoTracked = false
    }

    private suspend fun trackPageView() {
        try {
            // Missing values fall back: brand to "rtlnl", timestamp to current epoch milliseconds
            // as text, uri to the content id.
            val smartOctoResponse = smartOctoApi.trackPageView(
                    brandId = brandId ?: "rtlnl",
                    timestamp = videoPublishedDate ?: System.currentTimeMillis().toString(),
                    title = videoContent.title,
                    videoID = videoContent.id,
                    rVideoID = videoContent.id,
                    uri = fullVideoUrl ?: videoContent.id,
                    platform = "android")

            if (!smartOctoResponse.isSuccessful) {
                RtlVideoPlayerLogger.error("SmartOctoSessionConsumer Unable to track SmartOcto event")
            } else {
                videoTracked = true
            }
        } catch (ex: Exception) {
            RtlVideoPlayerLogger.error("SmartOctoSessionConsumer SmartOcto tracking failed with exception $ex")
        }
    }
}
