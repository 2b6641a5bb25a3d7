/*
 * Value holder pairing a bitrate in kbps with a frame rate, plus a negative bitrate constant.
 */
package com.valraro.tfkplayer.common.quality

data class TFKQuality(
    val bitrateKbps: Int,
    val frameRate: Int
) {
    companion object {
        const val NO_BITRATE = -1
    }
}
