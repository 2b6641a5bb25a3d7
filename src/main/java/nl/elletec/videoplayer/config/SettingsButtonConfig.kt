package nl.elletec.videoplayer.config

/**
 * Configuration for the settings button in the player.
 */
sealed class SettingsButtonConfig {
    /**
     * Settings button is enabled.
     *
     * @param onSettingsClick Callback triggered when the settings button is clicked.
     */
    data class Enabled(
        val onSettingsClick: () -> Unit = {},
    ) : SettingsButtonConfig()

    /**
     * Settings button is disabled.
     */
    data object Disabled : SettingsButtonConfig()
}
