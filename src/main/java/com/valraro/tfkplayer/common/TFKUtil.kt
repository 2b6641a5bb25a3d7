/*
 * Gathers shared helpers: time formatting, source detection from a URL, message lookup through a
 * cause chain, and attaching logging listeners. The log helpers write events to Logcat under TAG,
 * and TFKWarning builds its message text with findMessage.
 */
package com.valraro.tfkplayer.common

import android.util.Log
import java.util.concurrent.TimeUnit

object TFKUtil {
    const val TAG: String = "TFK"
    const val USER_AGENT: String = "TFKPlayer 3.9.10 -1"

    /**
     * Splits a millisecond position into hours, minutes modulo 60 and seconds modulo 60. The hours
     * field is shown only when duration is at least one hour. For example, 3,725,000 ms gives
     * "01:02:05", and 65,000 ms with the default duration gives "01:05".
     */
    fun formatTime(position: Long, duration: Long = position): String {
        val hours = TimeUnit.MILLISECONDS.toHours(position)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(position) % TimeUnit.HOURS.toMinutes(1)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(position) % TimeUnit.MINUTES.toSeconds(1)
        return if (TimeUnit.MILLISECONDS.toHours(duration) >= 1) String.format("%02d:%02d:%02d", hours, minutes, seconds) else String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * The regex takes the first of the three extensions found anywhere in the URL, not only at its
     * end, so "x.mpd?f=m3u8" yields DASH. A URL with none of them gives DEFAULT.
     */
    fun getSource(url: String): TFKSource {
        val regex = Regex("(${TFKSource.SS.extension}|${TFKSource.DASH.extension}|${TFKSource.HLS.extension})")
        val extension = regex.find(url)?.value
        if (extension != null) {
            return when (extension) {
                TFKSource.SS.extension -> TFKSource.SS
                TFKSource.DASH.extension -> TFKSource.DASH
                TFKSource.HLS.extension -> TFKSource.HLS
                else -> TFKSource.DEFAULT
            }
        }
        return TFKSource.DEFAULT
    }

    /**
     * Returns the given message if it is present. Otherwise it returns the first non-null message
     * found down the cause chain, or null if none has one.
     */
    internal fun findMessage(message: String?, throwable: Throwable?): String? {
        return message ?: throwable?.let { it.message ?: findMessage(message, it.cause) }
    }

    /**
     * Adds one logging listener to each of six lists, so calling it twice logs every event twice.
     */
    fun logPlayer(player: TFKPlayer<*>) {
        val tag = TAG
        player.errorListeners.add {
            Log.e(tag, "${player.javaClass.simpleName} error", it)
        }
        player.warningListeners.add {
            Log.w(tag, "${player.javaClass.simpleName} warning $it")
        }
        player.activeListeners.add { isActive ->
            Log.d(tag, "${player.javaClass.simpleName} active $isActive")
        }
        player.analyticsListeners.add { analyticsEvent ->
            Log.w(tag, "${player.javaClass.simpleName} analytics event $analyticsEvent")
        }
        player.progressListeners.add {
            Log.v(tag, "${player.javaClass.simpleName} progress ${it.position} ${it.duration} ${it.bufferPosition}")
        }
        player.stateListeners.add {
            Log.d(tag, "${player.javaClass.simpleName} state $it")
        }
    }

    /**
     * Like logPlayer, but it covers only error, warning, active and state events.
     */
    fun logController(controller: TFKController) {
        val tag = TAG
        controller.addErrorListener { player, error ->
            Log.e(tag, "${player.javaClass.simpleName} error", error)
        }
        controller.addWarningListener { player, warning ->
            Log.w(tag, "${player.javaClass.simpleName} warning", warning)
        }
        controller.addActiveListener { player, isActive ->
            Log.d(tag, "${player.javaClass.simpleName} active $isActive")
        }
        controller.addStateListener { player, state ->
            Log.d(tag, "${player.javaClass.simpleName} state $state")
        }
    }
}
