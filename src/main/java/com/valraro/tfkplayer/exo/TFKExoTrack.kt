/*
 * Maps each player track kind to its type string; SUBTITLE maps to "text".
 */
package com.valraro.tfkplayer.exo

enum class TFKExoTrack(val type: String) {
    AUDIO("audio"),
    VIDEO("video"),
    SUBTITLE("text")
}
