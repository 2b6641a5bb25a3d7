/*
 * Shows one ad slot in an Epoxy list. Each new display data builds a fresh Ad Manager view and
 * request, and the ad is loaded only once the slot is in the viewport. setData stores the request
 * and resets the requested flag, and onInViewportChange then calls resumeAd or pauseAd. The inner
 * ad view starts invisible. Success shows the container only if its data is still current, while
 * failure hides it, and both report to a view-tree view model.
 */
package nl.elletec.buienradar.ui.advertisement.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

import nl.elletec.buienradar.ui.advertisement.builder.AdvertisementRequestBuilder
import nl.elletec.buienradar.ui.advertisement.listener.AdvertisementListener
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay

import timber.log.Timber

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AdvertisementView @JvmOverloads constructor(
  context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), ViewportItem {

  /**
   * Null until the first data arrives, so resumeAd loads nothing before then.
   */
  private var adRequest: AdRequest? = null
  private var inViewport: Boolean = false
  /**
   * True once loadAd has run for the current request. setData and failures reset it, so the next
   * viewport entry loads again.
   */
  private var adRequested: Boolean = false
  private var displayData: AdvertisementItemDisplay? = null
  /**
   * Lazy, so the owner is looked up on first tracking call; a null result is cached too, and
   * tracking is then skipped.
   */
  private val viewModel: AdvertisementViewViewModel? by lazy { obtainViewModel() }
  private var adView: AdManagerAdView = AdManagerAdView(context)

  override val isInViewport: Boolean
    get() = inViewport

  @ModelProp override fun onInViewportChange(isInViewport: Boolean) {
    Timber.d("onInViewportChange $isInViewport")
    inViewport = isInViewport
    if (isInViewport) {
      resumeAd()
    } else {
      pauseAd()
    }
  }

  /**
   * Null hides the slot and forgets the data. Equal data returns early, so rebinding the same
   * model doesn't reload the ad.
   */
  @ModelProp fun setData(data: AdvertisementItemDisplay?) {
    if (data == null) {
      visibility = GONE
      displayData = null
      return
    }

    if (data == displayData) {
      return
    }

    data.also { adData ->
      displayData = adData

      // Converts dp to pixels for the view's fixed height, e.g. 250 dp at density 2.0 gives 500
      // px.
      val height = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, adData.defaultHeight.toFloat(), resources.displayMetrics
      )

      adView.destroy()
      adView = AdManagerAdView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, height.toInt())
      }
      Timber.d("new ad ready to load - ${adData.adUnit}")
      // Cleared so the new request loads on the next resumeAd.
      adRequested = false
      visibility = VISIBLE
      adView.apply {
        this.visibility = INVISIBLE

        setAdSizes(*adData.allowedSizes.toTypedArray())
        adUnitId = resolveAdUnitId(adData)
        // Callbacks capture adData, so events from a replaced ad still report that ad's position.
        adListener = AdvertisementListener(this, { trackAdClick(adData) }, {
          trackAdSuccess(adData)
        }, { trackAdFailure(it, adData) })
      }
      adRequest = AdvertisementRequestBuilder().build(adData, context)


      removeAllViews()
      addView(adView)
      // Already visible slots load now; others wait for onInViewportChange(true).
      if (inViewport) {
        resumeAd()
      }
    }
  }

  /**
   * A present alliance unit id is used as is. Otherwise countryCode, case-insensitively, picks a
   * template whose %s takes adUnit, e.g. "BE" and "top" give the BE template ending in
   * android/top.
   */
  private fun resolveAdUnitId(data: AdvertisementItemDisplay): String =
    data.adAllianceUnitId ?: when (data.countryCode.lowercase()) {
      "be" -> AD_UNIT_PROD_ID_BE

      else -> AD_UNIT_PROD_ID
    }.format(data.adUnit)

  private fun trackAdClick(data: AdvertisementItemDisplay) {
    viewModel?.trackAdClick(data.positionName, data.analyticsEvent)
  }

  private fun trackAdSuccess(data: AdvertisementItemDisplay) {
    // A success from an ad replaced meanwhile doesn't show the slot, though it is still tracked.
    if (displayData == data) {
      visibility = VISIBLE
    }
    viewModel?.trackSuccessEvent(data.positionName, data.analyticsEvent)
  }

  private fun trackAdFailure(
    error: String,
    data: AdvertisementItemDisplay
  ) {
    adRequested = false
    visibility = GONE
    viewModel?.trackFailureEvent(error, data.positionName, data.analyticsEvent)
  }

  private fun obtainViewModel(): AdvertisementViewViewModel? {
    return findViewTreeViewModelStoreOwner()?.let { owner ->
      ViewModelProvider(owner).get(AdvertisementViewViewModel::class.java)
    }
  }

  private fun pauseAd() {
    adView.pause()
  }

  private fun resumeAd() {
    // Loads at most once per request; later calls only resume the existing view.
    if (!adRequested && adRequest != null) {
      Timber.d("new ad loading - ${adView.adUnitId}")
      adRequest?.also { adView.loadAd(it) }
      adRequested = true
    }
    adView.resume()
  }

  fun destroyViews() {
    adView.destroy()
  }

  private companion object {
    @Deprecated("") const val AD_UNIT_DEV_ID =
      "/7191/rtl-buienradar/android/%s"
    @Deprecated("") const val AD_UNIT_DEV_ID_BE =
      "/7191/rtl-buienradarbe/android/%s"
    @Deprecated("") const val AD_UNIT_PROD_ID =
      "/21730500021,8932/rtl-buienradar/android/%s"
    @Deprecated("") const val AD_UNIT_PROD_ID_BE =
      "/21730500021,8932/rtl-buienradarbe/android/%s"
  }
}
