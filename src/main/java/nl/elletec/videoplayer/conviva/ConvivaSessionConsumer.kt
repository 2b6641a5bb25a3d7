/*
 * Bridges player session events to a Conviva analytics instance built on the player's generic
 * player. The Factory creates one TFKConviva when it is constructed, or none if the player has no
 * generic player. On each create call it pushes content and ad metadata into that instance,
 * refreshes the global settings, then wraps the instance in a consumer. Every consumer from one
 * factory therefore drives the same instance, so onDestroy or a code-100 error on any of them
 * stops the shared session. Seeks, state changes, ad-state changes and other errors are forwarded
 * as they arrive; progress, pause and resume are ignored.
 */
package nl.elletec.videoplayer.conviva

import android.content.Context
import com.valraro.tfkplayer.common.TFKError
import com.valraro.tfkplayer.common.TFKProgress
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.TFKWarning
import com.valraro.tfkplayer.common.ad.TFKAdInfo
import com.valraro.tfkplayer.conviva.IConviva
import com.valraro.tfkplayer.conviva.TFKConviva
import com.valraro.tfkplayer.conviva.TFKConvivaGlobalSettings
import com.valraro.tfkplayer.conviva.TFKConvivaSettings
import nl.elletec.videoplayer.VideoPlayer
import nl.elletec.videoplayer.content.VideoContent
import nl.elletec.videoplayer.logger.RtlVideoPlayerLogger
import nl.elletec.videoplayer.session.SessionConsumer
import nl.elletec.videoplayer.session.SessionConsumerFactory

class ConvivaSessionConsumer private constructor(private val conviva: IConviva) : SessionConsumer {

    override fun onDestroy() {
        conviva.stopSession()
    }

    override fun onError(error: TFKError) {
        when (error.code) {
            // Error code 100 ends the session instead of being reported; every other code is
            // passed on to onError.
            100 -> conviva.stopSession()
            else -> conviva.onError(error)
        }
    }

    override fun onProgress(progress: TFKProgress) {
    }

    override fun onSeek(position: Long) {
        conviva.sendSeekStart(position)
    }

    override fun onStateChanged(state: TFKState) {
        conviva.onStateChanged(state)
    }

    override fun onAdStateChanged(state: TFKState, adInfo: TFKAdInfo) {
        this.conviva.onAdStateChanged(state, adInfo)
    }

    companion object ConvivaKeys {
        const val CONVIVA_APP_NAME = "app_name"
        const val CONVIVA_APP_VERSION = "app_version"
        const val CONVIVA_RTL_PP = "rtl_pp"
        const val CONVIVA_UUID = "uuid"
        const val CONVIVA_TITLE = "title"
        const val CONVIVA_SEASON_KEY = "seasonKey"
        const val CONVIVA_EPISODE_KEY = "episodeKey"
        const val CONVIVA_CLASS_LABLE = "material.classLabel"
        const val CONVIVA_ABSTRACT_NAME = "abstractName"
        const val CONVIVA_ABSTRACT_KEY = "abstractKey"
        const val CONVIVA_DRM_TYPE = "drmType"
        const val CONVIVA_CONTENT_TYPE = "c3.cm.contentType"

        const val CONVIVA_C3_APP_VERSION = "c3.app.version"
        const val CONVIVA_C3_CM_SHOW_TITLE = "c3.cm.showTitle"
        const val CONVIVA_C3_CM_ID = "c3.cm.id"
    }

    override fun onPause() {
        // Not supported
    }

    override fun onResume() {
        // Not supported
    }

    /**
     * Supplies the maps for TFKConvivaSettings: getMetadata is called once per content item, and
     * adMetadata values may be null.
     */
    interface ContentInfoProvider {

        fun getContentRequestMetadata(uuid: String): Map<String, Any>

        fun getMetadata(content: VideoContent): Map<String, Any>

        val adMetadata: Map<String, Any?>
    }

    class Factory(
        player: VideoPlayer,
        private val metadataProvider: ContentInfoProvider,
        private val apiKey: String,
        private val gatewayUrl: String? = null,
        private val verbose: Boolean = false,
        private val frameworkName: String,
        private val frameworkVersion: String?,
        private val playerName: String = "android_rtl"
    ) : SessionConsumerFactory {

        /**
         * Built once per factory. It is null when player.genericPlayer is null, which makes every
         * create call return null. With verbose set, errors and warnings from the instance go to
         * the logger objects below.
         */
        private val conviva = player.genericPlayer?.let {
            TFKConviva(it).also {
                if (verbose) {
                    it.errorListeners.add(ConvivaErrorLogger)
                    it.warningListeners.add(ConvivaWarningLogger)
                }
            }
        }

        override fun create(context: Context, videoContent: VideoContent): SessionConsumer? {
            return conviva?.let {

                // Content metadata is fetched fresh on each call, and the adMetadata property is
                // read again each time as well.
                val settings = TFKConvivaSettings(
                    metadataProvider.getMetadata(videoContent),
                    metadataProvider.adMetadata
                )

                // The same settings object goes to the instance and to the static global update,
                // so both work from identical metadata.
                it.setSettings(settings)

                TFKConviva.updateWithContentInfo(
                    context,
                    TFKConvivaGlobalSettings(
                        apiKey,
                        gatewayUrl,
                        frameworkName,
                        playerName,
                        frameworkVersion
                    ),
                    settings
                )

                ConvivaSessionConsumer(it)
            }
        }

        /**
         * Errors are logged at error level, while warnings are logged only at verbose level.
         */
        private object ConvivaErrorLogger : (TFKError) -> Unit {
            override fun invoke(error: TFKError) {
                RtlVideoPlayerLogger.error("Conviva error", error)
            }
        }

        private object ConvivaWarningLogger : (TFKWarning) -> Unit {
            override fun invoke(warning: TFKWarning) {
                RtlVideoPlayerLogger.verbose("Conviva warning", warning)
            }
        }
    }
}
