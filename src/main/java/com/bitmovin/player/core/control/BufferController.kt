/*
 * Holds the player's buffer and volume settings as observable values and changes them only through
 * commands. dispatch routes each Command to a private setter, which clamps or rejects the input
 * before updating the matching value. The startup and restart thresholds are tied to the forward
 * target through headroom, so the forward target has to be set before the thresholds for them to
 * clamp against the intended level. create takes local mute from the player config and then sends
 * the three buffer settings.
 */
package com.bitmovin.player.core.control

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.state.ConnectionState
import com.bitmovin.player.core.state.Volume

/**
 * Every setting has a default, so a controller built without the factory starts at volume 100
 * unmuted, a forward target of 50, startup 2.5 and restart 5.0. These defaults bypass the headroom
 * clamp, which they still respect because 5.0 is below the headroom of 49.5.
 */
internal class BufferController(
    val localVolume: ObservableValue<Volume> = mutableValueOf(Volume(100, false)),
    val remoteVolume: ObservableValue<Volume> = mutableValueOf(Volume(100, false)),
    val forwardTargetBufferLevel: ObservableValue<Double> = mutableValueOf(50.0),
    val backwardTargetBufferLevel: ObservableValue<Double> = mutableValueOf(0.0),
    val startupThreshold: ObservableValue<Double> = mutableValueOf(2.5),
    val restartThreshold: ObservableValue<Double> = mutableValueOf(5.0),
    val remoteConnection: ObservableValue<ConnectionState> = mutableValueOf(ConnectionState.Disconnected),
    val appInBackground: ObservableValue<Boolean> = mutableValueOf<Boolean>(false),
    private val resetState: ObservableValue<Boolean> = mutableValueOf<Boolean>(false),
) : NamedBase() {
    companion object Factory {
        fun create(playerConfig: PlayerConfig): BufferController {
            // Only local mute comes from the config here; the local volume level stays 100 and the
            // remote volume keeps its unmuted default.
            val controller = BufferController(
                localVolume = mutableValueOf(Volume(100, playerConfig.playbackConfig.isMuted)),
            )
            val forwardTargetBufferLevel = playerConfig.bufferConfig.audioAndVideo.forwardDuration
            val startupThreshold = playerConfig.bufferConfig.startupThreshold
            val restartThreshold = playerConfig.bufferConfig.restartThreshold
            // The forward target comes first: the threshold setters clamp against headroom, which
            // is derived from the forward target, so this order matters when the commands reach
            // dispatch in turn.
            controller.send(
                Command.SetForwardTargetBufferLevel(forwardTargetBufferLevel),
                Command.SetStartupThreshold(startupThreshold),
                Command.SetRestartThreshold(restartThreshold),
            )
            return controller
        }
    }

    // Upper bound for the startup and restart thresholds: 0.5 below the forward target level, never negative.
    private val headroom: Double get() = (forwardTargetBufferLevel.value - 0.5).coerceAtLeast(0.0)

    /**
     * The when is exhaustive over the sealed Command, so adding a Command subclass fails to
     * compile until it gets a branch here.
     */
    fun dispatch(command: Command) = when (command) {
        is Command.SetLocalVolume -> setLocalVolume(command)
        is Command.SetRemoteVolume -> setRemoteVolume(command)
        is Command.LocalMute -> onLocalMute()
        is Command.RemoteMute -> onRemoteMute()
        is Command.LocalUnmute -> onLocalUnmute()
        is Command.RemoteUnmute -> onRemoteUnmute()
        is Command.SetForwardTargetBufferLevel -> setForwardTarget(command)
        is Command.SetStartupThreshold -> setStartupThreshold(command)
        is Command.SetRestartThreshold -> setRestartThreshold(command)
        is Command.SetBackwardTargetBufferLevel -> setBackwardTarget(command)
        is Command.SetAppInBackground -> setAppInBackground(command)
        is Command.SetRemoteConnection -> setRemoteConnection(command)
        is Command.Reset -> onReset()
    }

    /**
     * Only raises the flag; nothing in this class lowers it again or restores the other values.
     */
    private fun onReset() = resetState.asMutable().update { true }

    private fun onLocalMute() = localVolume.asMutable().update { it.copy(muted = true) }

    private fun onRemoteMute() = remoteVolume.asMutable().update { it.copy(muted = true) }

    private fun onLocalUnmute() = localVolume.asMutable().update { it.copy(muted = false) }

    private fun onRemoteUnmute() = remoteVolume.asMutable().update { it.copy(muted = false) }

    // A positive volume while muted also unmutes; otherwise only the volume level changes.
    private fun setLocalVolume(command: Command.SetLocalVolume) = if (localVolume.value.muted && command.volume > 0) {
        // Example: muted with a request of 150 gives Volume(100, false), while muted with -5 or 0
        // takes the other branch and stays muted at volume 0.
        localVolume.asMutable().update { Volume(volume = command.volume.coerceIn(0..100), muted = false) }
    } else {
        localVolume.asMutable().update { it.copy(volume = command.volume.coerceIn(0..100)) }
    }

    /**
     * Same rule as the local volume, applied only to the remote volume.
     */
    private fun setRemoteVolume(command: Command.SetRemoteVolume) = if (remoteVolume.value.muted && command.volume > 0) {
        remoteVolume.asMutable().update { Volume(volume = command.volume.coerceIn(0..100), muted = false) }
    } else {
        remoteVolume.asMutable().update { it.copy(volume = command.volume.coerceIn(0..100)) }
    }

    private fun setForwardTarget(command: Command.SetForwardTargetBufferLevel) {
        // Zero and negative levels are dropped without any change, unlike the backward target,
        // which accepts zero.
        if (command.level > 0) {
            forwardTargetBufferLevel.asMutable().update { command.level }
            // headroom is read after the new level is stored, so it already reflects that level.
            // For example, level 2.0 gives headroom 1.5 and lowers startup 2.5 and restart 5.0 to
            // 1.5. The thresholds are only lowered here and are never raised back when the level
            // grows.
            if (startupThreshold.value > headroom) {
                startupThreshold.asMutable().update { headroom }
            }
            if (restartThreshold.value > headroom) {
                restartThreshold.asMutable().update { headroom }
            }
        }
    }

    /**
     * Clamped to [0, headroom]. With the forward target at 50, a request of 60 becomes 49.5 and -1
     * becomes 0. With a target of 0.3, headroom is 0, so any threshold becomes 0.
     */
    private fun setStartupThreshold(command: Command.SetStartupThreshold) = startupThreshold.asMutable().update { command.threshold.coerceIn(0.0, headroom) }

    /**
     * Uses the same clamp as the startup threshold; the two thresholds are not ordered against
     * each other, so restart may end up below startup.
     */
    private fun setRestartThreshold(command: Command.SetRestartThreshold) = restartThreshold.asMutable().update { command.threshold.coerceIn(0.0, headroom) }

    private fun setBackwardTarget(command: Command.SetBackwardTargetBufferLevel) {
        // Negative levels are ignored; the backward target has no upper bound and no link to the
        // forward target or the thresholds.
        if (command.level >= 0) {
            backwardTargetBufferLevel.asMutable().update { command.level }
        }
    }

    private fun setAppInBackground(command: Command.SetAppInBackground) = appInBackground.asMutable().update { command.isAppInBackground }

    /**
     * Stores the given state as is, with no check against the current connection.
     */
    private fun setRemoteConnection(command: Command.SetRemoteConnection) = remoteConnection.asMutable().update { command.remoteConnection }
}
