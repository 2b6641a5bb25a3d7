/*
 * Builds an ad request whose AdMob network extras carry string key/value targeting drawn from an
 * AdvertisementItemDisplay and the app's version and package name. build first has buildBundle
 * assemble the Bundle: fixed keys come first, then the weather summary values only when a summary
 * exists, then the opt-out and ski flags. The bundle is attached as extras for AdMobAdapter, and a
 * content URL is set only when the display's mapping path is non-empty.
 */
package nl.elletec.buienradar.ui.advertisement.builder

import android.content.Context
import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import nl.elletec.buienradar.domain.data.currentsituationsummary.CurrentSituationSummary
import nl.elletec.buienradar.shared.extensions.getPackageInfo
import nl.elletec.buienradar.shared.extensions.getVersionName
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay

/**
 * [AdvertisementRequestBuilder] builds an [AdRequest] using an [AdManagerAdRequest.Builder],
 * which should be fed with an [AdvertisementItemDisplay] and Context.
 */
class AdvertisementRequestBuilder {

    private fun buildBundle(
        advertisementDisplay: AdvertisementItemDisplay,
        context: Context?
    ): Bundle {
        val bundle = Bundle()

        // A null ai, or a null context on the next two lines, becomes an empty string, so these
        // keys are always present in the bundle.
        bundle.putString("ai", advertisementDisplay.ai ?: "")
        bundle.putString("app_version", context?.getVersionName() ?: "")
        bundle.putString("bundle_id", context?.getPackageInfo()?.packageName ?: "")
        bundle.putString("device", advertisementDisplay.deviceType)
        bundle.putString("nav", advertisementDisplay.navigationPath)
        bundle.putString("os", "android")
        bundle.putString("pag", advertisementDisplay.adUnit)
        bundle.putString("pos", advertisementDisplay.positionName)
        bundle.putString("selected_country_code", advertisementDisplay.countryCode)

        // Summary keys are added only for a non-null summary; without one they are absent
        // altogether rather than empty.
        ifSummaryPresent(advertisementDisplay.currentSituationSummary) {
            putSummaryValues(bundle, it)
        }

        // "npa" is written as "1" only when targeting consent is false; with consent the key is
        // left out.
        if (!advertisementDisplay.targetingConsent) {
            bundle.putString("npa", "1")
        }

        // "ski" is only ever present with the value "true"; a non-ski location omits the key.
        if (advertisementDisplay.isSkiLocation) {
            bundle.putString("ski", "true")
        }

        return bundle
    }

    private fun ifSummaryPresent(
        summary: CurrentSituationSummary?,
        fn: (CurrentSituationSummary) -> Unit
    ) {
        if (summary != null) fn(summary)
    }

    private fun putSummaryValues(bundle: Bundle, summary: CurrentSituationSummary) {
        // Every summary value is converted with toString because the extras carry only strings.
        bundle.putString("bbq", summary.bbqIndex.toString())
        bundle.putString("hooikoorts", summary.pollenIndex.toString())
        bundle.putString("luchtkwaliteit", summary.airQualityIndex.toString())
        bundle.putString("muggen", summary.mosquitoIndex.toString())
        bundle.putString("neerslag", summary.precipitationMm.toString())
        bundle.putString("temp", summary.temperature.toString())
        bundle.putString("uv", summary.uvIndex.toString())
        bundle.putString("wind", summary.windSpeedBft.toString())
    }

    /**
     * Converts an [AdvertisementItemDisplay], and a `Context`, to an [AdRequest].
     */
    fun build(
        advertisementDisplay: AdvertisementItemDisplay,
        context: Context?
    ): AdRequest {
        val bundle = buildBundle(advertisementDisplay, context)

        val adRequestBuilder = AdManagerAdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
        // An empty mapping path skips setContentUrl, so the request then has no content URL.
        if (advertisementDisplay.contentMappingPath.isNotEmpty()) {
            adRequestBuilder.setContentUrl(advertisementDisplay.contentMappingPath)
        }

        return adRequestBuilder.build()
    }
}
