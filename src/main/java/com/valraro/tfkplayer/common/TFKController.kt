/*
 * Declares a view that fronts a TFKPlayer, letting callers register listeners and drive playback
 * through play, pause, stop and mute calls. Each listener receives the player together with the
 * error, progress, state, warning, active flag or analytics event.
 */
package com.valraro.tfkplayer.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class TFKController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : FrameLayout(context, attrs, defStyleAttrs) {

    /**
     * Only subclasses assign this, and it stays null until one does, so callers must handle the
     * null case.
     */
    var player: TFKPlayer<*>? = null
        protected set

    abstract fun addErrorListener(listener: (TFKPlayer<*>, TFKError) -> Unit): Unit
    abstract fun addProgressListener(listener: (TFKPlayer<*>, TFKProgress) -> Unit): Unit
    abstract fun addStateListener(listener: (TFKPlayer<*>, TFKState) -> Unit): Unit
    abstract fun addWarningListener(listener: (TFKPlayer<*>, TFKWarning) -> Unit): Unit
    abstract fun addActiveListener(listener: (TFKPlayer<*>, Boolean) -> Unit): Unit

    abstract fun addAnalyticsEventListener(listener:(TFKPlayer<*>,TFKAnalyticsEvent)->Unit)

    abstract fun playFromStart(): Unit
    abstract fun play(): Unit
    abstract fun pause(): Unit
    abstract fun stop(): Unit
    abstract fun mute(): Unit
    abstract fun unMute(): Unit

    abstract fun destroy(): Unit

}
