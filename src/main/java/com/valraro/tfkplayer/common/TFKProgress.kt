/*
 * Holds one progress sample: a position, a duration and an optional buffer position.
 */
package com.valraro.tfkplayer.common

data class TFKProgress(
    val position: Long,
    val duration: Long,
    val bufferPosition: Long? = null,
)
