/*
 * Merges a StyleConfig into a PlayerViewConfig, taking a style value only where the view setting
 * still equals that of a freshly built PlayerViewConfig, so explicit view settings win. A null
 * style returns the config unchanged, and a style with the UI disabled turns the UI off whatever
 * the view config says.
 */
package com.bitmovin.player.ui.web.controls

import com.bitmovin.player.api.ui.PlayerViewConfig
import com.bitmovin.player.api.ui.StyleConfig
import com.bitmovin.player.api.ui.UiConfig

/**
 * Reference for untouched settings; a caller value that happens to equal the default is also
 * treated as unset.
 */
private val DEFAULT_VIEW_CONFIG = PlayerViewConfig()

// Style config locations only replace web UI locations that were left at their defaults
private fun mergeWebUi(config: UiConfig, styleConfig: StyleConfig, defaultUi: UiConfig.WebUi): UiConfig {
    // A Disabled view config stays disabled even when the style enables the UI.
    return when (config) {
        is UiConfig.WebUi -> config.copy(
            cssLocation = if (config.cssLocation == defaultUi.cssLocation)
                styleConfig.playerUiCss else config.cssLocation,
            supplementalCssLocation = if (config.supplementalCssLocation == defaultUi.supplementalCssLocation)
                styleConfig.supplementalPlayerUiCss else config.supplementalCssLocation,
            jsLocation = if (config.jsLocation == defaultUi.jsLocation)
                styleConfig.playerUiJs else config.jsLocation
        )
        is UiConfig.Disabled -> config
    }
}

/**
 * When the default UI config is itself Disabled there are no default locations to compare, so the
 * view config is kept as is.
 */
private fun mergeUiConfig(config: UiConfig, styleConfig: StyleConfig): UiConfig {
    return if (!styleConfig.isUiEnabled)
        UiConfig.Disabled
    else when (val defaultUi = DEFAULT_VIEW_CONFIG.uiConfig) {
        is UiConfig.Disabled -> config
        is UiConfig.WebUi -> mergeWebUi(config, styleConfig, defaultUi)
    }
}

internal fun mergeStyle(config: PlayerViewConfig, styleConfig: StyleConfig?): PlayerViewConfig {
    if (styleConfig == null) return config

    // For example, if hideFirstFrame is still at its default, the style's isHideFirstFrame is
    // used, otherwise the caller's value stays; the quality constraint passes through unchanged.
    return config.copy(
        uiConfig = mergeUiConfig(config.uiConfig, styleConfig),
        hideFirstFrame = if (config.hideFirstFrame == DEFAULT_VIEW_CONFIG.hideFirstFrame)
            styleConfig.isHideFirstFrame else config.hideFirstFrame,
        scalingMode = if (config.scalingMode == DEFAULT_VIEW_CONFIG.scalingMode)
            styleConfig.scalingMode else config.scalingMode,
        playerMaxVideoQualityConstraint = config.playerMaxVideoQualityConstraint,
    )
}
