/*
 * Plain holder of two metadata maps, which are empty by default, plus the player type and version
 * strings.
 */
package com.valraro.tfkplayer.conviva

class TFKConvivaSettings constructor(
    val contentMetadata: Map<String, Any> = emptyMap(),
    val adMetadata: Map<String, Any> = emptyMap(),
    val playerType: String = "TFKPlayer",
    val playerVersion: String = "3.6.4"
)
