/*
 * Serves as the base view for concrete players, holding playback state and passing each change on
 * to its listener sets. Subclasses write state, progress, error, warning, ad and quality values
 * through protected setters, and each setter ignores a value equal to the current one. Entering an
 * active state starts a self-reposting runnable that copies currentProgress into progress every
 * 500 ms until stop, close or destroy removes it. The type parameter is the type held in settings.
 */
package com.valraro.tfkplayer.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import com.valraro.tfkplayer.common.ad.TFKAdInfo
import com.valraro.tfkplayer.common.ad.TFKAdType
import com.valraro.tfkplayer.common.quality.TFKQuality

abstract class TFKPlayer<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs:
Int = 0) : FrameLayout(context, attrs, defStyleAttrs) {

	// Listeners.
	val activeListeners: MutableSet<(active: Boolean) -> Unit> = mutableSetOf()
	val progressListeners: MutableSet<(progress: TFKProgress) -> Unit> = mutableSetOf()
	val warningListeners: MutableSet<(warning: TFKWarning) -> Unit> = mutableSetOf()
	val errorListeners: MutableSet<(error: TFKError) -> Unit> = mutableSetOf()
	val stateListeners: MutableSet<(state: TFKState) -> Unit> = mutableSetOf()
	val adTypeListeners: MutableSet<(type: TFKAdType) -> Unit> = mutableSetOf()
	val analyticsListeners: MutableSet<(event: TFKAnalyticsEvent) -> Unit> = mutableSetOf()
	val qualityListener: MutableSet<(quality: TFKQuality) -> Unit> = mutableSetOf()

	// Properties.
	// Reads come from the implementation's activeProperty; the stored value is only written here.
	var active: Boolean = false
		get() = activeProperty
		private set
	protected abstract val activeProperty: Boolean

	var state: TFKState = TFKState.IDLE
		protected set(value) {
			if (field != value) {
				Log.d("TFKPlayer", "State has changed $field ==> $value")
				field = value
				// Removing the callback first keeps a single polling loop, because without it each
				// change between two active states would start another chain of reposts.
				if (value.isActive) {
					removeCallbacks(this.progressRunnable)
					this.progressRunnable.run()
				}
				stateListeners.forEach {
					// State listeners always run on the main thread and are posted there when the
					// change comes from another thread, while the other listener sets run on
					// whichever thread sets the value.
					if (Thread.currentThread() != Looper.getMainLooper().thread) {
						Handler(Looper.getMainLooper()).post { it.invoke(value) }
					} else {
						it.invoke(value)
					}
				}
			}
		}

	var progress: TFKProgress? = null
		protected set(value) {
			if (field != value) {
				field = value
				// Progress, error and warning reach listeners only while the state is active, and
				// clearing one to null stores the null but notifies nobody.
				value?.let { if (state.isActive) progressListeners.forEach { listener -> listener.invoke(value) } }
			}
		}
	var error: TFKError? = null
		protected set(value) {
			if (field != value) {
				field = value
				value?.let { if (state.isActive) errorListeners.forEach { listener -> listener.invoke(value) } }
			}
		}
	var warning: TFKWarning? = null
		protected set(value) {
			if (field != value) {
				field = value
				value?.let { if (state.isActive) warningListeners.forEach { listener -> listener.invoke(value) } }
			}
		}
	var adType: TFKAdType? = null
		protected set(value) {
			if (field != value) {
				field = value
				// Unlike progress, error and warning, ad type, analytics and quality changes reach
				// their listeners in any state.
				value?.let { adTypeListeners.forEach { listener -> listener.invoke(value) } }
			}
		}
	var adInfo: TFKAdInfo? = null
	var analyticsEvent: TFKAnalyticsEvent? = null
		protected set(value) {
			if (field != value) {
				field = value
				value?.let { analyticsListeners.forEach { listener -> listener.invoke(value) } }
			}
		}

	var quality: TFKQuality? = null
		protected set(value) {
			if (field != value) {
				field = value
				value?.let { qualityListener.forEach { listener -> listener.invoke(value) } }
			}
		}

	protected abstract val currentProgress: TFKProgress?

	// Settings.
	var settings: T? = null
	abstract val type: TFKType

	var remoteDisconnected: Boolean = false

	/**
	 * Called by the controller, instead of switching players, while this player reports a lost
	 * remote connection: the flag is cleared and the player closed, so the next switch goes ahead.
	 */
	open fun handleDisconnect() {
		remoteDisconnected = false
		close()
	}
	open fun close() {
		this.state = TFKState.CLOSE
		this.active = false
		this.error = null
		this.progress = null
		this.warning = null
		this.removeCallbacks(this.progressRunnable)
	}
	open fun destroy() {
		// State listeners hear DESTROY before the sets are cleared, and a call already posted to
		// the main thread still runs after the clearing.
		this.state = TFKState.DESTROY
		this.stateListeners.clear()
		this.progressListeners.clear()
		this.warningListeners.clear()
		this.errorListeners.clear()
		this.activeListeners.clear()
		this.removeCallbacks(this.progressRunnable)
	}

	// Playback actions.
	abstract fun play(position: Long? = null);
	abstract fun pause();
	open fun stop() {
		this.state = TFKState.IDLE
		this.active = false
		this.error = null
		this.progress = null
		this.warning = null
		this.removeCallbacks(this.progressRunnable)
	}
	abstract fun seek(position: Long);
	abstract fun toggleSubtitles(enableSubtitles: Boolean, languageCode: String = "nl")
	abstract fun setSubtitleFontSize(sizeInSp: Float)
	abstract fun mute();
	abstract fun unMute();

	// State helper methods.
	protected fun setActive(active: Boolean, notify: Boolean = true) {
		this.active = active
		if (notify && (this.state.isActive || active)) {
			this.activeListeners.forEach { it.invoke(active) }
		}
	}
	private val progressRunnable: Runnable = object : Runnable {
		override fun run() {
			// A null currentProgress leaves the last progress in place, and at one poll per 500 ms
			// listeners hear at most two updates a second, and only when the value differs.
			currentProgress?.let { progress = it }
			postDelayed(this, 500)
		}
	}

	companion object
}
