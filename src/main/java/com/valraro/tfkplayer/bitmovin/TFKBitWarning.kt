package com.valraro.tfkplayer.bitmovin

/**
 * Numeric player warning codes, numbered upward from 10000.
 */
object TFKBitWarning {

    const val INTERNAL = 10000
    const val STATE = 10001
    const val SETTINGS_NULL = 10002
    const val SUBTITLE_URL = 10003
    const val IMA_FAIL = 10004
}
