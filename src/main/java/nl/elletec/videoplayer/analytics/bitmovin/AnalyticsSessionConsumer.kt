/*
 * Links Bitmovin Analytics to a video playback session. For each content item, the nested factory
 * builds a collector, tags the player's source with title, id, live flag and custom data, and
 * attaches the collector when a player exists. The resulting consumer ignores playback events and
 * only detaches the collector on destroy.
 */
package nl.elletec.videoplayer.analytics.bitmovin

import android.content.Context
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.analytics.bitmovin.player.api.IBitmovinPlayerCollector
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.valraro.tfkplayer.bitmovin.TFKBitmovinPlayer
import com.valraro.tfkplayer.common.TFKError
import com.valraro.tfkplayer.common.TFKProgress
import com.valraro.tfkplayer.common.TFKSource
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.TFKUtil
import com.valraro.tfkplayer.common.ad.TFKAdInfo
import nl.elletec.videoplayer.content.ContentWithTitle
import nl.elletec.videoplayer.content.LiveContent
import nl.elletec.videoplayer.content.VideoContent
import nl.elletec.videoplayer.session.SessionConsumer
import nl.elletec.videoplayer.session.SessionConsumerFactory

class AnalyticsSessionConsumer(
    private val analyticsCollector: IBitmovinPlayerCollector
) : SessionConsumer {

    /**
     * This releases the collector that Factory.create attached to the player, ending collection
     * for this session.
     */
    override fun onDestroy() {
        analyticsCollector.detachPlayer()
    }

    /**
     * The playback callbacks below are left empty, so this consumer reports nothing from them.
     */
    override fun onPlayoutEnded() {}

    override fun onAdStateChanged(state: TFKState, adInfo: TFKAdInfo) {}

    override fun onStateChanged(state: TFKState) {}

    override fun onProgress(progress: TFKProgress) {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onSeekStart(position: Long) {}

    override fun onSeekEnd(position: Long) {}

    override fun enterFullScreen() {}

    override fun exitFullScreen() {}

    override fun enterPIPMode() {}

    override fun exitPIPMode() {}

    override fun onError(error: TFKError) {}

    /**
     * Holds the player and the identifying strings shared by every session it creates, and create
     * fills in defaults for the nullable strings.
     */
    class Factory(
        private val tfkBitmovinPlayer: TFKBitmovinPlayer,
        private val userId: String?,
        private val publicationPoint: String?,
        private val appVersion: String?
    ) : SessionConsumerFactory {

        override fun create(context: Context, videoContent: VideoContent): SessionConsumer? {
            val playerKey = "YOUR_ANALYTICS_LICENSE_KEY"
            val analyticsConfig = AnalyticsConfig(playerKey)
            // Content without a title reports its id as the title, so the title is never missing.
            val videoTitle = if (videoContent is ContentWithTitle) videoContent.title else videoContent.id
            val videoId = videoContent.id
            val collector = IBitmovinPlayerCollector.Factory.create(context.applicationContext, analyticsConfig)
            // The format detected from the URL picks the fallback source's type. For example, a
            // DASH URL gives SourceType.Dash, and any unrecognised format counts as progressive.
            val sourceType = when (TFKUtil.getSource(videoContent.url)) {
                TFKSource.DASH -> SourceType.Dash
                TFKSource.HLS -> SourceType.Hls
                TFKSource.SS -> SourceType.Smooth
                else -> SourceType.Progressive
            }
            // The player's active source carries the metadata to the collector; a source keyed by
            // the video id stands in when none is loaded.
            val source = tfkBitmovinPlayer.bitmovinPlayer?.source ?: Source.create(SourceConfig(videoId, sourceType))
            val isLive = videoContent is LiveContent
            // A missing publication point falls back to the fixed label, and a missing app version
            // falls back to an empty string.
            val customData = CustomData(this@Factory.publicationPoint ?: "rtlxlapp", this@Factory.appVersion ?: "")

            collector.setSourceMetadata(
                source,
                SourceMetadata(
                    title = videoTitle,
                    videoId = videoId,
                    isLive = isLive,
                    customData = customData
                )
            )
            // When the wrapped player is null, the metadata is still set but nothing is attached.
            tfkBitmovinPlayer.bitmovinPlayer?.let {
                collector.attachPlayer(it)
            }
            // The consumer owns the collector from here and detaches it in onDestroy.
            return AnalyticsSessionConsumer(collector)
        }
    }
}
