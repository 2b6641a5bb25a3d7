package com.valraro.tfkplayer.bitmovin

import com.valraro.tfkplayer.common.TFKSubtitle
import java.util.Locale

/**
 * Settings for the Bitmovin Player.
 *
 * @property id the stream ID
 * @property url the stream URL
 * @property licenseUrl the URL to use for loading the licensing information
 * @property licenseToken the token used to secure the licensing call
 * @property adUrl the url for ads
 * @property subtitleUrls a list of subtitles to display
 * @property bifUrl url to thumbnail track
 * @property positionMs if set, playback will resume from this position
 * @property userLocale selected locale
 * @property startBitrate if set, attempts to start playback with this bitrate
 * @property customCastData a map of custom data to send to the cast device
 * @property cacheUri a uri for the location of the cache
 * @property drmToken a byte array containing an offline DRM token
 * @property title the title of the asset
 * @property publicationPoint a string indicating the publication point
 * @property appVersion a string indicating the current version of the application
 * @property isLive indicates if stream is live or not
 * @property optInBitmovinAnalytics opt in to bitmovin analytics
 * @property subtitlePreferredLanguage preferred language of the primary subtitle track
 * @property subtitleFontSize size of the subtitle font
 * @property subtitlesAreOnByDefault enable subtitles automatically?
 */

data class TFKBitmovinSettings(
    val id: String,
    val url: String,
    val licenseToken: String,
    val licenseUrl: String,
    val adUrl: String? = null,
    val subtitleUrls: List<TFKSubtitle>? = null,
    val bifUrl: String? = null,
    val positionMs: Long = 0,
    val userLocale: Locale = java.util.Locale.getDefault(),
    val startBitrate: Int? = null,
    val imaDebugMode: Boolean = false,
    val customCastData: Map<String, Any?> = mapOf(),
    val cacheUri: String? = null,
    val drmToken: ByteArray? = null,
    val title: String = "",
    val publicationPoint: String = "",
    val appVersion: String = "",
    val isLive: Boolean = false,
    val optInBitmovinAnalytics: Boolean = false,
    val subtitlePreferredLanguage: String = "en",
    val subtitleFontSize: Float = 16f,
    val subtitlesAreOnByDefault: Boolean = true
)
{
    // Compares the DRM token by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds.
        other as TFKBitmovinSettings

        if (id != other.id) return false
        if (url != other.url) return false
        if (licenseToken != other.licenseToken) return false
        if (licenseUrl != other.licenseUrl) return false
        if (adUrl != other.adUrl) return false
        if (subtitleUrls != other.subtitleUrls) return false
        if (bifUrl != other.bifUrl) return false
        if (positionMs != other.positionMs) return false
        if (userLocale != other.userLocale) return false
        if (startBitrate != other.startBitrate) return false
        if (imaDebugMode != other.imaDebugMode) return false
        if (customCastData != other.customCastData) return false
        if (cacheUri != other.cacheUri) return false
        // A generated equals would compare this ByteArray by reference, so two settings holding
        // equal token bytes would differ. Here two null tokens count as equal, and one null token
        // against a non-null one does not.
        if (drmToken != null) {
            if (other.drmToken == null) return false
            if (!drmToken.contentEquals(other.drmToken)) return false
        } else if (other.drmToken != null) return false
        if (title != other.title) return false
        if (publicationPoint != other.publicationPoint) return false
        if (appVersion != other.appVersion) return false
        if (isLive != other.isLive) return false
        if (optInBitmovinAnalytics != other.optInBitmovinAnalytics) return false
        if (subtitlePreferredLanguage != other.subtitlePreferredLanguage) return false
        if (subtitleFontSize != other.subtitleFontSize) return false
        return subtitlesAreOnByDefault == other.subtitlesAreOnByDefault
    }

    /**
     * Because equals and hashCode are written out here, the compiler no longer generates them for
     * this data class. A new constructor property must be added to both, or it is ignored when
     * comparing and hashing.
     */
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field, so field
        // order affects the result. Int overflow wraps silently and does not matter for a hash.
        var result = id.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + licenseToken.hashCode()
        result = 31 * result + licenseUrl.hashCode()
        result = 31 * result + (adUrl?.hashCode() ?: 0)
        result = 31 * result + (subtitleUrls?.hashCode() ?: 0)
        result = 31 * result + (bifUrl?.hashCode() ?: 0)
        result = 31 * result + positionMs.hashCode()
        result = 31 * result + userLocale.hashCode()
        // A null bitrate hashes the same as a bitrate of 0. Equals still tells them apart.
        result = 31 * result + (startBitrate ?: 0)
        result = 31 * result + imaDebugMode.hashCode()
        result = 31 * result + customCastData.hashCode()
        result = 31 * result + (cacheUri?.hashCode() ?: 0)
        // contentHashCode matches the content comparison in equals, so equal tokens in different
        // arrays give the same hash. A null token contributes 0.
        result = 31 * result + (drmToken?.contentHashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + publicationPoint.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + isLive.hashCode()
        result = 31 * result + optInBitmovinAnalytics.hashCode()
        result = 31 * result + subtitlePreferredLanguage.hashCode()
        result = 31 * result + subtitleFontSize.hashCode()
        result = 31 * result + subtitlesAreOnByDefault.hashCode()
        return result
    }

    companion object {

        /**
         * A key used to set the contentId in the customCastData parameter
         */
        const val CONTENT_ID = "contentId"
        const val USER_TOKEN = "userToken"
        const val USER_ID = "userId"
        const val LICENSE_TOKEN = "licenseToken"
        const val LICENSE_URL = "licenseUrl"
        const val ENABLE_BINGE_WATCHING = "enableBingeWatching"
        const val DISABLE_AVOD_TWEAK = "disableAvodTweaks"
        const val CONSENT_CATEGORIES = "consentCategories"
        const val CONSAPL = "consapl"
        const val CONSSTAT = "consstat"
    }
}
