/*
 * Decides whether controls should be shown and passes each change to a suspend callback. Enabled
 * and visible state flows combine into visibilityFlow, which is true only when controls are
 * enabled and not visible. Events from the attached emitter set the enabled state, and callers may
 * set either state directly. dispose detaches the emitter, then cancels the scope that collects
 * the flow.
 */
package com.bitmovin.player.ui.web.controls

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.BitmovinCoroutineScope
import com.bitmovin.player.base.internal.util.createMainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ControlsVisibilityHandler(
    scope: BitmovinCoroutineScope,
    emitter: EventEmitter?,
    private val callback: suspend (Boolean) -> Unit,
    isControlsEnabled: Boolean = true,
    isControlsVisible: Boolean = false,
): Disposable {
    /**
     * Swapping emitters removes the listeners from the old one before registering them on the new
     * one, and assigning null only detaches.
     */
    var emitter: EventEmitter? = null
        set(value) {
            field?.let {
                removeListeners(it)
            }
            value?.let {
                addListeners(it)
            }
            field = value
        }

    private val controlsEnabledState = MutableStateFlow(isControlsEnabled)
    private val controlsVisibleState = MutableStateFlow(isControlsVisible)
    private val scope = scope.createMainScope("ControlsVisibilityHandler")

    /**
     * Registered for both Active and AdBreakFinished, so either event re-enables controls.
     */
    private val activeListener: (Event) -> Unit = {
        controlsEnabledState
            .update { true }
    }

    /**
     * Enabled follows isPresent of the break's first ad, which is null if the break or its ads are
     * missing.
     */
    private val adBreakStartedListener: (PlayerEvent.AdBreakStarted) -> Unit = { event ->
        controlsEnabledState
            .update {
                val ad = event.adBreak?.ads?.firstOrNull()
                ad.isPresent()
            }
    }

    private val adStartedListener: (PlayerEvent.AdStarted) -> Unit = { event ->
        controlsEnabledState
            .update {
                val ad = event.ad
                ad.isPresent()
            }
    }

    /**
     * For example, enabled true and visible false gives true, while visible true gives false. The
     * initial value is true, and the Long.MAX_VALUE stop timeout keeps the upstream running after
     * subscribers leave.
     */
    val visibilityFlow: StateFlow<Boolean> = combine(controlsEnabledState, controlsVisibleState) { enabled, visible ->
        enabled && !visible
    }.stateIn(this.scope, SharingStarted.WhileSubscribed(Long.MAX_VALUE), true)

    /**
     * Runs after the listener fields are initialised, so the setter registers non-null lambdas.
     * StateFlow drops repeated values, so the callback sees only changes.
     */
    init {
        this.emitter = emitter

        this.scope.launch {
            visibilityFlow.collect { value -> callback(value) }
        }
    }

    override fun dispose() {
        emitter = null
        scope.cancel()
    }

    fun setControlsEnabled(enabled: Boolean) = controlsEnabledState.update { enabled }
    fun setControlsVisible(visible: Boolean) = controlsVisibleState.update { visible }

    private fun addListeners(emitter: EventEmitter) {
        emitter.on(PlayerEvent.Active::class, activeListener)
        emitter.on(PlayerEvent.AdBreakStarted::class, adBreakStartedListener)
        emitter.on(PlayerEvent.AdStarted::class, adStartedListener)
        emitter.on(PlayerEvent.AdBreakFinished::class, activeListener)
    }

    private fun removeListeners(emitter: EventEmitter) {
        emitter.off(activeListener)
        emitter.off(adBreakStartedListener)
        emitter.off(adStartedListener)
    }
}
