/*
 * Turns scheduled interstitial ad breaks into playable ad breaks on a coroutine scope owned by the
 * loader. Each break passed to removeAd is loaded asynchronously. If its first item is an
 * interstitial, the break gets a request, is marked loading, and a manifest-load event is emitted.
 * Then either an asset list is fetched through AssetListLoader2 or the single asset URL is used
 * directly. Both paths build linear ads, store them on the break, mark it loaded and emit
 * manifest-loaded with the elapsed time, while asset-list failures go to the error callback
 * instead.
 */
package com.bitmovin.player.core.interstitial

import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.ad.AdBreakRequestImpl
import com.bitmovin.player.core.ad.AdItem2
import com.bitmovin.player.core.ads.AdBreak2
import com.bitmovin.player.core.ads.AdBreakController
import com.bitmovin.player.core.ads.AdErrorCallback
import com.bitmovin.player.core.ads.AdLoadState
import com.bitmovin.player.core.ads2.NextStep
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.interstitials.InterstitialAsset
import com.bitmovin.player.core.interstitials.processing.InterstitialSource
import com.bitmovin.player.core.scope.AdScope
import com.bitmovin.player.core.time.AdDurationSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.StringUtils
import kotlin.time.TimeSource

internal class InterstitialAdLoader(
  scope: AdScope,
  private val eventEmitter: EventEmitter2,
  private val adDurationSource: AdDurationSource,
  private val assetListLoader: AssetListLoader2,
) : AdBreakController {
  /**
   * Cancelled by release, which stops running loads and keeps later launches from running.
   */
  private val scope: CoroutineScope = scope.createMainScope("InterstitialAdLoader")

  /**
   * Set through setListener; while it is null, asset-list errors reach no one.
   */
  private var listener: AdErrorCallback? = null

  override fun setListener(listener: AdErrorCallback) {
    this.listener = listener
  }

  override fun start() {}

  override fun removeAd(adBreak: AdBreak2) {
    // Fire-and-forget: the call returns before any asset list is fetched.
    scope.launch {
      loadAdBreak(adBreak)
    }
  }

  override fun release() {
    scope.cancel()
  }

  private suspend fun loadAdBreak(adBreak: AdBreak2) {
    // Only the first item of the ad break is considered, and only if it is an interstitial
    val interstitialAdBreak = adBreak.element.adItems.firstOrNull() as? AdItem2.InterstitialItem
    interstitialAdBreak?.let { interstitialItem ->
      val startTime = TimeSource.Monotonic.markNow()
      val adBreakRequest = createAdBreakRequest(adBreak, interstitialItem)

      // The break is marked loading and given the request before the manifest-load event is
      // emitted.
      adBreak.setLoadState(AdLoadState.LOADING)
      adBreak.request = adBreakRequest

      adBreak.adConfig = adBreakRequest

      eventEmitter.emitAdManifestLoad(adBreakRequest)

      when (interstitialItem.source) {
        is InterstitialSource.AssetList -> {
          loadAssetListSource(
            interstitialAd = interstitialItem,
            adBreakRequest = adBreakRequest,
            adBreak = adBreak,
            startTime = startTime,
          )
        }
        is InterstitialSource.Asset -> {
          loadAssetSource(
            interstitialAd = interstitialItem,
            adBreakRequest = adBreakRequest,
            adBreak = adBreak,
            startTime = startTime,
          )
        }
      }
    }
  }

  private suspend fun loadAssetListSource(
    interstitialAd: AdItem2.InterstitialItem,
    adBreakRequest: AdBreakRequestImpl,
    adBreak: AdBreak2,
    startTime: TimeSource.Monotonic.ValueTimeMark,
  ) {
    // Suspends until the download and parse finish, so the elapsed time reported below includes
    // network time.
    val assetListResult = assetListLoader.loadAssetList(interstitialAd.source.url)
    when (assetListResult) {
      is AssetListResult.Success -> {
        val adBreakData = createAdBreak(
          interstitialAd,
          assetListResult.assetList.assets,
          adBreakRequest.scheduleTime,
          adBreak.element.replaceContentDuration,
          adBreak.element.getSkipOffset(),
        )
        adBreak.setAdBreak(adBreakData)
        adBreak.adConfig = adBreakData

        adBreak.setLoadState(AdLoadState.LOADED)

        eventEmitter.emitAdManifestLoaded(adBreakData, startTime.elapsedNow().inWholeMilliseconds)
      }
      is AssetListResult.Error -> {
        // On this path the break is not moved out of the loading state; only the callback is told,
        // with the error's code and message.
        listener?.onError(adBreak, assetListResult.error.code, assetListResult.error.message, null)
      }
    }
  }

  private fun loadAssetSource(
    interstitialAd: AdItem2.InterstitialItem,
    adBreakRequest: AdBreakRequestImpl,
    adBreak: AdBreak2,
    startTime: TimeSource.Monotonic.ValueTimeMark,
  ) {
    // A missing duration becomes -1.0, so an asset without a duration yields one linear ad of
    // duration -1.0.
    val adDuration = interstitialAd.duration ?: -1.0
    val adBreakData = createAdBreak(
      interstitialAd,
      listOf(
        InterstitialAsset(interstitialAd.source.url, adDuration),
      ),
      adBreakRequest.scheduleTime,
      adBreak.element.replaceContentDuration,
      adBreak.element.getSkipOffset(),
    )
    adBreak.setAdBreak(adBreakData)
    adBreak.adConfig = adBreakData

    adBreak.setLoadState(AdLoadState.LOADED)

    eventEmitter.emitAdManifestLoaded(adBreakData, startTime.elapsedNow().inWholeMilliseconds)
  }

  private fun createAdBreak(
    interstitialAd: AdItem2.InterstitialItem,
    assets: List<InterstitialAsset>,
    scheduleTime: Double,
    replaceContentDuration: Double?,
    skipOffset: Double?,
  ): com.bitmovin.player.core.ads2.AdBreak2 {
    val breakPosition = interstitialAd.position
    // Each asset becomes one linear ad with a fresh random id and the break's skip offset, so two
    // assets give two ads in list order.
    val interstitials = assets.map { asset ->
      InterstitialLinearAd(
        id = StringUtils.randomId(),
        mediaFileUrl = asset.uri,
        duration = asset.duration,
        skippableAfter = skipOffset,
      )
    }
    // NullNextStep always returns null from next, so no item is chained after these ads.
    return com.bitmovin.player.core.ads2.AdBreak2(
      breakPosition,
      scheduleTime,
      replaceContentDuration,
      interstitials,
      NullNextStep,
    )
  }

  private fun createAdBreakRequest(
    adBreak: AdBreak2,
    interstitialAd: AdItem2.InterstitialItem,
  ): AdBreakRequestImpl {
    val breakPosition = interstitialAd.position
    // The schedule time is derived from the break and the duration currently reported by
    // adDurationSource.
    val scheduleTime = adBreak.calculateScheduleTime(adDurationSource.duration)

    // The request carries no ads; they are only built once the source has been resolved.
    return AdBreakRequestImpl(
      position = breakPosition,
      scheduleTime = scheduleTime,
      ads = emptyList(),
      replaceContentDuration = adBreak.element.replaceContentDuration,
    )
  }

  private object NullNextStep : NextStep {
    override suspend fun next(): AdItem2? = null
  }
}
