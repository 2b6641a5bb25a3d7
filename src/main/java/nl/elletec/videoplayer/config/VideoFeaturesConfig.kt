/*
 * Groups the player's five feature settings; each defaults to its Disabled variant, so calling
 * VideoFeaturesConfig() with no arguments disables all of them.
 */
package nl.elletec.videoplayer.config

data class VideoFeaturesConfig(
    val fullScreenConfig: FullScreenConfig = FullScreenConfig.Disabled,
    val pipModeConfig: PipModeConfig = PipModeConfig.Disabled,
    val subtitleConfig: SubtitleConfig = SubtitleConfig.Disabled,
    val settingsButtonConfig: SettingsButtonConfig = SettingsButtonConfig.Disabled,
    val shareButtonConfig: ShareButtonConfig = ShareButtonConfig.Disabled
)
