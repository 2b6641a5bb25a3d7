/*
 * Pairs each stream source kind with the extension text that TFKUtil.getSource searches for.
 */
package com.valraro.tfkplayer.common

enum class TFKSource(val extension: String) {
    SS("ismv"),
    DASH("mpd"),
    HLS("m3u8"),
    DEFAULT(""),
}
