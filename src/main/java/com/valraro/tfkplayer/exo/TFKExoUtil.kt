package com.valraro.tfkplayer.exo

import android.util.Log

object TFKExoUtil {
    /**
     * In order to see any of the logs from the player in logcat you need to use this method. You also need
     * to filter logcat by the TFK tag.
     */
    fun logPlayer(player: TFKExoPlayer) {
        // Each call adds more listeners, so calling it twice logs every event twice. Lines carry
        // the player's runtime class name.
        player.audioFormatListeners += { Log.d(TAG, "${player::class.java.simpleName} $it") }
        player.videoFormatListeners += { Log.d(TAG, "${player::class.java.simpleName} $it") }
        player.subtitleFormatListeners += { Log.d(TAG, "${player::class.java.simpleName} $it") }
        player.adTypeListeners += { Log.d(TAG, "${player::class.java.simpleName} $it") }
        player.mediaTypeListeners += { Log.d(TAG, "${player::class.java.simpleName} $it") }
    }
}
