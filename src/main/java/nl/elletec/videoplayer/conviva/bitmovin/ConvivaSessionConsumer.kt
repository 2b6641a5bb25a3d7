/*
 * Connects the Bitmovin Player to Conviva through ConvivaAnalytics. Factory.create builds a new
 * ConvivaAnalytics on each call, configures it with the gateway URL and debug flag, gives it the
 * content's metadata overrides and wraps it in a consumer. The consumer reacts only to lifecycle
 * calls: onDestroy and onPause end the session, and onResume initializes one. Errors, progress,
 * seeks and state changes are ignored.
 */
package nl.elletec.videoplayer.conviva.bitmovin

import android.content.Context
import com.bitmovin.analytics.conviva.ConvivaAnalytics
import com.bitmovin.analytics.conviva.ConvivaConfig
import com.bitmovin.analytics.conviva.MetadataOverrides
import com.bitmovin.player.api.Player
import com.valraro.tfkplayer.common.TFKError
import com.valraro.tfkplayer.common.TFKProgress
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.ad.TFKAdInfo
import nl.elletec.videoplayer.content.VideoContent
import nl.elletec.videoplayer.session.SessionConsumer
import nl.elletec.videoplayer.session.SessionConsumerFactory

class ConvivaSessionConsumer private constructor(private val analytics: ConvivaAnalytics) : SessionConsumer {

    override fun onDestroy() {
        analytics.endSession()
    }

    override fun onError(error: TFKError) {
        // Not supported
    }

    override fun onProgress(progress: TFKProgress) {
        // Not supported
    }

    override fun onSeek(position: Long) {
        // Not supported
    }

    override fun onStateChanged(state: TFKState) {
        // Not supported
    }

    override fun onAdStateChanged(state: TFKState, adInfo: TFKAdInfo) {
        // Not supported
    }

    /**
     * Pausing ends the session outright, so onResume must call initializeSession again rather than
     * continue the old session.
     */
    override fun onPause() {
        analytics.endSession()
    }

    override fun onResume() {
        analytics.initializeSession()
    }

    interface MetadataProvider {
        fun getMetadata(content: VideoContent): MetadataOverrides
    }

    class Factory(
        private val player: Player?,
        private val metadataProvider: MetadataProvider,
        private val customerKey: String,
        private val gatewayUrl: String? = null,
        private val debug: Boolean = false
    ) : SessionConsumerFactory {

        /**
         * Nothing is cached: every call yields a separate analytics object, and a null player is
         * passed through unchanged.
         */
        override fun create(context: Context, videoContent: VideoContent): SessionConsumer? {
            val config = ConvivaConfig().apply {
                this.setGatewayUrl(gatewayUrl)
                this.setDebugLoggingEnabled(debug)
            }

            val analytics = ConvivaAnalytics(player, customerKey, context, config)
            val metadata = metadataProvider.getMetadata(videoContent)
            analytics.updateContentMetadata(metadata)

            return ConvivaSessionConsumer(analytics)
        }
    }
}
