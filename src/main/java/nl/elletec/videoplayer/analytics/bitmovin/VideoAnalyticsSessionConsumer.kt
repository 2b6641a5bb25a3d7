/*
 * Alternative consumer for the Bitmovin player with the same factory contract. Its factory builds
 * it only for titled content, passing a media name, metadata and an optional Bitmovin Player.
 * Building the consumer creates an AdobeMediaAnalyticsTracker. Every player, ad, progress, seek,
 * error and lifecycle callback returns without acting.
 */
package nl.elletec.videoplayer.analytics.bitmovin

import android.content.Context
import com.bitmovin.player.api.Player
import com.bitmovin.player.integration.adobeanalytics.AdobeMediaAnalyticsTracker
import com.valraro.tfkplayer.common.TFKError
import com.valraro.tfkplayer.common.TFKProgress
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.ad.TFKAdInfo
import nl.elletec.videoplayer.analytics.MetadataProvider
import nl.elletec.videoplayer.content.ContentWithTitle
import nl.elletec.videoplayer.content.VideoContent
import nl.elletec.videoplayer.session.SessionConsumer
import nl.elletec.videoplayer.session.SessionConsumerFactory

class VideoAnalyticsSessionConsumer(
    content: VideoContent,
    contentTitle: String,
    contextData: Map<String, String>,
    bitmovinPlayer: Player?,
) : SessionConsumer {

    /**
     * This is assigned once, in init, from a tracker built with no arguments.
     */
    private val tracker: AdobeMediaAnalyticsTracker

    init {
        tracker = AdobeMediaAnalyticsTracker()
    }

    override fun onAdStateChanged(state: TFKState, adInfo: TFKAdInfo) {
        // Ignored
    }

    override fun onDestroy() {
        // Ignored
    }

    override fun onError(error: TFKError) {
        // Ignored
    }

    override fun onProgress(progress: TFKProgress) {
        // Ignored
    }

    override fun onSeek(position: Long) {
        // Ignored
    }

    override fun onStateChanged(state: TFKState) {
        // Ignored
    }

    override fun onPause() {
        // Nothing to do
    }

    override fun onResume() {
        // Nothing to do
    }

    /**
     * The player may be null and is passed through unchanged to each consumer.
     */
    class Factory(private val bitmovinPlayer: Player?, private val metadataProvider: MetadataProvider) : SessionConsumerFactory {
        /**
         * No session consumer is created when the content has no title.
         */
        override fun create(context: Context, videoContent: VideoContent): SessionConsumer? {
            // The arguments follow this class's order, with content before title, which is the
            // reverse of the heartbeat consumer of the same name.
            return VideoAnalyticsSessionConsumer(
                videoContent,
                metadataProvider.getMediaName(videoContent as? ContentWithTitle ?: return null),
                metadataProvider.getMediaMetadata(videoContent),
                bitmovinPlayer,
            )
        }
    }
}
