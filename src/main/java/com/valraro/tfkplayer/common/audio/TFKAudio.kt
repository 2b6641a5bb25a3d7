/*
 * Ties Android audio handling to player state through a listener added at construction. On START
 * it reads the music stream volume, while playing it registers a noisy-audio receiver, a settings
 * observer and audio focus, and on pause, idle or destroy it releases them. Volume readings reach
 * volumeListeners as a fraction of the stream maximum. Registration failures become warnings that
 * go to warningListeners. Focus loss pauses the player, ducking caps the stream at half and
 * regaining focus writes savedVolume back. The registered flag makes repeated register and
 * unregister calls no-ops.
 */
package com.valraro.tfkplayer.common.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioManager.AUDIOFOCUS_GAIN
import android.media.AudioManager.AUDIOFOCUS_LOSS
import android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
import android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import com.valraro.tfkplayer.common.TFKPlayer
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.TFKWarning

/**
 * Audio
 *
 * 오디오 관련
 */
class TFKAudio(private val player: TFKPlayer<*>) {

    companion object

    // 1.0f 기준
    var volume: Float = 0.0f
        /**
         * Only notifyVolumeChanged writes this; updateVolume changes the system stream, and the
         * new value lands here only when volumeObserver sees the settings change.
         */
        private set

    // 포커스 일시 손실(duck) 직전에 저장해 둔 볼륨
    private var savedVolume: Float = 0.0f

    var warning: TFKWarning? = null
        /**
         * Holds the last distinct warning; onIdle clears it without notifying anyone.
         */
        private set

    /**
     * True from a register that returns without throwing until an unregister that does the same; a
     * failed unregister leaves it true, so the next pause, idle or destroy tries again.
     */
    private var registered = false

    /**
     * Not cleared by destroy, unlike warningListeners.
     */
    val volumeListeners: MutableSet<(Float) -> Unit> = mutableSetOf()

    /**
     * 오디오 warning 발생시점을 전달하는 callback 모음
     */
    val warningListeners: MutableSet<(TFKWarning) -> Unit> = mutableSetOf()

    init {
        // The START read is a separate check from the else-if chain, so it runs before the chain
        // does. Playing states register and paused states unregister; IDLE and DESTROY also
        // unregister and then reset their own state.
        player.stateListeners += { state ->
            if (state == TFKState.START) {
                (player.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
                    .apply {
                        val streamVolume = getStreamVolume(AudioManager.STREAM_MUSIC)
                        val streamMaxVolume = getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        // toFloat keeps the division fractional: stream 7 of max 15 gives about
                        // 0.467 rather than integer 0.
                        notifyVolumeChanged(streamVolume / streamMaxVolume.toFloat())
                    }
            }

            if (state.isPlaying) {
                register()
            } else if (state.isPaused) {
                unregister()
            } else if (state == TFKState.IDLE) {
                onIdle()
            } else if (state == TFKState.DESTROY) {
                destroy()
            }
        }
    }

    private fun destroy() {
        unregister()
        warningListeners.clear()
    }

    /**
     * Pauses on ACTION_AUDIO_BECOMING_NOISY, which Android sends when output is about to move from
     * headphones to the speaker.
     */
    private val noisyReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                player.pause()
            }
        }

    /**
     * Runs on the main looper and re-reads the stream whenever any Settings.System entry or
     * descendant changes; notifyVolumeChanged drops unchanged values.
     */
    private val volumeObserver =
        object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)
                (player.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
                    .apply {
                        val streamVolume = getStreamVolume(AudioManager.STREAM_MUSIC)
                        val streamMaxVolume = getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        notifyVolumeChanged(streamVolume / streamMaxVolume.toFloat())
                    }
            }
        }

    private val focusListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AUDIOFOCUS_GAIN ->
                    if (volume != savedVolume)
                        // Writes savedVolume to the stream only when it differs from the current
                        // fraction.
                        updateVolume(savedVolume)
                AUDIOFOCUS_LOSS,
                AUDIOFOCUS_LOSS_TRANSIENT ->
                    player.pause()

                // Saves the level, then caps it at half: 0.8 drops to 0.5 and is written back on
                // gain, while 0.3 is left at 0.3.
                AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    savedVolume = volume
                    if (savedVolume > 0.5f) {
                        updateVolume(0.5f)
                    }
                }
            }
        }

    private fun register() {
        if (registered) {
            return
        }

        try {
            val filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            player.context.registerReceiver(noisyReceiver, filter)
            player.context.contentResolver.registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                volumeObserver
            )
            (player.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
                .apply {
                    // API 26 and above take an AudioFocusRequest; older levels use the
                    // stream-based call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        requestAudioFocus(
                            AudioFocusRequest.Builder(AUDIOFOCUS_GAIN)
                                .setOnAudioFocusChangeListener(focusListener)
                                .build()
                        )
                    } else {
                        requestAudioFocus(
                            focusListener,
                            AudioManager.STREAM_MUSIC,
                            AUDIOFOCUS_GAIN
                        )
                    }
                }
            // Reached only when the receiver, observer and focus calls all returned without
            // throwing.
            registered = true
        } catch (e: IllegalStateException) {
            // The failure goes to listeners as a REGISTER warning instead of propagating into the
            // state listener.
            updateWarning(TFKWarning(TFKAudioWarning.REGISTER, cause = e))
        } catch (e: IllegalArgumentException) {
            updateWarning(TFKWarning(TFKAudioWarning.REGISTER, cause = e))
        }
    }

    private fun notifyVolumeChanged(volume: Float) {
        // Exact float comparison; listeners fire only when the fraction actually changes.
        if (this.volume != volume) {
            this.volume = volume
            volumeListeners.forEach { listener -> listener(volume) }
        }
    }

    private fun updateWarning(warning: TFKWarning?) {
        // Comparison uses TFKWarning equality; a null or equal warning notifies nobody.
        if (this.warning != warning) {
            this.warning = warning
            if (warning != null) {
                warningListeners.forEach { listener -> listener(warning) }
            }
        }
    }

    private fun onIdle() {
        unregister()
        // Assigned directly rather than through updateWarning, so clearing notifies no listener.
        warning = null
    }

    private fun unregister() {
        if (!registered) {
            return
        }

        try {
            player.context.unregisterReceiver(noisyReceiver)
            player.context.contentResolver.unregisterContentObserver(volumeObserver)
            (player.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
                .apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        abandonAudioFocusRequest(
                            AudioFocusRequest.Builder(AUDIOFOCUS_GAIN)
                                .setOnAudioFocusChangeListener(focusListener)
                                .build()
                        )
                    } else {
                        abandonAudioFocus(focusListener)
                    }
                }
            // As in register, this is reached only if every release call succeeded.
            registered = false
        } catch (e: IllegalStateException) {
            updateWarning(TFKWarning(TFKAudioWarning.UNREGISTER, cause = e))
        } catch (e: IllegalArgumentException) {
            updateWarning(TFKWarning(TFKAudioWarning.UNREGISTER, cause = e))
        }
    }

    /**
     * volume [0.0f .. 1.0f]
     */
    fun updateVolume(volume: Float) {
        (player.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .apply {
                // Scales to integer steps with round-half-up: 0.5 with max 15 gives 7.5, which
                // becomes 8. Flags 0 shows no system volume UI.
                setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    Math.round(volume * getStreamMaxVolume(AudioManager.STREAM_MUSIC)),
                    0
                )
            }
    }
}
