/*
 * Resolves a scheduled ad break's source into ad breaks on a coroutine scope created from adScope,
 * running network and parsing work on the IO dispatcher. Each load first marks the break LOADING,
 * gives it a placeholder and reports a manifest load, then branches on the source type. A Bitmovin
 * VMAP result adds new breaks to the schedule, while a VAST result replaces the placeholder in
 * place. An IMA source is fetched and parsed; if parsing fails, the fetched response goes into a
 * new break played by IMA. Fetch failures reach the listener given to setListener, and release
 * cancels pending loads.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.admodel.AdSource
import com.bitmovin.player.core.admodel.PlaceholderAdBreak
import com.bitmovin.player.core.ads.AdBreak2
import com.bitmovin.player.core.ads.AdBreakController
import com.bitmovin.player.core.ads.AdErrorCallback
import com.bitmovin.player.core.ads.AdLoadState
import com.bitmovin.player.core.ads.AdPlayerType
import com.bitmovin.player.core.ads.AdSchedule
import com.bitmovin.player.core.ads.AdTagPayload
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.scope.AdScope
import com.bitmovin.player.core.time.AdDurationSource
import com.bitmovin.player.core.ads.vmap.VmapAdBreakMapper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdRequestService
import unnamed.Failure
import unnamed.Success
import unnamed.VastDocument
import unnamed.VmapDocument
import unnamed.randomId
import unnamed.withTimeoutResult
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

/**
 * Loads the ad tag of a scheduled ad break and hands the resulting ad breaks to the [AdSchedule].
 */
internal class AdSourceLoader(
    private val adRequestService: AdRequestService,
    private val adConverter: AdConverter,
    private val adScope: AdScope,
    private val adDurationSource: AdDurationSource,
    private val adReporter: EventEmitter2,
    private val mapper: VmapAdBreakMapper,
    private val adBreakQueue: AdSchedule,
) : AdBreakController {

    /**
     * When null, load failures are dropped without any report.
     */
    private var adListener: AdErrorCallback? = null

    private val scope = adScope.createMainScope()

    /**
     * Returns at once; the result shows up later in the break's loadState, in the schedule or
     * through the listener.
     */
    override fun load(adBreak: AdBreak2) {
        scope.launch {
            loadAdBreak(adBreak)
        }
    }

    override fun release() {
        // Cancels every load still running, so an interrupted break keeps its LOADING state.
        scope.cancel(null)
    }

    /**
     * Loading starts only through load, so there is nothing to do here.
     */
    override fun start() {}

    override fun setListener(listener: AdErrorCallback?) {
        adListener = listener
    }

    private suspend fun loadAdBreak(adBreak: AdBreak2) {
        // Taken before any work, so the reported load time covers the whole load, including the
        // request.
        val startMark = TimeSource.Monotonic.markNow()
        val placeholder = createPlaceholderAdBreak(adBreak)
        // The placeholder is stored before the event is emitted; createVastAdBreak later reuses
        // its id and schedule time.
        adBreak.loadState = AdLoadState.LOADING
        adBreak.currentAdBreak = placeholder
        adBreak.adConfig = placeholder
        adReporter.emitAdManifestLoad(placeholder)

        // sourceIndex must be within sources, and Custom or Progressive sources throw inside the
        // launched coroutine.
        when (val source = adBreak.item.sources[adBreak.sourceIndex]) {
            is AdSource.Bitmovin -> loadAdTag(adBreak, source, startMark)
            is AdSource.Ima -> loadImaTag(adBreak, source, startMark)
            is AdSource.Custom, is AdSource.Progressive -> error("Unexpected source type: $source")
        }
    }

    private suspend fun loadAdTag(
        adBreak: AdBreak2,
        source: AdSource.Bitmovin,
        startMark: TimeSource.Monotonic.ValueTimeMark,
    ) {
        // A Prefetched payload may carry a response, which avoids a network request.
        val result = if (source.payload is AdTagPayload.Prefetched) {
            loadPrefetchedAdTag(source, source.payload)
        } else {
            requestAdTag(source)
        }

        when (result) {
            is Success -> when (val document = result.value) {
                is VmapDocument -> {
                    // For VMAP the break keeps its placeholder and only acts as a container for
                    // the breaks it produces.
                    adReporter.emitAdManifestLoaded(
                        adBreak.currentAdBreak ?: createPlaceholderAdBreak(adBreak),
                        startMark.elapsedNow().inWholeMilliseconds,
                    )
                    document.toAdBreaks(source).forEach { adBreakQueue.add(it) }
                    adBreak.loadState = AdLoadState.LOADED
                }
                is VastDocument -> {
                    // For VAST the real break replaces the placeholder as both currentAdBreak and
                    // adConfig before the loaded event.
                    val vastAdBreak = createVastAdBreak(document, adBreak)
                    adBreak.currentAdBreak = vastAdBreak
                    adBreak.adConfig = vastAdBreak
                    adBreak.loadState = AdLoadState.LOADED
                    adReporter.emitAdManifestLoaded(vastAdBreak, startMark.elapsedNow().inWholeMilliseconds)
                }
            }
            is Failure -> adListener?.notifyLoadFailed(adBreak, result.error)
        }
    }

    private suspend fun loadImaTag(
        adBreak: AdBreak2,
        source: AdSource.Ima,
        startMark: TimeSource.Monotonic.ValueTimeMark,
    ) {
        // The run block lets a fetch failure leave through return@run, skipping the schedule
        // update and the DESTROYED state.
        run {
            val requestResult = withContext(adScope.dispatchers.io) {
                withTimeoutResult(source.timeout.seconds) {
                    adRequestService.fetchResponse(source.url)
                }
            }
            val rawResponse = when (requestResult) {
                is Success -> requestResult.value
                is Failure -> {
                    adListener?.notifyLoadFailed(adBreak, requestResult.error)
                    // Leaves only this block; nothing is added to the schedule.
                    return@run
                }
            }

            // The loaded event fires only when parsing succeeds, and mapping itself cannot fail,
            // so every later Failure is a parse failure.
            val mapped = when (val parsed = withContext(adScope.dispatchers.io) { adRequestService.parseResponse(rawResponse) }) {
                is Success -> {
                    adReporter.emitAdManifestLoaded(
                        adBreak.currentAdBreak ?: createPlaceholderAdBreak(adBreak),
                        startMark.elapsedNow().inWholeMilliseconds,
                    )
                    Success(mapper.map(parsed.value, source))
                }
                is Failure -> parsed
            }

            val adBreaks = when (mapped) {
                is Success -> mapped.value
                is Failure -> {
                    // Hand the IMA sources over to IMA, together with the response that was already fetched
                    val item = adBreak.item.copy(
                        sources = adBreak.item.sources.mapNotNull {
                            (it as? AdSource.Ima)?.copy(
                                payload = AdTagPayload.Prefetched(rawResponse),
                                shouldPrefetch = false,
                            )
                        },
                    )
                    listOf(AdBreak2(item, AdPlayerType.Ima))
                }
            }
            adBreaks.forEach { adBreakQueue.add(it) }
            // The break's content now lives in the added breaks, so the original is marked
            // DESTROYED whether parsing succeeded or not.
            adBreak.loadState = AdLoadState.DESTROYED
        }
    }

    private suspend fun requestAdTag(source: AdSource.Bitmovin) = withContext(adScope.dispatchers.io) {
        // The timeout is given in seconds, so a source timeout of 5 allows five seconds.
        adRequestService.loadAdTag(source.url, source.timeout.seconds)
    }

    private suspend fun loadPrefetchedAdTag(
        source: AdSource.Bitmovin,
        payload: AdTagPayload.Prefetched?,
    ) = withContext(adScope.dispatchers.io) {
        // A missing payload or a payload without a response falls back to loading the URL; this
        // passes the IO coroutine scope to the loader.
        if (payload?.response != null) {
            adRequestService.tagLoader.loadFromResponse(payload.response, source.timeout.seconds, this)
        } else {
            adRequestService.tagLoader.loadFromUrl(source.url, source.timeout.seconds)
        }
    }

    private fun createVastAdBreak(document: VastDocument, adBreak: AdBreak2): VastAdBreak {
        val ads = document.ads.map { adConverter.convert(it) }
        // Further pod ads load lazily on IO; a null result from loadNext yields null instead of a
        // converted ad.
        val nextAdSource = object : NextAdSource {
            override suspend fun next() = withContext(adScope.dispatchers.io) {
                document.adPodLoader.loadNext()
            }?.let { adConverter.convert(it) }
        }

        // Reuse the identity and timing of the placeholder that was set while loading
        val placeholder = adBreak.currentAdBreak as? PlaceholderAdBreak
        // Reusing the placeholder keeps the id and schedule time the same as in the earlier
        // manifest-load event.
        if (placeholder != null) {
            return VastAdBreak(
                placeholder.id,
                placeholder.scheduleTime,
                placeholder.replaceContentDuration,
                ads,
                nextAdSource,
            )
        }
        // Without a placeholder a new id is drawn and the schedule time is computed again from the
        // current content duration.
        return VastAdBreak(
            randomId(),
            adBreak.scheduleTimeFor(adDurationSource.duration),
            adBreak.item.replaceContentDuration,
            ads,
            nextAdSource,
        )
    }

    /**
     * The placeholder holds no ads; its schedule time depends on the content duration at the
     * moment of the call.
     */
    private fun createPlaceholderAdBreak(adBreak: AdBreak2): PlaceholderAdBreak {
        val id = randomId()
        val scheduleTime = adBreak.scheduleTimeFor(adDurationSource.duration)
        val replaceContentDuration = adBreak.item.replaceContentDuration
        return PlaceholderAdBreak(id, scheduleTime, emptyList(), replaceContentDuration)
    }
}
