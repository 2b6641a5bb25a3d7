/*
 * Attaches logging listeners to a TFKAudio: volume changes as debug lines, warnings logged with
 * their stack trace.
 */
package com.valraro.tfkplayer.common.audio

import android.util.Log

private const val TFK = "TFK"

object TFKAudioUtil {
    fun log(audio: TFKAudio) {
        audio.volumeListeners += { Log.d(TFK, "${audio.javaClass.simpleName} volume $it") }
        audio.warningListeners += {
            Log.w(TFK, audio.javaClass.simpleName, it)
        }
    }
}
