/*
 * Loads teaser content for an ID and environment and builds a muted, UI-less Bitmovin player view
 * for it. load runs in viewModelScope, fetches a token, a play response and metadata from that
 * environment's repository, and publishes each outcome through contentResult, starting with
 * Loading. Once a Success carries a Content, loadPlayer turns it into a PlayerView. Its source and
 * network configs both carry the license URL and token, so preprocessRequest can rewrite Widevine
 * license requests before they go out.
 */
package nl.elletec.videoplayer.ui.teaserplayer

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.analytics.AnalyticsPlayerConfig
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.network.HttpRequest
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.network.NetworkConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.ui.PlayerViewConfig
import com.bitmovin.player.api.ui.UiConfig
import com.valraro.tfkplayer.common.TFKSource
import com.valraro.tfkplayer.common.TFKUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import nl.elletec.videoplayer.di.DataRepositoryProvider
import nl.elletec.videoplayer.environment.Environment
import nl.elletec.videoplayer.logger.RtlVideoPlayerLogger
import nl.elletec.videoplayer.model.Content
import nl.elletec.videoplayer.model.ContentType
import nl.elletec.videoplayer.model.MetadataResult

@HiltViewModel
class TeaserPlayerViewModel @Inject constructor(
    private val repositoryProvider: DataRepositoryProvider,
): ViewModel(){
    /**
     * Backing state for contentResult, which only load writes to.
     */
    private val _contentState = MutableStateFlow<MetadataResult>(MetadataResult.Loading)
    val contentResult: StateFlow<MetadataResult> = _contentState.asStateFlow()

    /**
     * Each call resets the state to Loading and then ends in exactly one Success or Error value.
     * Earlier calls are not cancelled, so whichever coroutine finishes last decides the final
     * state.
     */
    fun load(uuid: String, environment: Environment) {
        viewModelScope.launch {
            RtlVideoPlayerLogger.info("ContentLoader#loadContent() called with ID [$uuid] and environment [$environment]")

            _contentState.value = MetadataResult.Loading
            val dataProvider = repositoryProvider.provideDataRepository(environment)
            val dpsToken = dataProvider.getToken()
            // Without a token no play response or metadata is requested.
            if (dpsToken == null){
                _contentState.value = MetadataResult.Error.FailedToLoad("token not valid")
                return@launch
            }

            val playResponse = dataProvider.loadVideoURL(dpsToken, uuid)
            if (playResponse == null) {
                _contentState.value = MetadataResult.Error.Unavailable
                return@launch
            }

            if (playResponse.canPlay) {
                val metadata = dataProvider.getContentMetadata(uuid)
                // Live only when metadata says so, while missing or non-live metadata becomes Vod,
                // with a null duration when metadata is absent.
                val contentType = when {
                    metadata?.isLive == true -> ContentType.Live
                    else -> ContentType.Vod(metadata?.durationMs)
                }
                val content = Content(
                    id = uuid,
                    metadata = metadata,
                    playResponse = playResponse,
                    dpsUserToken = null,
                    contentType = contentType,
                    title = metadata?.title
                )
                _contentState.value = MetadataResult.Success(
                    content,
                    null
                )
            } else {
                // IP restriction takes priority over other errors. A login requirement only adds a
                // log line and still ends in FailedToLoad with the error code, or "Unavailable"
                // when there is none.
                if (playResponse.error?.ipRestricted == true) {
                    RtlVideoPlayerLogger.error( "ip restricted")
                    _contentState.value = MetadataResult.Error.IpRestricted
                } else {
                    RtlVideoPlayerLogger.error("ContentLoader#loadContent playResponse cannot be played because ${playResponse.error}" )
                    if (playResponse.error?.loginRequired == true) {
                        RtlVideoPlayerLogger.error( "ContentLoader#loadContent !!!REQUIRE CREDENTIALS!!! Cannot play video without logging in." )
                    }
                    _contentState.value = MetadataResult.Error.FailedToLoad(error = playResponse.error?.code ?: "Unavailable")
                }
            }
        }
    }

    /**
     * The player starts muted and autoplays only when autoPlayOn is set. Loading begins before the
     * view is returned, so the caller only has to attach it. The ViewModel keeps no reference to
     * the player or view.
     */
    fun loadPlayer(content: Content, autoPlayOn: Boolean, context: Context) : PlayerView {

        // The network config captures the license URL, empty when absent, and the token, so that
        // license requests can be redirected later.
        val networkConfig = buildNetworkConfig(content.licenseUrl.orEmpty(), content.licenseToken)
        val sourceConfig = buildSourceConfig(content.id, content.title, content.url, content.licenseToken, content.licenseUrl)
        val playerConfig = PlayerConfig(
            key = "YOUR_BITMOVIN_LICENSE_KEY",
            playbackConfig = PlaybackConfig(isAutoplayEnabled = autoPlayOn),
            networkConfig = networkConfig
        )
        val playerViewConfig = PlayerViewConfig(UiConfig.Disabled,
            false,
            isReclaimPlayerOnAttach = true)

        val player = Player(context, playerConfig, AnalyticsPlayerConfig.Disabled).apply {
            mute()
        }
        val playerView = PlayerView(context, player = player, config = playerViewConfig)
        playerView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )


        val source = Source(sourceConfig)
        playerView.player?.load(source)

        return playerView
    }
    /**
     * Source type follows TFKUtil's detection on the URL, falling back to Progressive for anything
     * other than HLS, DASH or Smooth Streaming. The Widevine DRM config and the metadata carry the
     * same license URL and token as the network config.
     */
    private fun buildSourceConfig(videoId: String, videoTitle: String, url: String, licenseToken: String?, licenseUrl: String?): SourceConfig {
        val tfKSource = TFKUtil.getSource(url)
        val drmConfig = DrmConfig(
            url = licenseUrl,
            drmType = WidevineConfig.UUID,
            headers = mutableMapOf("Authorization" to "Bearer " + licenseToken)
        )
        val sourceType = when (tfKSource) {
            TFKSource.HLS -> SourceType.Hls
            TFKSource.DASH -> SourceType.Dash
            TFKSource.SS -> SourceType.Smooth
            else -> SourceType.Progressive
        }
        return SourceConfig(
            url = url,
            type = sourceType
        ).apply {
            this.drmConfig = drmConfig
            metadata = mutableMapOf(
                "contentId" to videoId,
                "licenseUrl" to licenseUrl,
                "licenseToken" to licenseToken
            ) as Map<String, String>
            // Playback starts from the beginning of the stream.
            options.startOffset = 0.0

            title = videoTitle
        }
    }

    private fun buildNetworkConfig(url: String, licenseToken: String?) = NetworkConfig().apply {

        preprocessHttpRequestCallback = { type, request ->
            preprocessRequest(url, licenseToken, type, request)

        }
    }

    /**
     * Runs for every request the player makes and always returns an already completed future, so
     * no request waits on extra work.
     */
    private fun preprocessRequest(
        url: String,
        licenseToken: String?,
        type: HttpRequestType,
        request: HttpRequest
    ): Future<HttpRequest> {
        // Certificate provisioning requests pass through untouched, and this check comes before
        // the type check.
        if(request.url.toString().contains("certificateprovisioning")){
            return CompletableFuture.completedFuture(request)
        }
        // For Widevine license requests the URL becomes the license URL, and all headers are
        // replaced by a single Authorization bearer header. Any other request type is returned as
        // is.
        if(type == HttpRequestType.DrmLicenseWidevine){
            request.url = url
            request.headers = mutableMapOf("Authorization" to "Bearer $licenseToken")
        }
        return CompletableFuture.completedFuture(request)
    }

}
