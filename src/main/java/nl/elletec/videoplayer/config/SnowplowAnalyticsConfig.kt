package nl.elletec.videoplayer.config

import com.snowplowanalytics.snowplow.controller.TrackerController

/**
 * Configuration for Snowplow analytics.
 *
 * This sealed class defines whether Snowplow analytics should be enabled for the video player.
 *
 * Example usage:
 * ```
 * SnowplowAnalyticsConfig.Enabled(
 *     tracker = trackerController,
 *     publicationPoint = "your-publication-point",
 *     pageName = "homepage",
 *     environment = "production",
 *     consentString = "consent-string-value"
 * )
 * ```
 */
sealed class SnowplowAnalyticsConfig {
    /**
     * Analytics is enabled with Snowplow configuration.
     *
     * @param tracker The Snowplow tracker controller instance
     * @param publicationPoint The Snowplow publication point identifier
     * @param pageName Optional page name for context
     * @param environment Optional environment (e.g., development, production)
     * @param consentString Optional consent string for privacy compliance
     * @param mediaElementSchema Optional Media Element Snowplow schema
     * @param platformSchema Optional Platform Snowplow schema
     * @param userSchema Optional User Snowplow schema
     * @param mediaPlayerSchema Optional Media Player Snowplow schema
     * @param consentSchema Optional Consent Snowplow schema
     * @param nmoSchema Optional NMO Snowplow schema
     * @param mediaTrackingConfigurationId Optional media tracking configuration ID
     * @param brandNamePlatform Optional brand name and platform
     */
    data class Enabled(
        val tracker: TrackerController,
        val publicationPoint: String,
        val pageName: String? = null,
        val environment: String? = null,
        val consentString: String? = null,
        val mediaElementSchema: String? = null,
        val platformSchema: String? = null,
        val userSchema: String? = null,
        val mediaPlayerSchema: String? = null,
        val consentSchema: String? = null,
        val nmoSchema: String? = null,
        val mediaTrackingConfigurationId: String? = null,
        val brandNamePlatform: String? = null,
    ) : SnowplowAnalyticsConfig()

    /**
     * Analytics is disabled.
     */
    data object Disabled : SnowplowAnalyticsConfig()
}
