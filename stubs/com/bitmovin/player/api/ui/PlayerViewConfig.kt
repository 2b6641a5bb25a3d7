// Stand-in for the Bitmovin player SDK's view settings (com.bitmovin.player.api.ui), which no registry
// serves.
package com.bitmovin.player.api.ui

sealed class UiConfig {
    object Disabled : UiConfig()
    object WebUi : UiConfig()
}

class PlayerViewConfig(
    val uiConfig: UiConfig = UiConfig.WebUi,
    val hideFirstFrame: Boolean = false,
    val isReclaimPlayerOnAttach: Boolean = false,
)
