/*
 * Builds the video player's configuration from the user's consent settings, Plus subscription,
 * login state, app version and Snowplow tracker. map reads the consent settings, subscription, app
 * version and stored user id at the start. It then derives the user config, VMAP settings and
 * analytics settings from those values and wraps them in one VideoPlayerConfig. Because map is
 * suspend, it has to be called from a coroutine.
 */
package nl.elletec.buienradar.ui.video.mapper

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
        // The stored id is read once, so the null check and the Authenticated value below use the
        // same id.
        val storedUserId = authenticationService.storedUserId

        // A Plus subscriber always gets AdFree, whatever their consent. Otherwise, ShowAds carries
        // the targeting consent. A user who is logged in but has no stored id is treated as
        // NotAuthenticated.
        val config = UserConfig(
            userConsent = UserConsentState(
                allowPersonalDataInAnalytics = consentSettings.performance,
                allowPersonalizedAds = consentSettings.targeting,
                adsVendors = consentSettings.adsVendors,
                gdprApplies = consentSettings.gdprApplies
            ),
            adProfile = if (hasPlus) AdProfile.AdFree else AdProfile.ShowAds(consentSettings.targeting),
            authentication = if (isLoggedIn() && storedUserId != null)
                Authentication.Authenticated(storedUserId)
            else Authentication.NotAuthenticated
        )

        // Only appVersion varies here. The other fields are fixed strings.
        val vmapConfig = VmapConfig(
            publicationPoint = "Skycast",
            appName = "YOUR_APP_ID",
            appVersion = appVersion.name,
            referer = "https://www.skycast.example"
        )

        val environment = Environment.PRODUCTION

        val tracker = snowPlowPageVideoPlayerDataProvider.getTracker()

        // When there is no tracker, Snowplow is switched off entirely. When there is one, its
        // publication point is taken from vmapConfig so the two always match. The ads vendor
        // string also serves as the consent string, and the environment is fixed to "prod", which
        // agrees with PRODUCTION above.
        val snowplowAnalyticsConfig =
            if (tracker != null)
                SnowplowAnalyticsConfig.Enabled(
                    tracker = tracker,
                    publicationPoint = vmapConfig.publicationPoint,
                    pageName = snowPlowPageVideoPlayerDataProvider.getVideoPlayerCurrentPageName(),
                    environment = "prod",
                    consentString = consentSettings.adsVendors,
                    mediaElementSchema = snowPlowPageVideoPlayerDataProvider.getVideoPlayerMediaElementSchema(),
                    mediaPlayerSchema = snowPlowPageVideoPlayerDataProvider.getVideoPlayerMediaPlayerSchema(),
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
