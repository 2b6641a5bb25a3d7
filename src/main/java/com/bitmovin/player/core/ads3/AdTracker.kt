/*
 * Listens to ad events and reports matching tracking cues to the response cache taken from the
 * request provider. Events are collected on a main-thread scope. Each event is mapped to a list of
 * cue types through TrackingMapper, and each resulting cue is sent from an IO scope. Calling
 * dispose cancels both scopes.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.createIoScope
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.ads5.AdCueEvent
import com.bitmovin.player.core.ads5.AdEvent2
import com.bitmovin.player.core.ads5.AdEventSource
import com.bitmovin.player.core.ads5.Quartile
import com.bitmovin.player.core.scope.AdScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AdRequestProvider
import unnamed.AdRequestService
import kotlin.reflect.KClass

internal class AdTracker(
    adScope: AdScope,
    requestProvider: AdRequestProvider,
    private val eventSource: AdEventSource,
) : Disposable {

    private val ioScope = adScope.createIoScope(tag = "BitmovinAdTracker")
    private val mainScope = adScope.createMainScope(tag = "BitmovinAdTracker")
    /**
     * Requires the provider to be an AdRequestService; any other implementation throws
     * ClassCastException when the tracker is built.
     */
    private val tracker = (requestProvider as AdRequestService).responseCache

    init {
        // Collection starts as soon as the tracker is constructed and runs until dispose cancels
        // mainScope.
        mainScope.launch {
            eventSource.events.collect { event ->
                handleTrackingEvent(event)
            }
        }
    }

    private fun handleTrackingEvent(event: AdEvent2) {
        // A null result means the event has nothing to track, as with Loaded or an unchanged mute
        // state.
        val cues = findCueEvents(event) ?: return

        // Each cue is launched as its own coroutine in ioScope, so tracking calls don't run on the
        // collector and their relative order isn't fixed.
        cues.forEach { cue ->
            ioScope.launch {
                // If cue is an error, handle it as such
                when (cue) {
                    is AdCueEvent.Error if event is AdEvent2.Error -> {
                        tracker.trackError(cue.id, event.ad2)
                    }

                    else -> {
                        tracker.trackCue(cue.id)
                    }
                }
            }
        }
    }

    private fun findCueEvents(event: AdEvent2): List<AdCueEvent>? = when (event) {
        is AdEvent2.Clicked -> TrackingMapper.findAdsOfType(event, AdCueEvent.Clicked::class)
        is AdEvent2.Error -> TrackingMapper.findAdsOfType(event, AdCueEvent.Error::class)
        is AdEvent2.Loaded -> null
        is AdEvent2.Paused -> TrackingMapper.findAdsOfType(event, AdCueEvent.Paused::class)
        is AdEvent2.Progress -> TrackingMapper.findCuesInWindow(event)
        is AdEvent2.Resumed -> TrackingMapper.findAdsOfType(event, AdCueEvent.Resumed::class)
        is AdEvent2.Skipped -> TrackingMapper.findAdsOfType(event, AdCueEvent.Skipped::class)

        is AdEvent2.Quartile -> {
            val cue = resolveQuartileTracker(event)
            TrackingMapper.findAdsOfType(event, cue)
        }

        is AdEvent2.Started -> run {
            // A Started event reports its own Started cues plus any cues due at the current time
            // and any cues already active.
            val stateEvents = TrackingMapper.findEventsAtTime(event) + TrackingMapper.findActiveCues(event)
            TrackingMapper.findAdsOfType(event, AdCueEvent.Started::class) + stateEvents
        }

        is AdEvent2.VolumeChanged -> {
            // The return leaves findCueEvents entirely, so a volume change that doesn't flip the
            // mute state yields no cues at all.
            val cue = resolveStateTracker(event) ?: return null
            TrackingMapper.findAdsOfType(event, cue)
        }
    }

    private fun resolveQuartileTracker(event: AdEvent2.Quartile): KClass<out AdCueEvent> {
        return when (event.quartile) {
            Quartile.First -> AdCueEvent.FirstQuartile::class
            Quartile.Second -> AdCueEvent.MidpointQuartile::class
            Quartile.Third -> AdCueEvent.ThirdQuartile::class
            Quartile.Completed -> AdCueEvent.Complete::class
        }
    }

    private fun resolveStateTracker(event: AdEvent2.VolumeChanged): KClass<out AdCueEvent>? {
        // For example, with isMuted true and previous false, Muted is reported; if both are true,
        // nothing is reported.
        if (event.isMuted == event.isPreviousMutedState) return null // No change, no event

        // If muted state changed, return the corresponding cue
        return if (event.isMuted) {
            AdCueEvent.Muted::class
        } else {
            AdCueEvent.Unmuted::class
        }
    }

    /**
     * Cancelling mainScope stops collecting events, and cancelling ioScope drops tracking calls
     * that are still pending.
     */
    override fun dispose() {
        mainScope.cancel()
        ioScope.cancel()
    }
}
