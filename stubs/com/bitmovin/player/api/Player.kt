// Stand-in for the Bitmovin player SDK (com.bitmovin.player.api), which no registry serves: the player
// members that the app calls. It plays nothing and shows no video; it keeps the player's state and
// sends the events that the calls imply to the listeners, in order.
package com.bitmovin.player.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.analytics.AnalyticsPlayerConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SeekPosition
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.network.NetworkConfig
import com.bitmovin.player.api.source.Source
import kotlin.reflect.KClass

class PlaybackConfig(
    val isAutoplayEnabled: Boolean = false,
    val isMuted: Boolean = false,
    val handleAudioFocus: Boolean = false,
    val handleAudioBecomingNoisy: Boolean = false,
)

class PlayerConfig(
    val key: String? = null,
    val playbackConfig: PlaybackConfig = PlaybackConfig(),
    val advertisingConfig: AdvertisingConfig = AdvertisingConfig(),
    val networkConfig: NetworkConfig? = null,
) {
    var adaptationConfig = AdaptationConfig()
}

class Player(
    val context: Context,
    val config: PlayerConfig = PlayerConfig(),
    val analyticsPlayerConfig: AnalyticsPlayerConfig = AnalyticsPlayerConfig.Disabled,
) {
    private val listeners = mutableListOf<Pair<KClass<out Event>, (Event) -> Unit>>()

    var source: Source? = null
        private set
    var isPlaying = false
        private set
    var isMuted = config.playbackConfig.isMuted
        private set
    var currentTime = 0.0
        private set
    var isDestroyed = false
        private set
    val isLive: Boolean get() = false
    val isCasting: Boolean get() = false
    val isAd: Boolean get() = false
    val duration: Double get() = source?.duration ?: 0.0

    // With nothing live there is no time-shift window: the offsets stay 0.
    val maxTimeShift: Double get() = 0.0
    val playbackTimeOffsetToRelativeTime: Double get() = 0.0
    var timeShift = 0.0
        private set

    fun timeShift(offset: Double) {
        emit(PlayerEvent.TimeShift(currentTime, offset))
        timeShift = offset
        emit(PlayerEvent.TimeShifted())
    }

    fun <E : Event> on(eventClass: KClass<E>, action: (E) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        listeners += eventClass to (action as (Event) -> Unit)
    }

    inline fun <reified E : Event> on(noinline action: (E) -> Unit) = on(E::class, action)

    fun <E : Event> off(action: (E) -> Unit) {
        listeners.removeAll { it.second === action }
    }

    fun emit(event: Event) {
        listeners.filter { it.first.isInstance(event) }.forEach { it.second(event) }
    }

    // Loading takes its time: as with the real player, Loaded, Ready and the autoplay's events come
    // later on the main thread, not inside load(), so the listeners that are added after load() get them.
    fun load(source: Source) {
        this.source = source
        currentTime = source.config.options.startOffset ?: 0.0
        emit(SourceEvent.Load(source))
        Handler(Looper.getMainLooper()).post {
            if (isDestroyed || this.source !== source) return@post
            emit(SourceEvent.Loaded(source))
            emit(PlayerEvent.Ready())
            if (config.playbackConfig.isAutoplayEnabled) play()
        }
    }

    fun play() {
        if (source == null || isPlaying) return
        isPlaying = true
        emit(PlayerEvent.Play(currentTime))
        emit(PlayerEvent.Playing(currentTime))
    }

    fun pause() {
        if (!isPlaying) return
        isPlaying = false
        emit(PlayerEvent.Paused(currentTime))
    }

    fun seek(time: Double) {
        emit(PlayerEvent.Seek(SeekPosition(currentTime), SeekPosition(time)))
        currentTime = time
        emit(PlayerEvent.TimeChanged(time))
    }

    fun mute() {
        isMuted = true
        emit(PlayerEvent.Muted())
    }

    fun unmute() {
        isMuted = false
        emit(PlayerEvent.Unmuted())
    }

    fun onStart() = Unit
    fun onResume() = Unit
    fun onPause() = Unit
    fun onStop() = Unit

    fun destroy() {
        if (isDestroyed) return
        isPlaying = false
        isDestroyed = true
        emit(PlayerEvent.Destroy())
        listeners.clear()
    }
}
