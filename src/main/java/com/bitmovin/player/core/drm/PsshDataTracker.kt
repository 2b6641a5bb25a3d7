/*
 * Watches playback for new Widevine initialization data of one source and reports it as
 * DrmDataParsed events. Every non-null clock value triggers a lookup of the source's track info in
 * the current timeline. parsedKeys persists across ticks, so repeated ticks do not re-emit the
 * same data. dispose cancels the scope and stops the collection.
 */
package com.bitmovin.player.core.drm

import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.control.EventTracker
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.exoplayer.TimelineProvider
import com.bitmovin.player.core.exoplayer.TimelineUtils
import com.bitmovin.player.core.scope.CoreContext
import com.bitmovin.player.core.state.PlaybackClock
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.PsshData
import unnamed.ResultPair2

internal class PsshDataTracker(
    private val sourceId: String,
    playbackContext: CoreContext,
    eventTracker: EventTracker,
    private val eventEmitter: EventEmitter,
    private val timelineProvider: TimelineProvider,
) : Disposable {
    private val parsedKeys = mutableListOf<PsshData>()
    private val scope = playbackContext.createMainScope()

    init {
        // Collection starts in the constructor on a main scope and runs until dispose.
        eventTracker.eventStreams.playback.clock
            .filterNotNull()
            .onEach(::onTimelineChanged)
            .launchIn(scope)
    }

    private fun onTimelineChanged(clock: PlaybackClock) {
        // The clock value itself is ignored. If the source is absent from the timeline, nothing
        // happens.
        TimelineUtils.findSourceTrackInfo(timelineProvider.currentTimeline, sourceId)?.let(::extractDrmData)
    }

    // Emits each Widevine PSSH box of the source's formats only once
    private fun extractDrmData(trackGroupInfo: ResultPair2) {
        // Formats without drmInitData are skipped, and a null scheme list counts as empty.
        val psshDataList = trackGroupInfo.second.formats
            .mapNotNull { it.drmInitData }
            .flatMap { SchemeDataUtils.getSchemeData(it, WidevineConfig.UUID) ?: emptyList() }
            .distinct()

        val psshKeysToBeParsed = psshDataList.filterNot { it in parsedKeys }

        psshKeysToBeParsed.forEach { psshKey ->
            parsedKeys.add(psshKey)
            // The key is recorded before the null check, so an entry with null data is never
            // emitted on later ticks either.
            psshKey.data?.let { rawData ->
                eventEmitter.emit(SourceEvent.DrmDataParsed(DrmData(rawData, DrmData.Type.PsshBox)))
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
