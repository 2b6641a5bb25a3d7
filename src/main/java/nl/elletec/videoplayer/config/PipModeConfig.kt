/*
 * Pip mode is either disabled or enabled, with a default-on flag and a click callback.
 */
package nl.elletec.videoplayer.config

sealed class PipModeConfig {
    data class Enabled(
        val isOnByDefault: Boolean = false,
        val onPipClick: () -> Unit = {},
    ) : PipModeConfig()

    data object Disabled : PipModeConfig()
}
