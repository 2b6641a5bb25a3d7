package nl.elletec.buienradar.ui.video.mapper

import java.util.UUID
import javax.inject.Inject
import nl.elletec.buienradar.domain.account.login.AuthenticationService
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.analytics.SnowPlowPageVideoPlayerDataProvider
import nl.elletec.buienradar.domain.consent.usecases.GetConsentSettings
import nl.elletec.buienradar.domain.version.GetAppVersion
import nl.elletec.videoplayer.config.AdProfile
import nl.elletec.videoplayer.config.Authentication
import nl.elletec.videoplayer.config.SnowplowAnalyticsConfig
import nl.elletec.videoplayer.config.UserConfig
import nl.elletec.videoplayer.config.VideoAnalyticsConfig
import nl.elletec.videoplayer.config.VideoPlayerConfig
import nl.elletec.videoplayer.config.VmapConfig
import nl.elletec.videoplayer.environment.Environment
import nl.elletec.videoplayer.model.UserConsentState

class VideoPlayerConfigMapper @Inject constructor(
    private val hasPlusSubscription: HasPlusSubscription,
    private val getConsentSettings: GetConsentSettings,
    private val isLoggedIn: IsLoggedIn,
    private val getAppVersion: GetAppVersion,
    private val authenticationService: AuthenticationService,
    private val snowPlowPageVideoPlayerDataProvider: SnowPlowPageVideoPlayerDataProvider
) {
    suspend fun map(): VideoPlayerConfig {
        val consentSettings = getConsentSettings()
        val hasPlus = hasPlusSubscription()
        val appVersion = getAppVersion()
        val storedUserId = authenticationService.storedUserId

        // Plus subscribers always get ad-free playback whatever their consent; others get ads
        // keyed to targeting consent. Authentication needs both a login and a stored user id,
        // otherwise NotAuthenticated.
        val config = UserConfig(
            userConsentState = UserConsentState(
                performance = consentSettings.performance,
                targeting = consentSettings.targeting,
                vendorConsents = consentSettings.adsVendors,
                gdprApplies = consentSettings.gdprApplies
            ),
            adProfile = if (hasPlus) AdProfile.AdFree else AdProfile.ShowAds(consentSettings.targeting),
            authentication = if (isLoggedIn() && storedUserId != null)
                Authentication.Authenticated(storedUserId)
            else Authentication.NotAuthenticated
        )

        // Only appVersion varies between calls; the other VMAP fields are fixed.
        val vmapConfig = VmapConfig(
            publisherId = "Skycast",
            channelIdApplePlatform = "YOUR_APP_ID",
            appVersion = appVersion.name,
            referer = "https://www.skycast.example"
        )

        val environment = Environment.PRODUCTION

        // Read once into a local so the null check holds; a missing tracker disables Snowplow
        // analytics entirely.
        val tracker = snowPlowPageVideoPlayerDataProvider.tracker

        val snowplowAnalyticsConfig =
            if (tracker != null)
                SnowplowAnalyticsConfig.Enabled(
                    tracker = tracker,
                    appId = "YOUR_APP_ID",
                    pageName = snowPlowPageVideoPlayerDataProvider.videoPlayerCurrentPageName,
                    environment = "prod",
                    vendors = consentSettings.adsVendors,
                    mediaElementSchema = snowPlowPageVideoPlayerDataProvider.videoPlayerMediaElementSchema,
                    mediaPlayerSchema = snowPlowPageVideoPlayerDataProvider.videoPlayerMediaPlayerSchema,
                    sessionId = UUID.randomUUID().toString(),
                    domainUserId = "skycast"
                )
            else SnowplowAnalyticsConfig.Disabled

        return VideoPlayerConfig(
            userConfig = config,
            environment = environment,
            vmapConfig = vmapConfig,
            analyticsConfig = VideoAnalyticsConfig(
                snowplowAnalyticsConfig = snowplowAnalyticsConfig
            )
        )
    }
}
