/*
 * Integer warning codes, numbered consecutively from 1000, each constant distinct.
 */
package com.valraro.tfkplayer.exo

object TFKExoWarning {
    const val INTERNAL = 1000
    const val STATE = 1001
    const val SETTINGS_NULL = 1002
    const val SUBTITLE_URL = 1003
}
