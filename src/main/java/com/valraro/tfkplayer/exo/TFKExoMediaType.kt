/*
 * Three media flags, all false by default; toString lists each flag by name.
 */
package com.valraro.tfkplayer.exo

data class TFKExoMediaType(
    val isDynamic: Boolean = false,
    val isLive: Boolean = false,
    val isSeekable: Boolean = false
) {
    override fun toString() = "TFKExoMediaType(isDynamic=$isDynamic, isLive=$isLive, isSeekable=$isSeekable)"
}
