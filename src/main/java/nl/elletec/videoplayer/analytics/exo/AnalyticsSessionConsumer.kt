/*
 * Feeds player sessions into an ExoPlayer analytics collector. The nested Factory builds a
 * collector from a fixed config and tags it with source metadata taken from the content. It
 * attaches the wrapper's underlying player when one exists and wraps the collector in a consumer.
 * Every playback callback of the consumer is empty except onDestroy, which detaches the player, so
 * the collector works on its own between attach and destroy.
 */
package nl.elletec.videoplayer.analytics.exo

import android.content.Context

import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.analytics.media3.exoplayer.api.IMedia3ExoPlayerCollector
import com.valraro.tfkplayer.common.TFKError
import com.valraro.tfkplayer.common.TFKProgress
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.ad.TFKAdInfo
import com.valraro.tfkplayer.exo.TFKExoPlayer

import nl.elletec.videoplayer.content.ContentWithTitle
import nl.elletec.videoplayer.content.LiveContent
import nl.elletec.videoplayer.content.VideoContent
import nl.elletec.videoplayer.session.SessionConsumer
import nl.elletec.videoplayer.session.SessionConsumerFactory

internal class AnalyticsSessionConsumer(private val analyticsCollector: IMedia3ExoPlayerCollector) : SessionConsumer {

    override fun onStateChanged(state: TFKState) {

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

    }

    override fun onDestroy() {
        // Ends collection for this session, and is the consumer's only call into the collector.
        analyticsCollector.detachPlayer()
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

    class Factory(
        private val exoPlayer: TFKExoPlayer?,
        private val userId: String?
    ) : SessionConsumerFactory {
        /**
         * Returns null when no player wrapper was given, so the session then gets no analytics
         * consumer.
         */
        override fun create(context: Context, videoContent: VideoContent): SessionConsumer? {
            val analyticsConfig = AnalyticsConfig(
                "BITMOVIN_ANALYTICS_LICENSE_KEY"
            )

            // Untitled content reports its id as the title, so content with id "abc" and no title
            // is sent with title "abc".
            val videoTitle = if (videoContent is ContentWithTitle) {
                videoContent.title
            } else videoContent.id

            // Uses the application context, so the collector keeps no reference to a shorter-lived
            // context such as an activity.
            val collector = IMedia3ExoPlayerCollector.Factory
                .create(context = context.applicationContext, config = analyticsConfig)
                .apply {
                    setSourceMetadata(
                        SourceMetadata(
                            title = videoTitle,
                            videoId = videoContent.id,
                            isLive = videoContent is LiveContent
                        )
                    )
            }

            // A consumer is created whenever a player wrapper exists, even if it has no player attached yet
            return exoPlayer?.let {
                // Attaches only when the wrapper already holds a player; otherwise the collector
                // stays unattached.
                it.player?.let { player -> collector.attachPlayer(player) }
                AnalyticsSessionConsumer(collector)
            }
        }

    }
}
