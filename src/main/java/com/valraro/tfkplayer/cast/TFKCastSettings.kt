/*
 * Cast settings: receiver config data and a start position that startPlayback uses only when above
 * zero.
 */
package com.valraro.tfkplayer.cast

import com.valraro.tfkplayer.cast.pojo.ChromecastConfigData

data class TFKCastSettings internal constructor(
    val data : ChromecastConfigData,
    val position : Long = 0
)
