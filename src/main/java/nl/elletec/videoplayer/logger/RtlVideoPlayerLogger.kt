/*
 * A process-wide logging facade that checks the level before passing each message to a replaceable
 * Logger, which by default writes to Android Log under one tag. The level starts at OFF, so
 * nothing is logged until a caller raises it.
 */
package nl.elletec.videoplayer.logger

import android.util.Log

object RtlVideoPlayerLogger {
    var logger: Logger = object : Logger {
        override fun error(message: String, throwable: Throwable?) {
            Log.e("RtlVideoPlayerLogger", message, throwable)
        }

        override fun info(message: String) {
            Log.i("RtlVideoPlayerLogger", message)
        }

        override fun log(message: String, throwable: Throwable?) {
            Log.v("RtlVideoPlayerLogger", message, throwable)
        }
    }

    var level: Level = Level.OFF

    fun error(message: String, throwable: Throwable? = null) {
        if (level >= Level.ERROR) logger.error(message, throwable)
    }

    fun info(message: String) {
        // Comparison follows enum declaration order. Both info and verbose require ALL, while
        // error already passes at ERROR.
        if (level >= Level.ALL) logger.info(message)
    }

    fun verbose(message: String, throwable: Throwable? = null) {
        if (level >= Level.ALL) logger.log(message, throwable)
    }

    enum class Level { OFF, ERROR, ALL }

    interface Logger {
        fun error(message: String, throwable: Throwable? = null)

        fun info(message: String)

        fun log(message: String, throwable: Throwable? = null)
    }
}
