/*
 * Ads are either turned off, or shown with a flag for personalized ads.
 */
package nl.elletec.videoplayer.config

sealed class AdProfile {
    data object AdFree : AdProfile()
    data class ShowAds(val allowPersonalizedAds: Boolean) : AdProfile()
}
