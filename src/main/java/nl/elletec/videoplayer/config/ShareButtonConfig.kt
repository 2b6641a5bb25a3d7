package nl.elletec.videoplayer.config

/**
 * Configuration for the share button in the player.
 */
sealed class ShareButtonConfig {
    /**
     * Share button is enabled.
     *
     * @param onShareClick Callback triggered when the share button is clicked.
     */
    data class Enabled(
        val onShareClick: () -> Unit = {},
    ) : ShareButtonConfig()

    /**
     * Share button is disabled.
     */
    data object Disabled : ShareButtonConfig()
}
