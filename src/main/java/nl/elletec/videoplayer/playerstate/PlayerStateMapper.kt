/*
 * Maps Bitmovin player and source events onto a mutable RtlPlayerState, an optional
 * PlayerEventListener and the state's SessionTracker. The single function defines one local
 * handler per event type inside player.apply, passes each handler to off and then to on, and from
 * then on the player drives everything through those callbacks. Handlers share state through
 * playerState: the ad break handlers toggle isAdActive, which the playing, paused and time
 * handlers read to choose between ad and content tracker calls. handleLoaded stores the duration
 * that handleTimeChanged later sends with each progress report.
 */
package nl.elletec.videoplayer.playerstate

import android.util.Log
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.valraro.tfkplayer.common.TFKError
import nl.elletec.videoplayer.analytics.tracker.SessionTracker

/**
 * Maps Bitmovin Player events to [RtlPlayerState].
 */
fun mapBitmovinEventsToPlayerState(
    player: Player,
    playerState: RtlPlayerState,
    playerEventListener: PlayerEventListener?
) {
    // The tracker is read once here, so every handler reports to the tracker present at
    // registration time, and each tracker call is skipped when it is null.
    val tracker = playerState.sessionTracker

    // Hook up event listeners
    player.apply {

        // ========== Playback Events ==========

        fun handlePlay(play: PlayerEvent.Play) {
            // Play only updates the flags; listener and tracker notifications wait for the Playing
            // event.
            playerState.playing = true
            playerState.loading = false

            Log.i("PlayerStateMapper", "onPlay() called with: p0 = $play")
        }
        // Playing sets the same flags as Play, then notifies the listener and the tracker.
        fun handlePlaying(playing: PlayerEvent.Playing) {
            playerState.playing = true
            playerState.loading = false

            playerEventListener?.onPlay()

            // isAdActive is true only between AdBreakStarted and AdBreakFinished, so a resume
            // inside an ad break is reported as onAdResumed instead of onPlay.
            if (playerState.isAdActive) {
                tracker?.onAdResumed()
            } else {
                tracker?.onPlay()
            }

            Log.i("PlayerStateMapper", "onPlaying() called with: event = $playing")
        }
        fun handlePlayerError(error: PlayerEvent.Error) {
            // The payload becomes the cause when it is already a Throwable; otherwise its string
            // form is wrapped in a RuntimeException, so the TFKError always gets a non-null cause.
            val throwable = if (error.data is Throwable) {
                error.data as Throwable
            } else {
                RuntimeException("PlayerError ${error.data}")
            }

            // The listener only receives the payload's string form, while the tracker gets the
            // code, message and cause.
            playerEventListener?.onError(error.data.toString())
            tracker?.onError(
                TFKError(
                    code = error.code.value,
                    message = error.message,
                    cause = throwable
                )
            )

            Log.e("PlayerStateMapper", "onPlayerError() called with: p0 = ${throwable}")
        }
        fun handleSeek(seek: PlayerEvent.Seek) {
            // Start and end are reported back to back from one Seek event, with both times
            // truncated to Long; a seek from 12.7 to 30.2 gives onSeekStart(12) and onSeekEnd(30).
            tracker?.onSeekStart(seek.from.time.toLong())
            tracker?.onSeekEnd(seek.to.time.toLong())

            Log.i("PlayerStateMapper", "onSeek() called with: from = ${seek.from.time.toLong()} to = ${seek.to.time.toLong()}")
        }
        fun handleMuted(muted: PlayerEvent.Muted) {
            tracker?.onMute()

            Log.i("PlayerStateMapper", "onMuted() called with")
        }
        fun handleUnmuted(unmuted: PlayerEvent.Unmuted) {
            tracker?.onUnmute()

            Log.i("PlayerStateMapper", "onUnmuted() called with")
        }
        fun handleTimeChanged(timeChanged: PlayerEvent.TimeChanged) {
            // live streams and ads report position 0
            var currentPosition = 0
            // Only content in a non-live stream reports a real position, truncated to Int; for
            // example, time 42.9 stores 42.
            if (!player.isLive && !playerState.isAdActive) {
                currentPosition = timeChanged.time.toInt()
            }

            playerState.currentPosition = currentPosition

            // No progress is sent during ads. The duration comes from handleLoaded, so a live
            // stream reports onProgress(0.0, 0.0).
            if (!playerState.isAdActive) {
                tracker?.onProgress(currentPosition.toDouble(), playerState.duration.toDouble())
            }
        }
        fun handleDurationChanged(onDurationChanged: SourceEvent.DurationChanged) {

            // Duration changes are only logged; playerState.duration is set only in handleLoaded.
            Log.i("PlayerStateMapper", "onDurationChanged() called with: p0 = ${onDurationChanged.from} to ${onDurationChanged.to}")
        }
        fun handlePeriodChanged(onPeriodChanged: SourceEvent.PeriodChanged) {
            // Period changes are only logged and do not touch playerState or the tracker.
            val from = onPeriodChanged.from   // PeriodData
            val to = onPeriodChanged.to       // PeriodData

            Log.i("PlayerStateMapper", "onPEriodChanged() called with: p0 = $from to $to")
        }
        fun handlePlayerActive(onPlayerActive: PlayerEvent.Active) {

            // Active, Inactive and RenderFirstFrame events are only logged.
            Log.i("PlayerStateMapper", "onPlayerActive() called with: p0 = $onPlayerActive.")
        }
        fun handlePlayerInactive(onPlayerInactive: PlayerEvent.Inactive) {

            Log.i("PlayerStateMapper", "onPlayerInactive() called with: p0 = $onPlayerInactive")
        }
        fun handleRenderFirstFrame(onRenderFirstFrame: PlayerEvent.RenderFirstFrame) {

            Log.i("PlayerStateMapper", "onRenderFirstFrame() called with: p0 = $onRenderFirstFrame")
        }
        fun handleReady(ready: PlayerEvent.Ready) {
            // Ready is forwarded to the tracker without changing playerState.
            tracker?.onReady()

            Log.i("PlayerStateMapper", "onReady() called with: event = $ready")
        }
        fun handleLoad(onLoad: SourceEvent.Load) {

            Log.i("PlayerStateMapper", "onLoad() called with: p0 = $onLoad")

            // Source Load reaches the tracker after the log line.
            tracker?.onLoad()
        }
        fun handleLoaded(onLoaded: SourceEvent.Loaded) {
            // Live streams store 0 as their duration. Otherwise the source duration is truncated,
            // so 125.8 stores 125, and handleTimeChanged then uses that value.
            playerState.duration = if (player.isLive) 0 else (onLoaded.source.duration.toInt())

            val source = onLoaded.source
            val sourceDuration: Double = source.duration

            Log.i("PlayerStateMapper", "onLoaded() called with: p0 = $onLoaded source duration: $sourceDuration source: ${source}")

            var subtitleId: String? = null

            // The track is chosen in order: preferred language, then "nl", then the first
            // available track. When subtitles are off, subtitleId stays null, and it also stays
            // null if the source has no tracks.
            if (playerState.areSubtitlesOn) {
                val matchingSubtitleTrack = player.source
                    ?.availableSubtitleTracks
                    ?.find { subtitleTrack ->
                        subtitleTrack.language == playerState.subtitleLanguage
                    }

                // Example: with preferred language "en" and tracks [de, nl], there is no match
                // here, so the "nl" fallback picks the nl track. With tracks [de, fr], both
                // lookups fail and de is chosen.
                subtitleId = matchingSubtitleTrack?.id

                // The later lookups run only while no id has been found, so an earlier match is
                // never overwritten.
                if (subtitleId == null) {

                    // fallback naar nl
                    val fallbackSubtitleNL = player.source
                        ?.availableSubtitleTracks
                        ?.find { subtitleTrack ->
                            subtitleTrack.language == "nl"
                        }

                    subtitleId = fallbackSubtitleNL?.id

                    if (subtitleId == null ) {
                        val fallbackSubtitleFirst= player.source
                            ?.availableSubtitleTracks
                            ?.firstOrNull()

                        subtitleId = fallbackSubtitleFirst?.id
                    }

                }

            }

            // a null id turns subtitles off
            player.source?.setSubtitleTrack(subtitleId)
        }
        fun handleSourceError(onSourceError: SourceEvent.Error) {
            // Same conversion as handlePlayerError, but with a "SourceError" prefix on the wrapped
            // payload text.
            val throwable = if (onSourceError.data is Throwable) {
                (onSourceError.data as Throwable)
            } else {
                RuntimeException("SourceError ${onSourceError.data}")
            }

            // The listener gets the payload's string form, and the tracker gets a TFKError built
            // from the source error code and message.
            playerEventListener?.onError(onSourceError.data.toString())
            tracker?.onError(
                TFKError(
                    code = onSourceError.code.value,
                    message = onSourceError.message,
                    cause = throwable
                )
            )

            Log.e("PlayerStateMapper", "onSourceError() called with: p0 = $throwable")
        }
        fun handleStallStarted(onStallStarted: PlayerEvent.StallStarted) {

            Log.i("PlayerStateMapper", "StallStarted() called with: event = $onStallStarted. ")
            // StallStarted and StallEnded map to the tracker's buffer start and end calls.
            tracker?.onBufferStart()
        }
        fun handleStallEnded(onStallEnded: PlayerEvent.StallEnded) {

            Log.i("PlayerStateMapper", "StallEnded() called with: event = $onStallEnded.")
            tracker?.onBufferEnd()
        }
        fun handleDestroy(onDestroy: PlayerEvent.Destroy) {
            // Destroy is forwarded only to the tracker. The listener is not told, and playerState
            // keeps its last values.
            tracker?.onDestroy()

            Log.i("PlayerStateMapper", "onDestroy() called with: event = $onDestroy.")
        }

        // ========== Ad Events ==========

        fun handleAdBreakStarted(onAdBreakStarted: PlayerEvent.AdBreakStarted) {
            // Entering an ad break marks the player as playing and not loading, so the ad counts
            // as playback even before a Playing event. The tracker is notified before the listener
            // here.
            playerState.isAdActive = true
            playerState.playing = true
            playerState.loading = false

            tracker?.onAdBreakStarted()
            playerEventListener?.onAdBreakStarted()

            Log.i("PlayerStateMapper", "onAdBreakStarted() called with: event = $onAdBreakStarted.")
        }
        fun handleAdBreakFinished(onAdBreakFinished: PlayerEvent.AdBreakFinished) {
            // Clearing the flag sends later Playing, Paused and TimeChanged events back to content
            // reporting. The playing flag is left as it is, and the listener is notified before
            // the tracker.
            playerState.isAdActive = false

            playerEventListener?.onAdBreakEnded()
            tracker?.onAdBreakEnded()

            Log.i("PlayerStateMapper", "onAdBreakFinished() called with: event = ${onAdBreakFinished}. ")
        }
        fun handleAdQuartile(onAdQuartile: PlayerEvent.AdQuartile) {
            // Each quartile maps to its own tracker milestone; any quartile value not listed here
            // does nothing.
            when (onAdQuartile.quartile) {
                AdQuartile.FirstQuartile -> {
                    Log.i("PlayerStateMapper", "AdFirstQuartile() called with: event = $onAdQuartile.")
                    tracker?.onAdReachFirstQuartile()
                }
                AdQuartile.MidPoint -> {
                    Log.i("PlayerStateMapper", "AdMidPoint() called with: event = $onAdQuartile.")
                    tracker?.onAdReachMidPoint()
                }
                AdQuartile.ThirdQuartile -> {
                    Log.i("PlayerStateMapper", "AdReachThirdPoint() called with: event = $onAdQuartile.")
                    tracker?.onAdReachThirdQuartile()
                }
            }

        }
        fun handleAdStarted(onAdStarted: PlayerEvent.AdStarted) {
            // AdStarted and AdFinished mark single ads inside a break and do not touch isAdActive.
            tracker?.onAdStarted()

            Log.i("PlayerStateMapper", "AdStarted() called with: event = $onAdStarted. ")
        }
        fun handleAdFinished(onAdFinished: PlayerEvent.AdFinished) {
            tracker?.onAdEnded()

            Log.i("PlayerStateMapper", "AdFinished() called with: event = $onAdFinished.")
        }
        fun handleAdClicked(onAdClicked: PlayerEvent.AdClicked ) {
            tracker?.onAdClicked()

            // The click-through URL is only logged; the tracker call carries no URL.
            val adClickThroughUrl = onAdClicked.clickThroughUrl

            Log.i("PlayerStateMapper", "onAdClicked() called with: p0 = $onAdClicked. Url: $adClickThroughUrl")
        }
        fun handleAdSkipped(onAdSkipped: PlayerEvent.AdSkipped) {
            // A skipped ad is reported only to the tracker; playerState is not changed.
            tracker?.onAdSkipped()

            Log.i("PlayerStateMapper", "onAdClicked() called with: p0 = $onAdSkipped. ")
        }

        // ========== Additional Events ==========
        fun handlePlaybackFinished(playbackFinished: PlayerEvent.PlaybackFinished) {
            // Playback end clears playing, then tells the listener before the tracker.
            playerState.playing = false

            playerEventListener?.onPlayEnd()
            tracker?.onPlayoutEnded()

            Log.i("PlayerStateMapper", "onPlaybackFinished() called with: p0 = $playbackFinished")
        }
        fun handlePaused(paused: PlayerEvent.Paused) {
            // The paused flag and listener call do not depend on ads; only the tracker call is
            // routed by isAdActive.
            playerState.playing = false

            playerEventListener?.onPause()

            if (playerState.isAdActive) {
                tracker?.onAdPaused()
            } else {
                tracker?.onPause()
            }

            Log.i("PlayerStateMapper", "onPaused() called with: p0 = $paused")
        }
        fun handleCueEnter(cueEnter: PlayerEvent.CueEnter) {
            // currentSubtitle holds the cue's HTML form, or an empty string when the cue has no
            // HTML; the plain text and position are only logged.
            playerState.currentSubtitle = cueEnter.cue.html ?: ""

            val subtitleCueHtml = cueEnter.cue.html
            val subtitleCueWithoutHtml = cueEnter.cue.text
            val subtitlePosition = cueEnter.cue.positionAnchor

            Log.i("PlayerStateMapper", "onCueEnter() called with: p0 = $cueEnter. cue html: $subtitleCueHtml cue without html: $subtitleCueWithoutHtml Position: $subtitlePosition")
        }
        fun handleCueExit(cueExit: PlayerEvent.CueExit) {
            // Any cue exit clears the whole current subtitle.
            playerState.currentSubtitle = ""

            Log.i("PlayerStateMapper", "onCueExit() called with: p0 = $cueExit")
        }
        fun handleSubtitleTrackAdded(onSubtitleTrackAdded: SourceEvent.SubtitleTrackAdded) {
            // Subtitle track add, change and remove events are only logged; track selection
            // happens in handleLoaded.
            Log.i("PlayerStateMapper", "onSubtitleAdded() called with: url ${onSubtitleTrackAdded.subtitleTrack.url} isDefault: ${onSubtitleTrackAdded.subtitleTrack.isDefault} language ${onSubtitleTrackAdded.subtitleTrack.language} id ${onSubtitleTrackAdded.subtitleTrack.id} label: ${onSubtitleTrackAdded.subtitleTrack.label}")
        }
        fun handleSubtitleTrackChanged(onSubtitleTrackChanged: SourceEvent.SubtitleTrackChanged) {
            Log.i("PlayerStateMapper", "onSubtitleChanged() from ${onSubtitleTrackChanged.oldSubtitleTrack?.label} ==>  to ${onSubtitleTrackChanged.newSubtitleTrack?.label } ${onSubtitleTrackChanged.newSubtitleTrack?.language }")
        }
        fun handleSubtitleTrackRemoved(onSubtitleTrackRemoved: SourceEvent.SubtitleTrackRemoved) {
            Log.i("PlayerStateMapper", "onSubtitleRemoved() called with: p0 ${onSubtitleTrackRemoved.subtitleTrack.url} ${onSubtitleTrackRemoved.subtitleTrack.language}")
        }
        // Both time shift events are only logged and do not update currentPosition.
        fun handleTimeShifted(timeShifted: PlayerEvent.TimeShifted) {
            Log.i("PlayerStateMapper", "onTimeShifted() called ")
        }
        fun handleTimeShift(shift: PlayerEvent.TimeShift) {
            Log.i("PlayerStateMapper", "onTimeShift() called position: ${shift.position} target: ${shift.target} ")
        }

        // Each handler is passed to off before it is registered below. The off list names the same
        // handlers in the same order as the on list, so a handler added to one list should also be
        // added to the other.
        off(::handlePlay)
        off(::handlePlaying)
        off(::handlePaused)
        off(::handlePlaybackFinished)
        off(::handleTimeChanged)
        off(::handleLoad)
        off(::handleLoaded)
        off(::handleSourceError)

        off(::handlePlayerError)
        off(::handleSeek)
        off(::handleMuted)
        off(::handleUnmuted)
        off(::handleDurationChanged)
        off(::handlePeriodChanged)
        off(::handlePlayerActive)
        off(::handlePlayerInactive)
        off(::handleRenderFirstFrame)
        off(::handleReady)
        off(::handleStallStarted)
        off(::handleStallEnded)
        off(::handleDestroy)

        off(::handleAdBreakStarted)
        off(::handleAdBreakFinished)
        off(::handleAdQuartile)
        off(::handleAdStarted)
        off(::handleAdFinished)
        off(::handleAdClicked)
        off(::handleAdSkipped)

        off(::handleCueEnter)
        off(::handleCueExit)
        off(::handleSubtitleTrackAdded)
        off(::handleSubtitleTrackChanged)
        off(::handleSubtitleTrackRemoved)
        off(::handleTimeShifted)
        off(::handleTimeShift)

        // ========== Playback Events ==========
        on(::handlePlay)
        // on with a function reference takes the event class from the handler's parameter type, so
        // each handler receives only its own event type.
        on(::handlePlaying)
        on(::handlePaused)
        on(::handlePlaybackFinished)
        on(::handleTimeChanged)
        on(::handleLoad)
        on(::handleLoaded)
        on(::handleSourceError)

        on(::handlePlayerError)
        on(::handleSeek)
        on(::handleMuted)
        on(::handleUnmuted)
        on(::handleDurationChanged)
        on(::handlePeriodChanged)
        on(::handlePlayerActive)
        on(::handlePlayerInactive)
        on(::handleRenderFirstFrame)
        on(::handleReady)
        on(::handleStallStarted)
        on(::handleStallEnded)
        on(::handleDestroy)

        // ========== Ad Events ==========
        on(::handleAdBreakStarted)
        // Ad handlers are registered like the playback ones. The isAdActive flag they set takes
        // effect for the very next Playing, Paused or TimeChanged event.
        on(::handleAdBreakFinished)
        on(::handleAdQuartile)
        on(::handleAdStarted)
        on(::handleAdFinished)
        on(::handleAdClicked)
        on(::handleAdSkipped)

        // events related to subtitles and captions
        on(::handleCueEnter)
        // Cue and subtitle track handlers come last. Registration order does not change how
        // handlers for different event types interact.
        on(::handleCueExit)
        on(::handleSubtitleTrackAdded)
        on(::handleSubtitleTrackChanged)
        on(::handleSubtitleTrackRemoved)
        on(::handleTimeShifted)
        on(::handleTimeShift)

    }
}
