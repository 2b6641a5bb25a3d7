/*
 * Integer error codes PLAYER_NULL and PLAYBACK_ERROR, kept distinct as 101 and 102.
 */
package com.valraro.tfkplayer.exo

object TFKExoError{
    const val PLAYER_NULL = 101
    const val PLAYBACK_ERROR = 102
}
