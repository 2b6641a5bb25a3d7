/*
 * Either disabled, or enabled with a start-on flag and a toggle callback that defaults to doing
 * nothing.
 */
package nl.elletec.videoplayer.config

sealed class FullScreenConfig {
    data class Enabled(
        val isOnByDefault: Boolean = false,
        val onFullScreenToggled: (isFullScreen: Boolean) -> Unit = { _ -> /* no-op */ },
    ) : FullScreenConfig()

    data object Disabled : FullScreenConfig()
}
