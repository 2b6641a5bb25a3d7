/*
 * Warning codes for TFKAudio register and unregister failures.
 */
package com.valraro.tfkplayer.common.audio

object TFKAudioWarning {
    const val REGISTER = 5000
    const val UNREGISTER = 5001
}
