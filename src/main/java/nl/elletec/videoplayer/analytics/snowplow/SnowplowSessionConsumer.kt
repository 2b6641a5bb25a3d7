/*
 * Reports one video's playback to Snowplow media tracking by turning the player's lifecycle, ad,
 * progress, seek and display callbacks into media events. The first call to onStateChanged or
 * onAdStateChanged opens a tracking session, set up with the context entities that
 * startMediaTracking assembles from the configured schemas. The other callbacks then send events
 * only while that session exists, and drop them silently before it starts or after it ends.
 * onPlayoutEnded or onDestroy, whichever comes first, closes the session once, guarded by the
 * ended flag. Factory holds the shared settings and builds one consumer per VideoContent.
 */
package nl.elletec.videoplayer.analytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.media.configuration.MediaTrackingConfiguration
import com.snowplowanalytics.snowplow.media.controller.MediaTracking
import com.snowplowanalytics.snowplow.media.entity.MediaPlayerEntity
import com.snowplowanalytics.snowplow.media.entity.MediaType
import com.snowplowanalytics.snowplow.media.event.MediaAdBreakEndEvent
import com.snowplowanalytics.snowplow.media.event.MediaAdBreakStartEvent
import com.snowplowanalytics.snowplow.media.event.MediaAdCompleteEvent
import com.snowplowanalytics.snowplow.media.event.MediaAdFirstQuartileEvent
import com.snowplowanalytics.snowplow.media.event.MediaAdMidpointEvent
import com.snowplowanalytics.snowplow.media.event.MediaAdPauseEvent
import com.snowplowanalytics.snowplow.media.event.MediaAdResumeEvent
import com.snowplowanalytics.snowplow.media.event.MediaAdSkipEvent
import com.snowplowanalytics.snowplow.media.event.MediaAdStartEvent
import com.snowplowanalytics.snowplow.media.event.MediaAdThirdQuartileEvent
import com.snowplowanalytics.snowplow.media.event.MediaBufferEndEvent
import com.snowplowanalytics.snowplow.media.event.MediaBufferStartEvent
import com.snowplowanalytics.snowplow.media.event.MediaEndEvent
import com.snowplowanalytics.snowplow.media.event.MediaErrorEvent
import com.snowplowanalytics.snowplow.media.event.MediaFullscreenChangeEvent
import com.snowplowanalytics.snowplow.media.event.MediaPauseEvent
import com.snowplowanalytics.snowplow.media.event.MediaPictureInPictureChangeEvent
import com.snowplowanalytics.snowplow.media.event.MediaPlayEvent
import com.snowplowanalytics.snowplow.media.event.MediaReadyEvent
import com.snowplowanalytics.snowplow.media.event.MediaSeekEndEvent
import com.snowplowanalytics.snowplow.media.event.MediaSeekStartEvent
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.valraro.tfkplayer.common.TFKError
import com.valraro.tfkplayer.common.TFKProgress
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.ad.TFKAdInfo
import nl.elletec.videoplayer.content.ContentWithTitle
import nl.elletec.videoplayer.content.LiveContent
import nl.elletec.videoplayer.content.VideoContent
import nl.elletec.videoplayer.session.SessionConsumer
import nl.elletec.videoplayer.session.SessionConsumerFactory

/**
 * Each nullable schema decides whether its context entity is attached at all: a null schema means
 * that entity is left out of every event. mediaTrackingConfigurationId is not kept as a property
 * and is only used to derive trackingId.
 */
class SnowplowSessionConsumer(
    private val context: Context,
    private val tracker: TrackerController?,
    private val publicationPoint: String?,
    private val videoId: String,
    private val rtlUserId: String?,
    private val vsId: String?,
    private val prId: String?,
    private val tyId: String?,
    private val pubId: String?,
    private val stId: String?,
    private val advertisingId: String?,
    private val pageName: String,
    private val environment: String,
    private val consentString: String?,
    private val mediaElementSchema: String?,
    private val platformSchema: String?,
    private val userSchema: String?,
    private val mediaPlayerSchema: String?,
    private val consentSchema: String?,
    private val nmoSchema: String?,
    mediaTrackingConfigurationId: String?,
    private val videoContent: VideoContent,
    private val brandNamePlatform: String?
) : SessionConsumer {


    /**
     * Set on the START state and cleared by the first PLAY after it, so that PLAY does not clear
     * the paused flag in that step.
     */
    private var started = false
    /**
     * Set on PAUSE and cleared by a later PLAY. Its value at session start seeds the player
     * entity's paused field.
     */
    private var paused = false
    /**
     * Makes AD_PLAY send a resume event only after an AD_PAUSE, so the first play of an ad sends
     * nothing extra.
     */
    private var adPaused = false
    /**
     * Stops onPlayoutEnded and onDestroy from both ending the same session. It is reset when a new
     * session starts.
     */
    private var ended = false
    private var mediaTracking: MediaTracking? = null
    private var playerState: TFKState = TFKState.IDLE
    /**
     * Reads the app's versionName once, on first use. Both a null versionName and any exception
     * from the package lookup give "unknown".
     */
    private val playerVersionLazy = lazy {
        val packageManager = context.packageManager
        try {
            val pInfo = packageManager.getPackageInfo(context.packageName, 0)
            pInfo.versionName ?: "unknown"
        } catch (e: Exception) {
            "unknown"
        }
    }
    /**
     * The same id is passed to startMediaTracking and to endMediaTracking, so both must see this
     * one value. With a null configuration id, the video's own id is used.
     */
    private val trackingId = mediaTrackingConfigurationId ?: videoId

    /**
     * Fills two defaults while building each consumer. A null or empty pageName is replaced by a
     * fixed fallback, but environment is replaced only when it is null, so an empty environment
     * passes through as "".
     */
    class Factory(
        private val tracker: TrackerController?,
        private val publicationPoint: String?,
        private val rtlUserId: String?,
        private val vsId: String?,
        private val prId: String?,
        private val tyId: String?,
        private val pubId: String?,
        private val stId: String?,
        private val advertisingId: String?,
        private val pageName: String?,
        private val environment: String?,
        private val consentString: String?,
        private val mediaElementSchema: String?,
        private val platformSchema: String?,
        private val userSchema: String?,
        private val mediaPlayerSchema: String?,
        private val mediaConsentSchema: String?,
        private val nmoSchema: String?,
        private val mediaTrackingConfigurationId: String?,
        private val brandNamePlatform: String?,
    ) : SessionConsumerFactory {
        override fun create(context: Context, videoContent: VideoContent): SessionConsumer {
            return SnowplowSessionConsumer(
                context = context,
                tracker = tracker,
                publicationPoint = publicationPoint,
                videoId = videoContent.id,
                rtlUserId = rtlUserId,
                vsId = vsId,
                prId = prId,
                tyId = tyId,
                pubId = pubId,
                stId = stId,
                advertisingId = advertisingId,
                pageName = if (pageName.isNullOrEmpty()) "rtl.notfound" else pageName,
                environment = environment ?: "acc",
                consentString = consentString,
                mediaElementSchema = mediaElementSchema,
                platformSchema = platformSchema,
                userSchema = userSchema,
                mediaPlayerSchema = mediaPlayerSchema,
                consentSchema = mediaConsentSchema,
                nmoSchema = nmoSchema,
                videoContent = videoContent,
                brandNamePlatform = brandNamePlatform,
                mediaTrackingConfigurationId = mediaTrackingConfigurationId
            )
        }
    }

    /**
     * Returns null when no consent schema is set. Otherwise it sends consentString as the consent
     * level, even when that is null, together with fixed source and version strings.
     */
    private fun buildConsentContext(): SelfDescribingJson? {
        return consentSchema?.let {
            SelfDescribingJson(
                schema = it,
                data = mapOf(
                    "tcConsentLevel" to consentString,
                    "tcSource" to "OneTrust",
                    "tcVersion" to "TCFv2.2"
                )
            )
        }
    }

    /**
     * msId is always put, even as null, while s4mKey is added only for a non-empty prId. A prId of
     * "" therefore leaves that key out.
     */
    private fun buildMediaContext(): SelfDescribingJson? {
        return mediaElementSchema?.let {
            SelfDescribingJson(
                schema = it,
                data = buildMap {
                    put("mediaId", videoId)
                    put("msId", vsId)
                    if (!prId.isNullOrEmpty()) {
                        put("s4mKey", prId)
                    }
                }
            )
        }
    }

    /**
     * The version comes from playerVersionLazy, so the package lookup runs at most once per
     * consumer.
     */
    private fun buildPlayerContext(): SelfDescribingJson? {
        return mediaPlayerSchema?.let {
            SelfDescribingJson(
                schema = it,
                data = mapOf(
                    "playerName" to "rtl-android",
                    "playerVersion" to getPlayerVersion()
                )
            )
        }
    }

    /**
     * listOfNotNull drops every context whose schema is missing, so the entity list can be
     * anything from empty to six items. The configuration is given these entities, at most five
     * paused pings and progress boundaries every 10 percent. If the tracker or its media
     * controller is null, mediaTracking stays null, and the next state callback calls this method
     * again.
     */
    private fun startMediaTracking() {
        val mediaContext = buildMediaContext()
        val webPageContext = buildWebPageContext(pageName, environment)
        val userContext = buildUserContext()
        val consentContext = buildConsentContext()
        val playerContext = buildPlayerContext()
        val skoContext = buildSkoContext()

        val contexts =
            listOfNotNull(
                mediaContext,
                webPageContext,
                userContext,
                playerContext,
                consentContext,
                skoContext
            )

        val config = MediaTrackingConfiguration(
            id = trackingId,
            maxPausedPings = 5,
            boundaries = listOf(10, 20, 30, 40, 50, 60, 70, 80, 90, 100),
            entities = contexts
        )
        // Only content with a title gets a label; any other content gets an empty string.
        val label = if (videoContent is ContentWithTitle) {
            videoContent.title
        } else {
            ""
        }
        val entity = MediaPlayerEntity()
        entity.muted = false
        entity.livestream = videoContent is LiveContent
        entity.mediaType = MediaType.Video
        entity.paused = paused
        entity.label = label

        mediaTracking = tracker?.media?.startMediaTracking(config)
        // A new session, e.g. a replay after playout ended, must be ended again later.
        ended = false
        // Sends the initial player entity after the session opens, carrying the livestream flag,
        // the label and the current paused flag.
        mediaTracking?.update(entity)
    }

    /**
     * Attached only when nmoSchema is set. Any of the four ids may be null inside the data.
     */
    private fun buildSkoContext(): SelfDescribingJson? {
        return nmoSchema?.let {
            SelfDescribingJson(
                schema = it,
                data = mapOf(
                    "sko_prid" to prId,
                    "sko_ty" to tyId,
                    "sko_pub" to pubId,
                    "sko_stid" to stId,
                )
            )
        }
    }

    /**
     * The parameters hide the properties of the same name, so the map uses the values passed in.
     * startMediaTracking passes those same properties.
     */
    private fun buildWebPageContext(pageName: String, environment: String): SelfDescribingJson? {
        return platformSchema?.let {
            SelfDescribingJson(
                schema = it,
                data = mapOf(
                    "pageName" to pageName,
                    "platformName" to publicationPoint,
                    "environment" to environment,
                    "language" to "nl-NL",
                    "brandName" to (brandNamePlatform ?: "rtl")
                )
            )
        }
    }

    /**
     * loggedIn depends only on rtlUserId being non-null, while the id itself is added only when it
     * is non-empty. So an rtlUserId of "" gives loggedIn true with no rtlUserId key.
     */
    private fun buildUserContext(): SelfDescribingJson? {
        return userSchema?.let {
            SelfDescribingJson(
                schema = it,
                data = buildMap {
                    put("adIdType", "adid")
                    if (rtlUserId != null) {
                        put("loggedIn", true)
                    } else {
                        put("loggedIn", false)
                    }
                    if (!advertisingId.isNullOrEmpty()) {
                        put("adId", advertisingId)
                    }
                    if (!rtlUserId.isNullOrEmpty()) {
                        put("rtlUserId", rtlUserId)
                    }
                }
            )
        }
    }


    private fun getPlayerVersion(): String {
        return playerVersionLazy.value
    }

    /**
     * None of the fullscreen and picture-in-picture callbacks opens a session, so before the first
     * state callback their events are lost.
     */
    override fun enterFullScreen() {
        mediaTracking?.track(MediaFullscreenChangeEvent(true))
    }

    override fun enterPIPMode() {
        mediaTracking?.track(MediaPictureInPictureChangeEvent(true))
    }

    override fun exitFullScreen() {
        mediaTracking?.track(MediaFullscreenChangeEvent(false))
    }

    override fun exitPIPMode() {
        mediaTracking?.track(MediaPictureInPictureChangeEvent(false))
    }

    /**
     * Ad states can arrive before any content state, so this can open the session too. States that
     * have no ad event fall through to the else branch and are ignored.
     */
    override fun onAdStateChanged(state: TFKState, adInfo: TFKAdInfo) {
        if (mediaTracking == null) {
            startMediaTracking()
        }
        when (state) {
            TFKState.AD_BREAK_STARTED -> {
                mediaTracking?.track(MediaAdBreakStartEvent())
            }

            TFKState.AD_START -> {
                mediaTracking?.track(MediaAdStartEvent())
            }

            TFKState.AD_PLAY -> {
                if (adPaused) {
                    mediaTracking?.track(MediaAdResumeEvent())
                    adPaused = false
                }
            }

            TFKState.AD_END -> {
                mediaTracking?.track(MediaAdCompleteEvent())
            }

            TFKState.AD_PAUSE -> {
                adPaused = true
                mediaTracking?.track(MediaAdPauseEvent())
            }

            TFKState.AD_BREAK_ENDED -> mediaTracking?.track(MediaAdBreakEndEvent())
            TFKState.AD_SKIPPED -> mediaTracking?.track(MediaAdSkipEvent())
            TFKState.AD_FIRST_QUARTILE -> mediaTracking?.track(MediaAdFirstQuartileEvent())
            TFKState.AD_MIDPOINT_QUARTILE -> mediaTracking?.track(MediaAdMidpointEvent())
            TFKState.AD_THIRD_QUARTILE -> mediaTracking?.track(MediaAdThirdQuartileEvent())
            else -> true
        }
    }

    /**
     * Sends the end event before clearing mediaTracking and then ends the session under
     * trackingId. If the session was never opened, only endMediaTracking runs and ended is still
     * set.
     */
    override fun onDestroy() {
        if (!ended) {
            mediaTracking?.track(MediaEndEvent())
            mediaTracking = null
            tracker?.media?.endMediaTracking(trackingId)
            ended = true
        }
    }

    /**
     * Without an open session, the error is not reported.
     */
    override fun onError(error: TFKError) {
        mediaTracking?.track(MediaErrorEvent())
    }

    /**
     * Pauses are tracked from the PAUSE state in onStateChanged, not here.
     */
    override fun onPause() {}

    /**
     * Does the same steps as onDestroy. Whichever runs first sets ended, which makes the other one
     * do nothing.
     */
    override fun onPlayoutEnded() {
        if (!ended) {
            mediaTracking?.track(MediaEndEvent())
            mediaTracking = null
            tracker?.media?.endMediaTracking(trackingId)
            ended = true
        }
    }

    /**
     * Integer division by 1000 truncates, so 12345 becomes 12. Zero or negative values become 0.
     */
    override fun onProgress(progress: TFKProgress) {
        val duration =
            if (progress.duration > 0) {
                progress.duration / 1000
            } else {
                0
            }
        val position = if (progress.position > 0) progress.position / 1000 else 0
        // Only updates position and duration; no event is tracked here.
        mediaTracking?.update(
            MediaPlayerEntity(
                position.toDouble(),
                duration.toDouble()
            )
        )
    }

    /**
     * Resumes are tracked from the PLAY state in onStateChanged, not here.
     */
    override fun onResume() {}

    override fun onSeekEnd(position: Long) {
        // Divides by 1000.0, which keeps the fraction, so 1500 becomes 1.5. onProgress truncates
        // instead.
        mediaTracking?.track(MediaSeekEndEvent(), MediaPlayerEntity(position / 1000.0))
    }

    override fun onSeekStart(position: Long) {
        mediaTracking?.track(MediaSeekStartEvent(), MediaPlayerEntity(position / 1000.0))
    }

    /**
     * Opens the session on the first state of any kind, so LOAD usually finds it open already.
     */
    override fun onStateChanged(state: TFKState) {
        if (mediaTracking == null) {
            startMediaTracking()
        }
        when (state) {
            TFKState.LOAD -> {
                if (mediaTracking == null) {
                    startMediaTracking()
                }
            }

            TFKState.STALL_STARTED -> {
                mediaTracking?.track(MediaBufferStartEvent())
            }

            TFKState.STALL_ENDED -> {
                mediaTracking?.track(MediaBufferEndEvent())
            }

            // Sends a ready event on each START and marks started so the next PLAY clears it.
            TFKState.START -> {
                if (!started) {
                    started = true
                }
                mediaTracking?.track(MediaReadyEvent())
            }

            // A play event goes out on every PLAY. Only one flag is cleared per PLAY: started
            // first, otherwise paused.
            TFKState.PLAY -> {
                if (started) {
                    started = false
                } else if (paused) {
                    paused = false
                }
                mediaTracking?.track(MediaPlayEvent())
            }

            TFKState.PAUSE -> {
                paused = true
                mediaTracking?.track(MediaPauseEvent())
            }

            else -> true
        }
        // Records the last state after it has been handled; none of the shown code reads it.
        playerState = state
    }
}
