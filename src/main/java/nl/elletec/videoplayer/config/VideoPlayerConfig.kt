/*
 * Combines the feature, user, analytics, VMAP, metadata and environment settings that configure
 * one player.
 */
package nl.elletec.videoplayer.config

import nl.elletec.videoplayer.environment.Environment

/**
 * Only userConfig and vmapConfig must be passed; videoMetadata may stay null and environment
 * defaults to PRODUCTION.
 */
data class VideoPlayerConfig(
    val videoFeaturesConfig: VideoFeaturesConfig = VideoFeaturesConfig(),
    val userConfig: UserConfig,
    val analyticsConfig: VideoAnalyticsConfig = VideoAnalyticsConfig(),
    val vmapConfig: VmapConfig,
    val videoMetadata: VideoMetadata? = null,
    val environment: Environment = Environment.PRODUCTION
)
