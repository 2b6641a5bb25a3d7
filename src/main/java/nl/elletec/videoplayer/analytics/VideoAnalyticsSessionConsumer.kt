/*
 * Reports a playback session to Adobe Media heartbeat tracking by turning player callbacks into
 * MediaHeartbeat events sent through a HeartbeatTracker. The constructor builds the heartbeat
 * configuration and gives the tracker a MediaHeartbeat builder plus createSession, which starts
 * the session with the media object and page context data. onStateChanged, onAdStateChanged and
 * onSeek drive the events. Shared flags for seeking, an open ad break and pre-roll play keep each
 * start event paired with at most one completion. onProgress stores the position that
 * getCurrentPlaybackTime reads back.
 */
package nl.elletec.videoplayer.analytics

import android.content.Context
import com.adobe.primetime.va.simple.MediaHeartbeat
import com.adobe.primetime.va.simple.MediaHeartbeatConfig
import com.adobe.primetime.va.simple.MediaObject
import com.valraro.tfkplayer.common.TFKError
import com.valraro.tfkplayer.common.TFKProgress
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.ad.TFKAdInfo
import java.util.concurrent.TimeUnit
import nl.elletec.videoplayer.content.ContentWithTitle
import nl.elletec.videoplayer.content.LiveContent
import nl.elletec.videoplayer.content.VODContent
import nl.elletec.videoplayer.content.VideoContent
import nl.elletec.videoplayer.logger.RtlVideoPlayerLogger
import nl.elletec.videoplayer.session.SessionConsumer
import nl.elletec.videoplayer.session.SessionConsumerFactory

/**
 * Maps a pod index to a heartbeat ad-break type: 0 is pre-roll, -1 is post-roll and any other
 * index is mid-roll.
 */
private fun TFKAdInfo.AdPod.toAdBreakType(): String =
    when (podIndex) {
        0 -> "preroll"
        -1 -> "postroll"
        else -> "midroll"
    }

class VideoAnalyticsSessionConsumer(
    contentTitle: String,
    private val content: VideoContent,
    private val contextData: Map<String, String>,
) : SessionConsumer, MediaHeartbeat.MediaHeartbeatDelegate {

    private val tracker: HeartbeatTracker

    /**
     * Holds the state from the previous onStateChanged call, so leaving LOAD can be detected.
     */
    private var playerState: TFKState = TFKState.IDLE
    /**
     * Set once play has been reported, either for the first pod-index-0 break or for START/PLAY,
     * so a pre-roll break reports play at most once.
     */
    private var prerollStarted = false
    /**
     * True between AdBreakStart and AdBreakComplete, so repeated AD_START or end calls within one
     * pod send no extra break events.
     */
    private var adBreakActive = false
    private var seeking = false
    private val title: String
    private var positionMs = 0L

    init {
        this.title = contentTitle
        val config = MediaHeartbeatConfig()
        config.trackingServer = "rtl.hb.omtrdc.net"
        config.channel = "RTL"
        // Only a version made of digits and dots is reported: "12.3.1" is used as is, while
        // "12.3-beta" or a missing key falls back to the fixed version.
        if (Regex("[\\d.]+").matches(contextData["cd.player_version"] ?: "")) {
            config.appVersion = contextData["cd.player_version"]
        } else {
            config.appVersion = "5.0.0"
        }
        config.ovp = "rtlxl"
        config.playerName = "rtl-android"
        config.ssl = true
        config.debugLogging = false
        // The tracker receives a lambda that builds the MediaHeartbeat, rather than a heartbeat
        // instance, together with the session-start callback.
        tracker = HeartbeatTracker({ MediaHeartbeat(this, config) }, ::createSession)
    }

    private fun createSession(mediaHeartbeat: MediaHeartbeat) {
        RtlVideoPlayerLogger.verbose("Creating session for material", null)

        // Only VOD content carries a duration; other content reports 0. Milliseconds become
        // seconds, so 90500 ms is sent as 90.5.
        val duration = (content as? VODContent)?.durationMs ?: 0L
        val mediaObject =
            MediaHeartbeat.createMediaObject(
                title,
                content.id,
                duration.toDouble() / 1000.0,
                if (content is LiveContent) "live" else "vod",
                MediaHeartbeat.MediaType.Video,
            )
        mediaObject.setValue("preroll_tracking_waiting_time", 0L)
        // The session gets a mutable copy of the constructor map, so the page keys added below
        // never change the shared map.
        val contextData = contextData.toMutableMap()
        // A source of "home" gives "home.player.article"; without a source the value is
        // "player.article".
        contextData["cd.pagename"] = contextData["cd.source"]?.let { "$it.player.article" } ?: "player.article"
        contextData["cd.navigation_breadcrumb"] = "playerpagina"
        contextData["cd.page_type"] = "article"

        RtlVideoPlayerLogger.verbose("trackSessionStart", null)
        mediaHeartbeat.trackSessionStart(mediaObject, contextData)
    }

    private fun completeSeek() {
        if (seeking) {
            seeking = false
            tracker.trackEvent(MediaHeartbeat.Event.SeekComplete, null, null)
        }
    }

    private fun startAdBreak(adInfo: TFKAdInfo) {
        val adPod = adInfo.ad?.pod
        // An ad event without a pod cannot open a break, and a break that is already open is not
        // started again.
        val shouldStart = !adBreakActive && adPod != null
        if (shouldStart) {
            adBreakActive = true

            if (adPod!!.podIndex == 0 && !prerollStarted) {
                tracker.trackPlay() // playback is tracked from the first pre-roll break on
                prerollStarted = true
            }

            tracker.trackEvent(
                MediaHeartbeat.Event.AdBreakStart,
                MediaHeartbeat.createAdBreakObject(
                    adPod.toAdBreakType(),
                    adPod.podIndex + 1L,
                    adPod.timeOffset / 1000.0,
                ),
                null,
            )
        }
    }

    private fun endAdBreak() {
        if (adBreakActive) {
            adBreakActive = false
            tracker.trackEvent(MediaHeartbeat.Event.AdBreakComplete, null, null)
        }
    }

    override fun getCurrentPlaybackTime(): Double? {
        // Whole seconds only: 12999 ms reports 12.0.
        return TimeUnit.MILLISECONDS.toSeconds(positionMs).toDouble()
    }

    /**
     * The QoS figures are always reported as zeros.
     */
    override fun getQoSObject(): MediaObject =
        MediaHeartbeat.createQoSObject(0L, 0.0, 0.0, 0L)

    override fun onAdStateChanged(state: TFKState, adInfo: TFKAdInfo) {
        when (state) {
            TFKState.AD_START -> {
                startAdBreak(adInfo)

                // AdStart is sent only when ad details exist; the break itself was already handled
                // above.
                val ad = adInfo.ad
                if (ad != null) {
                    tracker.trackEvent(
                        MediaHeartbeat.Event.AdStart,
                        MediaHeartbeat.createAdObject(
                            ad.title,
                            ad.adId,
                            ad.pod.adPosition.toLong(),
                            ad.duration.toDouble() / 1000.0,
                        ),
                        mapOf(
                            "a.media.ad.advertiser" to ad.advertiserName,
                            "a.media.ad.creative" to ad.creativeId,
                        ),
                    )
                }
            }
            TFKState.AD_PLAY -> {
                tracker.trackPlay()
            }
            TFKState.AD_PAUSE -> {
                tracker.trackPause()
            }
            TFKState.AD_END -> {
                tracker.trackEvent(MediaHeartbeat.Event.AdComplete, null, null)

                val totalAds = adInfo.ad?.pod?.totalAds
                // The break closes when the finished ad is the last one in its pod, for example ad
                // 3 of 3. When the ad is absent, both sides are null and compare equal.
                if (adInfo.ad?.pod?.adPosition == totalAds) {
                    endAdBreak()
                }
            }
            else -> {
                // Ignored
            }
        }
    }

    override fun onDestroy() {
        tracker.destroy()
    }

    override fun onError(error: TFKError) {
        tracker.trackError(error.code.toString())
    }

    override fun onProgress(progress: TFKProgress) {
        positionMs = progress.position
    }

    override fun onSeek(position: Long) {
        // Repeated seeks before playback settles produce one SeekStart. The next LOAD, START,
        // PLAY, PAUSE or END state sends SeekComplete.
        if (!seeking) {
            seeking = true
            tracker.trackEvent(MediaHeartbeat.Event.SeekStart, null, null)
        }
    }

    override fun onStateChanged(state: TFKState) {
        val previousState = playerState
        // BufferComplete for leaving LOAD is sent before the event for the new state.
        if (previousState == TFKState.LOAD && state != TFKState.LOAD) {
            tracker.trackEvent(MediaHeartbeat.Event.BufferComplete, null, null)
        }

        when (state) {
            TFKState.LOAD -> {
                completeSeek()
                tracker.trackEvent(MediaHeartbeat.Event.BufferStart, null, null)
            }
            TFKState.START,
            TFKState.PLAY,
            -> {
                completeSeek()
                // Returning to content closes any ad break whose last ad never sent AD_END.
                endAdBreak()

                tracker.trackPlay()
                // After content play, a later pod with index 0 no longer triggers its own play
                // event.
                prerollStarted = true
            }
            TFKState.PAUSE -> {
                completeSeek()
                tracker.trackPause()
            }
            TFKState.END -> {
                completeSeek()
                endAdBreak()

                tracker.trackComplete()
            }
            else -> RtlVideoPlayerLogger.verbose("Nothing to do for state $state", null)
        }

        // This is updated last, so the LOAD check above compares against the previous state.
        playerState = state
    }

    override fun onPause() {
        // Nothing to do
    }

    override fun onResume() {
        // Nothing to do
    }


    class Factory(private val metadataProvider: MetadataProvider) : SessionConsumerFactory {
        override fun create(context: Context, videoContent: VideoContent): SessionConsumer? {
            // No session consumer is created when the content has no title.
            return VideoAnalyticsSessionConsumer(
                metadataProvider.getMediaName(videoContent as? ContentWithTitle ?: return null),
                videoContent,
                metadataProvider.getMediaMetadata(videoContent),
            )
        }
    }
}
