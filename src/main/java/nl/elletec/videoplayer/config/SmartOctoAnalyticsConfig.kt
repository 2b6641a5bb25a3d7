package nl.elletec.videoplayer.config

/**
 * Configuration for SmartOcto analytics tracking.
 *
 * This sealed class defines whether SmartOcto analytics should be enabled for the video player.
 *
 * Example usage:
 * ```
 * SmartOctoAnalyticsConfig.Enabled(
 *     brandId = "your-brand-id",
 *     videoPublishedDate = "2025-01-01",
 *     fullVideoUrl = "https://example.com/video-slug"
 * )
 * ```
 */
sealed class SmartOctoAnalyticsConfig {
    /**
     * Analytics is enabled.
     *
     * @param brandId Optional brand identifier
     * @param videoPublishedDate Optional publication date of the video
     * @param fullVideoUrl Optional full URL of the video
     */
    data class Enabled(
        val brandId: String? = null,
        val videoPublishedDate: String? = null,
        val fullVideoUrl: String? = null,
    ) : SmartOctoAnalyticsConfig()

    /**
     * Analytics is disabled.
     */
    data object Disabled : SmartOctoAnalyticsConfig()
}
