package nl.elletec.videoplayer.config

import androidx.media3.common.AdOverlayInfo
import androidx.media3.common.util.UnstableApi
import com.valraro.tfkplayer.exo.TFKExoSettings
import java.util.Locale
import nl.elletec.videoplayer.session.SessionConsumerFactory

/**
 * Central player configuration.
 *
 * [RtlVideoPlayerConfig] requires no arguments — all fields have defaults.
 *
 * @property sessionConsumerFactory The factory that creates session consumers for the video
 *   player. Defaults to `null`.
 * @property userLocale The user's [Locale]. Defaults to the JVM default locale.
 * @property hideDefaultAdUIElements Whether to suppress the default ad-UI elements. Defaults to `false`.
 * @property imaSdkType The IMA SDK backend used for ad playback. Defaults to
 *   [TFKExoSettings.ImaSdkType.EXO].
 * @property imaDebugMode Whether IMA SDK debug mode is active. Defaults to `false`.
 * @property imaFriendlyObstructions List of [AdOverlayInfo] instances marking UI views that overlap
 *   with the video player. Empty by default.
 * @property customCastData Caller-defined data used for casting. Defaults to `emptyMap()`.
 * @property addHttpSourceLogging Whether HTTP source logging is added. Defaults to `false`.
 * @property publicationPoint Publication point identifier. Defaults to `""`.
 * @property appVersion Application version string. Defaults to `""`.
 * @property optInBitmovinAnalytics When `true`, enables Bitmovin analytics. Defaults to `false`.
 * @property userPreferences User preferences. Defaults to a default [UserPreferences] instance.
 */
@UnstableApi
data class RtlVideoPlayerConfig @JvmOverloads constructor(
    val sessionConsumerFactory: SessionConsumerFactory? = null,
    val userLocale: Locale = Locale.getDefault(),
    val hideDefaultAdUIElements: Boolean = false,
    val imaSdkType: TFKExoSettings.ImaSdkType = TFKExoSettings.ImaSdkType.EXO,
    val imaDebugMode: Boolean = false,
    val imaFriendlyObstructions: List<AdOverlayInfo> = emptyList(),
    val customCastData: Map<String, Any> = emptyMap(),
    val addHttpSourceLogging: Boolean = false,
    val publicationPoint: String = "",
    val appVersion: String = "",
    val optInBitmovinAnalytics: Boolean = false,
    val userPreferences: UserPreferences = UserPreferences(),
)
