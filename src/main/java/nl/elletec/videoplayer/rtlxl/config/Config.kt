/*
 * Holds the Parcelable configuration for the video player: three required identifiers, plus
 * defaults for ads, endpoints, consent, player info, analytics schemas and opt-ins, so callers
 * pass only what differs. The nested types are Parcelable too, so the whole tree can travel in a
 * Parcel. The consent flags stay private and are exposed only as inverted derived values, which
 * explicitConsentUserId reads to decide which user id to report.
 */
package nl.elletec.videoplayer.rtlxl.config

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Parcelable
import com.valraro.tfkplayer.exo.TFKExoSettings
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import nl.elletec.videoplayer.config.UserPreferences

@SuppressLint("UnsafeOptInUsageError")
@Parcelize
data class Config @JvmOverloads constructor(
    val skoPubId: String,
    val appName: String,
    val publicationPoint: String,
    val adSettings: AdSettings = AdSettings.DEFAULT,
    val adDebug: Boolean = false,
    val imaSdkType: TFKExoSettings.ImaSdkType = TFKExoSettings.ImaSdkType.EXO,
    val appVersion: String? = null,
    val referer: String = "",
    val endpoints: Endpoints = DEFAULT_ENDPOINTS,
    val userConsent: UserConsent = UserConsent(),
    val playerInfo: PlayerInfo = PlayerInfo(),
    val addHttpSourceLogging: Boolean = false,
    val snowplowPageName: String? = null,
    val snowplowEnvironment: String? = null,
    val snowplowConsentString: String? = null,
    val snowplowMediaElementSchema: String? = null,
    val snowplowPlatformSchema: String? = null,
    val snowplowUserSchema: String? = null,
    val snowplowMediaPlayerSchema: String? = null,
    val snowplowConsentSchema: String? = null,
    val snowplowNmoSchema: String? = null,
    val optInSnowplow: Boolean = false,
    val optInBitmovin: Boolean = false,
    val optInSmartOcto: Boolean = false,
    val mediaTrackingConfigurationId: String? = null,
    val brandNamePlatform: String? = null,
    val brandId: String? = null,
    val fullVideoUrl: String? = null,
    val videoPublishedDate: String? = null,
    val userPreferences: UserPreferences = UserPreferences(),
    val rtlUserId: String? = null,
    ) : Parcelable {

    enum class AdSettings {
        DEFAULT,
        TEST_ADS,
        DISABLED
    }

    /**
     * Both flags default to false, so a default UserConsent() has useAnonymousAnalytics and
     * noPersonalizedAds both true.
     */
    @Parcelize
    data class UserConsent(
        private val allowPersonalDataInAnalytics: Boolean = false,
        private val allowPersonalizedAds: Boolean = false,
        val adsVendors: String = "",
        val gdprApplies: Boolean = true,
        val consentGroupIds: List<String> = emptyList(),
    ) : Parcelable {

        /**
         * This value is not written to the Parcel; it is recomputed from the constructor flag when
         * the object is rebuilt.
         */
        @IgnoredOnParcel
        internal val useAnonymousAnalytics = !allowPersonalDataInAnalytics

        @IgnoredOnParcel
        internal val noPersonalizedAds = !allowPersonalizedAds
    }

    @Parcelize
    data class Endpoints(
        val baseApiUri: Uri,
        val playServiceBaseUri: Uri,
    ) : Parcelable

    @Parcelize
    data class PlayerInfo(
        val adobeVersion: String = "5.0.0",
        val adTechVersion: String = "2.0.0",
    ) : Parcelable

    companion object {
        /**
         * Used whenever a caller supplies no endpoints.
         */
        val DEFAULT_ENDPOINTS = Endpoints(
            baseApiUri = Uri.parse("https://api.broadcaster.example/videos/"),
            playServiceBaseUri = Uri.parse("https://api.broadcaster.example/watch/play/api/play/"),
        )
    }

    // Without analytics consent the user id is replaced by a fixed anonymous marker.
    fun explicitConsentUserId(userId: String?): String? = if (userConsent.useAnonymousAnalytics) {
        "anonymous"
    } else {
        // With a default UserConsent, explicitConsentUserId("abc") returns "anonymous"; the id, or
        // null, is passed through only when allowPersonalDataInAnalytics is true.
        userId
    }
}
