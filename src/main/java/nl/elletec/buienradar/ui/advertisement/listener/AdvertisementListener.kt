/*
 * Forwards ad view events to the caller's callbacks and, on a successful load, shows the view and
 * sizes its height to the loaded ad.
 */
package nl.elletec.buienradar.ui.advertisement.listener

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

class AdvertisementListener(
    private val publisherAdView: AdManagerAdView,
    private val onAdClick: () -> Unit,
    private val onSuccess: () -> Unit,
    private val onFailure: (String) -> Unit
) : AdListener() {

    override fun onAdClicked() {
        onAdClick()
        // The caller's click callback runs before the base listener's handling.
        super.onAdClicked()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Only the error message is passed on; the view's visibility is left unchanged on failure.
        onFailure(adError.message)
    }

    override fun onAdLoaded() {
        publisherAdView.visibility = View.VISIBLE
        // If adSize is null the height is not touched; otherwise it is the ad's height in pixels
        // for the view's context.
        publisherAdView.adSize?.getHeightInPixels(publisherAdView.context)?.let { height ->
            publisherAdView.layoutParams.height = height
            // Reassigning layoutParams makes the view apply the changed height, which editing the
            // existing object alone does not request.
            publisherAdView.layoutParams = publisherAdView.layoutParams
        }
        // onSuccess runs after the view is visible and resized.
        onSuccess()
    }
}
