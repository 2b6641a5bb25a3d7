/*
 * Turns video player callbacks into Snowplow media tracking events for one video. The nested
 * Factory gathers configuration and the Content, fills defaults for page name and environment, and
 * builds a tracker for a given Context. Construction starts a MediaTracking session at once. Its
 * configuration carries context entities built from whichever schemas are non-null, and each
 * callback then forwards an event or a player-state update to that session. The mediaTracking
 * field and the finished flag hold the session lifecycle: onPlayoutEnded or onDestroy ends it
 * once, and a later onPlay opens a new one under the same configuration id. With a null
 * TrackerController no session exists, so callbacks have no tracking effect.
 */
package nl.elletec.videoplayer.analytics

import android.content.Context
import android.util.Log

import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.media.configuration.MediaTrackingConfiguration
import com.snowplowanalytics.snowplow.media.controller.MediaTracking
import com.snowplowanalytics.snowplow.media.entity.MediaPlayerEntity
import com.snowplowanalytics.snowplow.media.entity.MediaType
import com.snowplowanalytics.snowplow.media.event.MediaAdBreakEndEvent
import com.snowplowanalytics.snowplow.media.event.MediaAdBreakStartEvent
import com.snowplowanalytics.snowplow.media.event.MediaAdClickEvent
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

import nl.elletec.videoplayer.analytics.tracker.SessionTracker
import nl.elletec.videoplayer.analytics.tracker.SessionTrackerFactory
import nl.elletec.videoplayer.model.Content
import nl.elletec.videoplayer.model.ContentType

/**
 * Snowplow [SessionTracker] implementation.
 */
class SnowplowSessionTracker(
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
    private val videoContent: Content,
    private val brandNamePlatform: String?,
) : SessionTracker {

    companion object {
        /**
         * Reads the host app's package versionName. Both a null versionName and any exception
         * thrown by the lookup give "unknown", so building the player context never fails here.
         */
        private fun readAppVersion(tracker: SnowplowSessionTracker): String {
            val packageManager = tracker.context.packageManager
            return try {
                packageManager.getPackageInfo(tracker.context.packageName, 0).versionName ?: "unknown"
            } catch (e: Exception) {
                "unknown"
            }
        }
    }

    /**
     * Holds every setting except the Context, so one factory can create a tracker for whichever
     * Context the caller supplies. The videoId comes from videoContent.id, and mediaConsentSchema
     * is passed on as consentSchema.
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
        private val videoContent: Content,
    ) : SessionTrackerFactory {
        override fun create(context: Context): SessionTracker =
            SnowplowSessionTracker(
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
                pageName = pageName?.ifEmpty { "rtl.notfound" } ?: "rtl.notfound",
                environment = environment ?: "acc",
                consentString = consentString,
                mediaElementSchema = mediaElementSchema,
                platformSchema = platformSchema,
                userSchema = userSchema,
                mediaPlayerSchema = mediaPlayerSchema,
                consentSchema = mediaConsentSchema,
                nmoSchema = nmoSchema,
                mediaTrackingConfigurationId = mediaTrackingConfigurationId,
                videoContent = videoContent,
                brandNamePlatform = brandNamePlatform,
            )
    }

    /**
     * Lazy, so the package lookup runs at most once per instance, and only if getPlayerVersion is
     * reached, which needs a non-null mediaPlayerSchema.
     */
    private val playerVersionLazy = lazy { readAppVersion(this) }
    /**
     * The same id starts the session in startMediaTracking and closes it in endMediaTracking, so
     * the two must stay equal. Example: a null configuration id with videoId "abc" uses "abc" for
     * both.
     */
    private val trackingConfigurationId: String = mediaTrackingConfigurationId ?: videoId

    private val logTag = "SnowplowSessionTracker"
    /**
     * Guards the end sequence so the end event and endMediaTracking run once per session, even
     * when onPlayoutEnded is followed by onDestroy.
     */
    private var finished: Boolean = false

    // Active Snowplow MediaTracking instance; started on construction and again by onPlay()
    // when it is missing, cleared on onDestroy/onPlayoutEnded.
    private var mediaTracking: MediaTracking? = null

    /**
     * This block must stay below the mediaTracking declaration. Kotlin runs initializers in source
     * order, so an init placed earlier would have its started session overwritten by the `= null`
     * initializer.
     */
    init {
        // Start tracking as soon as the tracker is created.
        startMediaTracking()
    }

    // ── Context builders ──

    private fun buildConsentContext(): SelfDescribingJson? =
        consentSchema?.let {
            // consentString may be null. It is then sent as a null value rather than dropped,
            // unlike the optional keys in the media and ad contexts.
            SelfDescribingJson(
                schema = it,
                data = mapOf(
                    "tcConsentLevel" to consentString,
                    "tcSource" to "OneTrust",
                    "tcVersion" to "TCFv2.2",
                ),
            )
        }

    private fun buildMediaContext(): SelfDescribingJson? {
        val schema = mediaElementSchema ?: return null
        return SelfDescribingJson(
            schema = schema,
            data = buildMap {
                put("mediaId", videoId)
                // msId is put even when vsId is null, while s4mKey is added only for a non-empty
                // prId. Example: prId "" yields a map with just mediaId and msId.
                put("msId", vsId)
                if (!prId.isNullOrEmpty()) put("s4mKey", prId)
            },
        )
    }

    private fun buildPlayerContext(): SelfDescribingJson? =
        mediaPlayerSchema?.let {
            SelfDescribingJson(
                schema = it,
                data = mapOf(
                    "playerName" to "rtl-android",
                    "playerVersion" to getPlayerVersion(),
                ),
            )
        }

    /**
     * Runs from init and again from onPlay after a session was cleared. Every entity is rebuilt
     * each time from the constructor values, so a restarted session carries the same context data.
     */
    private fun startMediaTracking() {
        Log.i(logTag, "media tracker created")

        // Build context entities for tracking configuration
        val mediaElement = buildMediaContext()
        val pageContext = buildPageContext(pageName, environment)
        val adContext = buildAdContext()
        val consent = buildConsentContext()
        val player = buildPlayerContext()
        val sko = buildSkoContext()

        // Order is media, page, ad, player, consent, sko, skipping each builder that returned
        // null. With every schema null the list is empty and tracking still starts.
        val entities =
            buildList {
                mediaElement?.let { add(it) }
                pageContext?.let { add(it) }
                adContext?.let { add(it) }
                player?.let { add(it) }
                consent?.let { add(it) }
                sko?.let { add(it) }
            }

        // Progress boundaries are the percentages 10 through 100 in steps of 10. maxPausedPings is
        // fixed at 5.
        val config =
            MediaTrackingConfiguration(
                id = trackingConfigurationId,
                entities = entities,
                maxPausedPings = 5,
                boundaries = listOf(10, 20, 30, 40, 50, 60, 70, 80, 90, 100),
            )

        // Player state — always non-null (not optional)
        val playerState =
            MediaPlayerEntity().apply {
                muted = false
                // Only ContentType.Live counts as a livestream; every other content type is
                // reported as non-live.
                livestream = videoContent.contentType is ContentType.Live
                mediaType = MediaType.Video
                label = videoContent.title
            }

        // Start media tracking via MediaController
        mediaTracking = tracker?.media?.startMediaTracking(config)
        mediaTracking?.update(playerState)
    }

    /**
     * Each of the four keys is always present. Null ids are sent as null values instead of being
     * omitted.
     */
    private fun buildSkoContext(): SelfDescribingJson? =
        nmoSchema?.let { schema ->
            SelfDescribingJson(
                schema = schema,
                data = mapOf(
                    "sko_prid" to prId,
                    "sko_ty" to tyId,
                    "sko_pub" to pubId,
                    "sko_stid" to stId,
                ),
            )
        }

    private fun buildPageContext(pageName: String, environment: String): SelfDescribingJson? =
        platformSchema?.let {
            SelfDescribingJson(
                schema = it,
                data = mapOf(
                    "pageName" to pageName,
                    "platformName" to publicationPoint,
                    "environment" to environment,
                    "language" to "nl-NL",
                    "brandName" to (brandNamePlatform ?: "rtl"),
                ),
            )
        }

    private fun buildAdContext(): SelfDescribingJson? =
        userSchema?.let {
            SelfDescribingJson(
                schema = it,
                data = buildMap {
                    put("adIdType", "adid")
                    // loggedIn tests only for null. An empty rtlUserId therefore gives loggedIn
                    // true but no rtlUserId key, while null gives loggedIn false.
                    put("loggedIn", rtlUserId != null)
                    // adId is omitted for a null or empty advertisingId, but adIdType is always
                    // "adid".
                    if (!advertisingId.isNullOrEmpty()) put("adId", advertisingId)
                    if (!rtlUserId.isNullOrEmpty()) put("rtlUserId", rtlUserId)
                },
            )
        }

    private fun getPlayerVersion(): String = playerVersionLazy.value

    // ── SessionTracker interface ──

    override fun enterFullScreen() {
        Log.i(logTag, "enterFullScreen() called")
        // The enter and exit pairs share one event type each, told apart only by the boolean: true
        // on enter, false on exit.
        mediaTracking?.track(MediaFullscreenChangeEvent(true))
    }

    override fun enterPIPMode() {
        Log.i(logTag, "enterPIPMode() called")
        mediaTracking?.track(MediaPictureInPictureChangeEvent(true))
    }

    override fun exitFullScreen() {
        Log.i(logTag, "exitFullScreen() called")
        mediaTracking?.track(MediaFullscreenChangeEvent(false))
    }

    override fun exitPIPMode() {
        Log.i(logTag, "exitPIPMode() called")
        mediaTracking?.track(MediaPictureInPictureChangeEvent(false))
    }

    override fun onAdBreakEnded() {
        Log.i(logTag, "onAdBreakEnded() called")
        // Like the other ad callbacks, this sends a bare event with no ad details. It is dropped
        // when no session is active.
        mediaTracking?.track(MediaAdBreakEndEvent())
    }

    override fun onAdBreakStarted() {
        Log.i(logTag, "onAdBreakStarted() called")
        mediaTracking?.track(MediaAdBreakStartEvent())
    }

    override fun onAdClicked() {
        Log.i(logTag, "onAdClicked() called")
        mediaTracking?.track(MediaAdClickEvent())
    }

    override fun onAdEnded() {
        Log.i(logTag, "onAdEnded() called")
        mediaTracking?.track(MediaAdCompleteEvent())
    }

    override fun onAdPaused() {
        Log.i(logTag, "onAdPaused() called")
        mediaTracking?.track(MediaAdPauseEvent())
    }

    override fun onAdReachFirstQuartile() {
        Log.i(logTag, "onAdReachFirstQuartile() called")
        mediaTracking?.track(MediaAdFirstQuartileEvent())
    }

    override fun onAdReachMidPoint() {
        Log.i(logTag, "onAdReachMidPoint() called")
        mediaTracking?.track(MediaAdMidpointEvent())
    }

    override fun onAdReachThirdQuartile() {
        Log.i(logTag, "onAdReachThirdQuartile() called")
        mediaTracking?.track(MediaAdThirdQuartileEvent())
    }

    override fun onAdResumed() {
        Log.i(logTag, "onAdResumed() called")
        mediaTracking?.track(MediaAdResumeEvent())
    }

    override fun onAdSkipped() {
        Log.i(logTag, "onAdSkipped() called")
        mediaTracking?.track(MediaAdSkipEvent())
    }

    override fun onAdStarted() {
        Log.i(logTag, "onAdStarted() called")
        mediaTracking?.track(MediaAdStartEvent())
    }

    override fun onBufferEnd() {
        Log.i(logTag, "onBufferEnd() called")
        mediaTracking?.track(MediaBufferEndEvent())
    }

    override fun onBufferStart() {
        Log.i(logTag, "onBufferStart() called")
        mediaTracking?.track(MediaBufferStartEvent())
    }

    /**
     * Matches onPlayoutEnded step for step, so either can close the session first and the other
     * then does nothing.
     */
    override fun onDestroy() {
        Log.i(logTag, "onDestroy() called")
        if (!finished) {
            // The end event goes through the live session before the field is cleared. Otherwise
            // the safe call would drop it.
            mediaTracking?.track(MediaEndEvent())
            mediaTracking = null
            // Closes the session by the same id it was started with. Events arriving after this
            // are ignored until onPlay starts a new session.
            tracker?.media?.endMediaTracking(trackingConfigurationId)
            finished = true
        }
    }

    override fun onError(error: TFKError) {
        Log.i(logTag, "onError() called with: error = $error")
        // The TFKError appears only in the log. The tracked error event carries none of its
        // details.
        mediaTracking?.track(MediaErrorEvent())
    }

    /**
     * Logs only; loading adds no event, because the session already exists from construction.
     */
    override fun onLoad() {
        Log.i(logTag, "onLoad() called")
    }

    override fun onMute() {
        Log.i(logTag, "onMute() called")
        // Updates only the muted flag, and no event is tracked. onUnmute mirrors this with false.
        mediaTracking?.update(MediaPlayerEntity(muted = true))
    }

    override fun onPause() {
        Log.i(logTag, "onPause() called")
        mediaTracking?.track(MediaPauseEvent())
    }

    override fun onPlay() {
        Log.i(logTag, "onPlay() called")
        // This restarts tracking whenever the session has been cleared, including after
        // onPlayoutEnded or onDestroy. The new session reuses trackingConfigurationId, and
        // finished is reset so the new session is ended later.
        if (mediaTracking == null) {
            startMediaTracking()
            // Reset only when a new session was actually started. If tracker is null,
            // mediaTracking stays null and the play event below is skipped.
            finished = false
        }
        mediaTracking?.track(MediaPlayEvent())
    }

    override fun onPlayoutEnded() {
        Log.i(logTag, "onPlayoutEnded() called")
        if (!finished) {
            mediaTracking?.track(MediaEndEvent())
            mediaTracking = null
            tracker?.media?.endMediaTracking(trackingConfigurationId)
            finished = true
        }
    }

    override fun onProgress(currentPosition: Double, duration: Double) {
        // The only callback with no log line. It passes position and duration to update, the same
        // way onMute passes the muted flag.
        mediaTracking?.update(MediaPlayerEntity(currentPosition, duration))
    }

    override fun onReady() {
        Log.i(logTag, "onReady() called")
        mediaTracking?.track(MediaReadyEvent())
    }

    override fun onSeekEnd(position: Long) {
        Log.i(logTag, "onSeekEnd() called with: position = $position")
        // The Long position is widened to Double and attached as player state on the seek event
        // itself, so the event reports where the seek landed. onSeekStart does the same with the
        // starting position.
        mediaTracking?.track(MediaSeekEndEvent(), MediaPlayerEntity(position.toDouble()))
    }

    override fun onSeekStart(position: Long) {
        Log.i(logTag, "onSeekStart() called with: position = $position")
        mediaTracking?.track(MediaSeekStartEvent(), MediaPlayerEntity(position.toDouble()))
    }

    override fun onUnmute() {
        Log.i(logTag, "onUnmute() called")
        mediaTracking?.update(MediaPlayerEntity(muted = false))
    }
}
