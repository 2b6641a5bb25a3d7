package nl.elletec.videoplayer.config

/**
 * Integrations with video analytics systems.
 */
data class VideoAnalyticsConfig(
    val bitmovinAnalyticsConfig: BitmovinAnalyticsConfig = BitmovinAnalyticsConfig.Disabled,
    val snowplowAnalyticsConfig: SnowplowAnalyticsConfig = SnowplowAnalyticsConfig.Disabled,
    val smartOctoAnalyticsConfig: SmartOctoAnalyticsConfig = SmartOctoAnalyticsConfig.Disabled
)
