/*
 * Fetches playback data for one video and builds a ready-to-load player view for it. loadData runs
 * in viewModelScope and calls the environment's repository in order: token, play response,
 * metadata, optional VMAP ad URL, then analytics labels. It publishes each outcome through
 * contentResult, which moves from Loading to either an error or a Success carrying a Content and a
 * combined session tracker factory. loadPlayer takes a Content, such as the one carried by
 * Success. It turns that Content into network, source, advertising and player configs, and returns
 * a PlayerView whose player has already been given the source.
 */
package nl.elletec.videoplayer.ui.videoplayer

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.advertising.ima.ImaConfig
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.network.HttpRequest
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.network.NetworkConfig
import com.bitmovin.player.api.network.PreprocessHttpRequestCallback
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.ui.PlayerViewConfig
import com.bitmovin.player.api.ui.UiConfig
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.valraro.tfkplayer.common.TFKSource
import com.valraro.tfkplayer.common.TFKUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elletec.videoplayer.analytics.SmartOctoSessionTracker
import nl.elletec.videoplayer.analytics.SnowplowSessionTracker
import nl.elletec.videoplayer.analytics.tracker.MultiSessionTrackerFactory
import nl.elletec.videoplayer.analytics.tracker.SessionTrackerFactory
import nl.elletec.videoplayer.config.AdProfile
import nl.elletec.videoplayer.config.Authentication
import nl.elletec.videoplayer.config.BitmovinAnalyticsConfig
import nl.elletec.videoplayer.config.SmartOctoAnalyticsConfig
import nl.elletec.videoplayer.config.SnowplowAnalyticsConfig
import nl.elletec.videoplayer.config.SubtitleConfig
import nl.elletec.videoplayer.config.VideoAnalyticsConfig
import nl.elletec.videoplayer.config.VideoPlayerConfig
import nl.elletec.videoplayer.content.Subtitle
import nl.elletec.videoplayer.data.LoadDataRepository
import nl.elletec.videoplayer.di.DataRepositoryProvider
import nl.elletec.videoplayer.environment.Environment
import nl.elletec.videoplayer.logger.RtlVideoPlayerLogger
import nl.elletec.videoplayer.model.Content
import nl.elletec.videoplayer.model.ContentType
import nl.elletec.videoplayer.model.MetadataResult
import nl.elletec.videoplayer.rtlxl.model.internal.ContentMetadata
import nl.elletec.videoplayer.utils.AdvertisingIdProvider
import nl.elletec.videoplayer.utils.AppInfoProvider

/**
 * Hilt supplies the three dependencies. One result flow and one load job are shared by every call
 * to loadData.
 */
@HiltViewModel
internal class VideoPlayerViewModel @Inject constructor(
    private val repositoryProvider: DataRepositoryProvider,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val appInfo: AppInfoProvider,
) : ViewModel() {

    /**
     * Only this class writes the flow. It starts at Loading, and each loadData run resets it to
     * Loading before doing any work.
     */
    private val _contentResult = MutableStateFlow<MetadataResult>(MetadataResult.Loading)
    val contentResult: StateFlow<MetadataResult> = _contentResult.asStateFlow()

    /**
     * With a non-null ad URL, schedules a single IMA ad item that uses the URL as its tag; in
     * loadPlayer that URL is the VMAP URL found by loadData. IMA settings are applied through a
     * callback, not set here. A null URL gives a default AdvertisingConfig, so no ad is scheduled
     * by this method.
     */
    private fun createAdvertisingConfig(adUrl: String?, imaDebugMode: Boolean, userLocale: Locale): AdvertisingConfig {
        return adUrl?.let {
            AdvertisingConfig(
                schedule = listOf(
                    AdItem(
                        AdSource(
                            tag = adUrl,
                            type = AdSourceType.Ima,
                        ),
                    ),
                ),
                imaConfig = ImaConfig(imaSdkSettings = { imaSdkSettings ->
                    configureImaSettings(imaDebugMode, userLocale, imaSdkSettings)
                }),
            )
        } ?: AdvertisingConfig()
    }

    // Helper to configure IMA SDK settings
    private fun configureImaSettings(isDebugMode: Boolean, userLocale: Locale, imaSdkSettings: ImaSdkSettings) {
        // loadPlayer passes true for every environment except PRODUCTION.
        imaSdkSettings.isDebugMode = isDebugMode
        imaSdkSettings.autoPlayAdBreaks = true
        // Uses the locale's language code, so a Dutch device locale gives "nl".
        imaSdkSettings.language = userLocale.language ?: "nl"
    }

    /**
     * Adds one factory for each enabled analytics backend, Snowplow first and then SmartOcto, and
     * wraps them in one MultiSessionTrackerFactory. If neither backend is enabled, the wrapper
     * receives an empty list.
     */
    private fun createSessionTrackerFactory(
        videoContent: Content,
        analyticsConfig: VideoAnalyticsConfig,
        rtlUserId: String?,
        vsId: String?,
        prId: String?,
        tyId: String?,
        pubId: String?,
        stId: String?,
        advertisingId: String,
    ): SessionTrackerFactory {
        // Reassigned rather than mutated: each `+` builds a new list that holds the earlier
        // entries plus the new one.
        var factories: List<SessionTrackerFactory> = listOf()

        // A disabled Snowplow config adds nothing. The user, stream, label and advertising ids are
        // used only by this tracker.
        analyticsConfig.snowplowAnalyticsConfig.let {
            if (it is SnowplowAnalyticsConfig.Enabled) {
                factories = factories + SnowplowSessionTracker.Factory(
                    tracker = it.tracker,
                    publicationPoint = it.publicationPoint,
                    rtlUserId = rtlUserId,
                    vsId = vsId,
                    prId = prId,
                    tyId = tyId,
                    pubId = pubId,
                    stId = stId,
                    advertisingId = advertisingId,
                    pageName = it.pageName,
                    environment = it.environment,
                    consentString = it.consentString,
                    mediaElementSchema = it.mediaElementSchema,
                    platformSchema = it.platformSchema,
                    userSchema = it.userSchema,
                    mediaPlayerSchema = it.mediaPlayerSchema,
                    mediaConsentSchema = it.consentSchema,
                    nmoSchema = it.nmoSchema,
                    mediaTrackingConfigurationId = it.mediaTrackingConfigurationId,
                    brandNamePlatform = it.brandNamePlatform,
                    videoContent = videoContent,
                )
            }
        }

        // SmartOcto takes only its own config fields and the video content, none of the user or
        // label ids.
        analyticsConfig.smartOctoAnalyticsConfig.let {
            if (it is SmartOctoAnalyticsConfig.Enabled) {
                factories = factories + SmartOctoSessionTracker.Factory(
                    brandId = it.brandId,
                    videoPublishedDate = it.videoPublishedDate,
                    fullVideoUrl = it.fullVideoUrl,
                    videoContent = videoContent,
                )
            }
        }

        return MultiSessionTrackerFactory(factories)
    }

    /**
     * Builds the source that loadPlayer loads. It sets the stream type from the URL, a Widevine
     * DRM config, a metadata map, the start offset, the title and any subtitle tracks it
     * recognizes.
     */
    private fun createSourceConfig(
        id: String?,
        title: String?,
        url: String,
        licenseToken: String?,
        licenseUrl: String?,
        subtitleList: List<Subtitle>?,
        preferredLanguageCode: String?,
        position: Long,
    ): SourceConfig {
        // TFKUtil classifies the URL. Anything it does not report as DASH, HLS or Smooth Streaming
        // is played as a progressive file.
        val sourceType = when (TFKUtil.getSource(url)) {
            TFKSource.DASH -> SourceType.Dash
            TFKSource.HLS -> SourceType.Hls
            TFKSource.SS -> SourceType.Smooth
            else -> SourceType.Progressive
        }

        return SourceConfig(
            url = url,
            type = sourceType,
        ).apply {
            // A Widevine DRM config is attached to every source. The license token is sent as a
            // bearer Authorization header.
            drmConfig = DrmConfig.Builder(
                licenseUrl,
                WidevineConfig.UUID,
                mutableMapOf<String, String>().apply {
                    this["Authorization"] = "Bearer $licenseToken"
                },
            ).build()

            // Keeps the content id and license data attached to the source under fixed keys.
            metadata = mutableMapOf(
                "contentId" to id,
                "licenseUrl" to licenseUrl,
                "licenseToken" to licenseToken,
            ) as Map<String, String>

            // Converts milliseconds to the seconds the player expects, e.g. 90500 becomes 90.5.
            options.startOffset = position.toDouble() / 1000

            this.title = title
            // Subtitles whose format createSubtitleTrack does not recognize return null and are
            // skipped, so the source may end up with fewer tracks than the list has.
            subtitleList?.forEach { subtitle ->
                createSubtitleTrack(subtitle, preferredLanguageCode)?.let { addSubtitleTrack(it) }
            }
        }
    }

    /**
     * The player sends its HTTP requests through preprocessHttpRequest. The license URL and token
     * from the content are captured for that callback.
     */
    private fun createNetworkConfig(licenseUrl: String, licenseToken: String?): NetworkConfig {
        return NetworkConfig().apply {
            preprocessHttpRequestCallback = PreprocessHttpRequestCallback { type, httpRequest ->
                preprocessHttpRequest(licenseUrl, licenseToken, type, httpRequest)
            }
        }
    }

    private fun preprocessHttpRequest(
        licenseUrl: String,
        licenseToken: String?,
        httpReqType: HttpRequestType,
        httpRequest: HttpRequest,
    ): Future<HttpRequest> {
        // Only Widevine license requests are rewritten, and only when their URL does not contain
        // "certificateprovisioning". Every other request passes through unchanged.
        if (!httpRequest.url.toString().contains("certificateprovisioning") && httpReqType == HttpRequestType.DrmLicenseWidevine) {
            // Sends the license request to the content's own license URL, whatever URL the player
            // chose.
            httpRequest.url = licenseUrl
            // Replaces the whole header map, so any headers the player set on this request are
            // dropped in favour of the bearer Authorization header.
            httpRequest.headers = mutableMapOf<String, String>().apply {
                this["Authorization"] = "Bearer $licenseToken"
            }
        }
        // The request is already final, so an already-completed future is returned and no
        // asynchronous work is done.
        return CompletableFuture.completedFuture(httpRequest)
    }

    /**
     * Maps a subtitle to a player track by its file extension, or returns null when the format is
     * unknown.
     */
    private fun createSubtitleTrack(subtitle: Subtitle, preferredLanguageCode: String?): SubtitleTrack? {
        val urlString = subtitle.uri.toString()
        // Takes the text after the last dot, e.g. ".../nl.vtt" gives "vtt", which maps to
        // "text/vtt".
        val extension = urlString.split(".").lastOrNull()
        val mimeType = when (extension) {
            "ass", "ssa" -> "text/x-ssa"
            "vtt" -> "text/vtt"
            else -> null // Unknown format
        }
        var track: SubtitleTrack? = null
        if (mimeType != null) {
            // A track is marked default when its language code equals the preferred one. With the
            // default preference of "nl", every Dutch subtitle is marked default.
            track = SubtitleTrack(
                url = subtitle.uri.toString(),
                mimeType = mimeType,
                label = subtitle.displayTitle,
                isDefault = subtitle.languageCode == preferredLanguageCode,
                languageCode = subtitle.languageCode,
            )
        }
        return track
    }

    /**
     * Holds the coroutine of the latest loadData call so that the next call can cancel it.
     */
    private var loadJob: Job? = null

    fun loadData(uuid: String, config: VideoPlayerConfig) {
        // Stops any previous load before starting another, so only one load is tracked at a time.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _contentResult.value = MetadataResult.Loading

            // Each environment can have its own repository, chosen from the config.
            val dataRepository: LoadDataRepository = repositoryProvider.provideDataRepository(config.environment)

            // Every later request needs this token. Without it the load ends with FailedToLoad and
            // nothing else is fetched.
            val stcToken = dataRepository.getToken() ?: run {
                _contentResult.value = MetadataResult.Error.FailedToLoad("token not valid")
                return@launch
            }

            // A missing play response is reported as Unavailable rather than as a load failure.
            val playResponse = dataRepository.loadVideoURL(token = stcToken, videoId = uuid) ?: run {
                _contentResult.value = MetadataResult.Error.Unavailable
                return@launch
            }

            // A response that cannot be played ends the load. An IP restriction gets its own
            // result; any other reason becomes FailedToLoad with the error code, or "Unavailable"
            // when there is no code. A login requirement is only logged, not reported separately.
            if (!playResponse.canPlay) {
                if (playResponse.error?.ipRestricted == true) {
                    RtlVideoPlayerLogger.error("ip restricted")
                    _contentResult.value = MetadataResult.Error.IpRestricted
                } else {
                    RtlVideoPlayerLogger.error("playResponse cannot be played because ${playResponse.error}")
                    if (playResponse.error?.loginRequired == true) {
                        RtlVideoPlayerLogger.error("ContentLoader#loadContent !!!REQUIRE CREDENTIALS!!! Cannot play video without logging in.")
                    }
                    _contentResult.value = MetadataResult.Error.FailedToLoad(playResponse.error?.code ?: "Unavailable")
                }

                return@launch
            }

            // Metadata may be null. The load goes on anyway, and the content is then treated as
            // VOD with an unknown duration.
            val metadata: ContentMetadata? = dataRepository.getContentMetadata(contentId = uuid)

            val advertisingId = advertisingIdProvider.getAdvertisingId()
            // The VMAP request takes consent flags as the strings "1" and "0".
            val gdprApplies = if (config.userConfig.userConsent.gdprApplies) "1" else "0"
            val personalisedAds = if (config.userConfig.userConsent.allowPersonalizedAds) "1" else "0"

            // The ad URL is requested only when the ad profile is ShowAds. Otherwise it stays
            // null, and createAdvertisingConfig later schedules no ads.
            val vmapResponse = when (config.userConfig.adProfile) {
                is AdProfile.ShowAds -> {
                    // A missing stream id is sent as an empty string. Debug mode is on in every
                    // environment except PRODUCTION.
                    dataRepository.loadVmapUrl(
                        token = stcToken,
                        contentId = uuid,
                        publicationPoint = config.vmapConfig.publicationPoint,
                        adTechVersion = config.vmapConfig.adTechVersion,
                        appName = config.vmapConfig.appName,
                        appVersion = appInfo.getAppVersion(),
                        gdprApplies = gdprApplies,
                        adsVendors = config.userConfig.userConsent.adsVendors,
                        personalisedAds = personalisedAds,
                        referer = config.vmapConfig.referer,
                        advertisingId = advertisingId,
                        streamId = playResponse.streamId ?: "",
                        isDebugMode = config.environment != Environment.PRODUCTION,
                        contentType = if (metadata?.isLive() == true) "livestream" else "vod",
                    )
                }
                else -> {
                    null
                }
            }

            // Mirrors the live check used for the VMAP contentType above, so the ad request and
            // the content agree on live versus VOD.
            val contentType = if (metadata?.isLive() == true) {
                ContentType.Live
            } else {
                ContentType.Vod(durationMs = metadata?.durationMs)
            }

            val content = Content(
                id = uuid,
                metadata = metadata,
                playResponse = playResponse,
                vmapUrl = vmapResponse?.url,
                contentType = contentType,
                title = config.videoMetadata?.title,
            )

            // Any of these label keys that is missing gives a null id, which is passed on to the
            // Snowplow tracker as is.
            val labels = dataRepository.loadLabels(uuid)

            val prIdLabel = labels["cd.sko_prid"]
            val tyIdLabel = labels["cd.sko_ty"]
            val pubIdLabel = labels["cd.sko_pub"]
            val stIdLabel = labels["cd.sko_stid"]

            // The user id is passed only when the user is Authenticated; for any other
            // authentication state it is null.
            val sessionTrackerFactoryResult = createSessionTrackerFactory(
                content,
                config.analyticsConfig,
                rtlUserId = (config.userConfig.authentication as? Authentication.Authenticated)?.userId,
                vsId = playResponse.streamId,
                prId = prIdLabel,
                tyId = tyIdLabel,
                pubId = pubIdLabel,
                stId = stIdLabel,
                advertisingId = advertisingId
            )

            // Reached only after the token, play response and canPlay checks have all passed.
            _contentResult.value = MetadataResult.Success(
                content,
                sessionTrackerFactoryResult,
            )
        }
    }

    /**
     * Builds a new player for the given content on each call and returns its view. Any subtitle
     * callback runs before the player is built.
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun loadPlayer(
        content: Content,
        config: VideoPlayerConfig,
        initialPosition: Long,
        autoPlayOn: Boolean,
        context: Context,
    ): PlayerView {

        config.videoFeaturesConfig.subtitleConfig.let { subtitleConfig ->
            if (subtitleConfig is SubtitleConfig.Enabled) {
                // The callback receives an empty list, not null, when the content has no
                // subtitles.
                subtitleConfig.onSubtitleListAvailable(content.subtitleList ?: listOf())
            }
        }
        // A missing license URL becomes an empty string here, while createSourceConfig receives
        // the nullable value.
        val networkConfig = createNetworkConfig(content.licenseUrl ?: "", content.licenseToken)
        // The preferred subtitle language falls back to "nl" when subtitles are disabled or no
        // preference is set.
        val sourceConfig = createSourceConfig(
            id = content.id,
            title = content.title,
            url = content.url,
            licenseToken = content.licenseToken,
            licenseUrl = content.licenseUrl,
            subtitleList = content.subtitleList,
            preferredLanguageCode = (config.videoFeaturesConfig.subtitleConfig as? SubtitleConfig.Enabled)?.preferredLanguage ?: "nl",
            position = initialPosition,
        )

        // Ads are scheduled only if loadData found a VMAP URL. IMA uses the device's default
        // locale for its language.
        val advertisingConfig = createAdvertisingConfig(
            adUrl = content.vmapUrl,
            imaDebugMode = config.environment != Environment.PRODUCTION,
            userLocale = Locale.getDefault(),
        )

        // Autoplay follows the caller's flag. The player is also set to manage audio focus and to
        // react when audio becomes noisy.
        val playerConfig = PlayerConfig(
            key = "YOUR_BITMOVIN_PLAYER_LICENSE_KEY",
            playbackConfig = PlaybackConfig(
                isAutoplayEnabled = autoPlayOn,
                handleAudioFocus = true,
                handleAudioBecomingNoisy = true,
            ),
            advertisingConfig = advertisingConfig,
            networkConfig = networkConfig,
        )

        // The built-in player UI is turned off, and the first frame stays hidden until playback
        // shows it.
        val playerViewConfig = PlayerViewConfig(
            uiConfig = UiConfig.Disabled,
            hideFirstFrame = true,
        )

        val analyticsConfig = AnalyticsConfig(
            "YOUR_BITMOVIN_ANALYTICS_LICENSE_KEY",
        )

        // Player-level Bitmovin analytics are enabled only when the Bitmovin analytics config is
        // Enabled.
        val player = com.bitmovin.player.api.Player(
            context = context,
            config = playerConfig,
            analyticsPlayerConfig = if (config.analyticsConfig.bitmovinAnalyticsConfig is BitmovinAnalyticsConfig.Enabled) {
                com.bitmovin.player.api.analytics.AnalyticsPlayerConfig.Enabled(
                    analyticsConfig,
                )
            } else {
                com.bitmovin.player.api.analytics.AnalyticsPlayerConfig.Disabled
            },
        )

        // The view fills its FrameLayout parent.
        return PlayerView(context, player, playerViewConfig).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )

            // Describes the video to analytics: title, id, whether it is live, and the publication
            // point and app version from the VMAP config as custom data.
            val bitmovinContentMetadata = SourceMetadata(
                content.title,
                content.id,
                isLive = content.contentType is ContentType.Live,
                customData = CustomData(config.vmapConfig.publicationPoint, config.vmapConfig.appVersion),
            )

            // The source always carries an Enabled analytics source config, whatever the
            // player-level analytics setting is.
            val source = Source(
                config = sourceConfig,
                playerAnalyticsSourceConfig = com.bitmovin.player.api.analytics.AnalyticsSourceConfig.Enabled(bitmovinContentMetadata),
            )

            // The source is loaded before the view is returned, so the caller receives a player
            // that is already loading, and it starts playing on its own when autoplay is on.
            this.player?.load(
                source,
            )
        }
    }
}
