/*
 * Integer warning codes the cast player raises for a call in a disallowed state or made without
 * settings.
 */
package com.valraro.tfkplayer.cast

object TFKCastWarning {
    internal const val STATE = 2000
    internal const val SETTINGS_NULL = 2001
}
