/*
 * Defines the closed set of inputs that BufferController.dispatch accepts, each routed there to
 * one setter. The data classes carry a single value that the controller clamps or rejects, and the
 * objects carry none and act as plain triggers. Each data class's toString prints its name and
 * field as ClassName(field=value).
 */
package com.bitmovin.player.core.control

import com.bitmovin.player.core.state.ConnectionState

internal sealed class Command: PlayerActionBase() {
    data class SetAppInBackground(val isAppInBackground: Boolean) : Command() {
        override fun toString(): String = "SetAppInBackground(isAppInBackground=$isAppInBackground)"
    }
    /**
     * The controller ignores levels at or below 0, and an accepted level can lower both
     * thresholds.
     */
    data class SetForwardTargetBufferLevel(val level: Double) : Command() {
        override fun toString(): String = "SetForwardTargetBufferLevel(level=$level)"
    }
    data class SetBackwardTargetBufferLevel(val level: Double) : Command() {
        override fun toString(): String = "SetBackwardTargetBufferLevel(level=$level)"
    }
    data class SetStartupThreshold(val threshold: Double) : Command() {
        override fun toString(): String = "SetStartupThreshold(threshold=$threshold)"
    }
    data class SetRestartThreshold(val threshold: Double) : Command() {
        override fun toString(): String = "SetRestartThreshold(threshold=$threshold)"
    }
    /**
     * The controller clamps the volume to 0..100, and a positive value also unmutes.
     */
    data class SetLocalVolume(val volume: Int) : Command() {
        override fun toString(): String = "SetLocalVolume(volume=$volume)"
    }
    data class SetRemoteVolume(val volume: Int) : Command() {
        override fun toString(): String = "SetRemoteVolume(volume=$volume)"
    }
    data class SetRemoteConnection(val remoteConnection: ConnectionState) : Command() {
        override fun toString(): String = "SetRemoteConnection(remoteConnection=$remoteConnection)"
    }
    /**
     * Only sets the controller's reset flag; all other values keep their current state.
     */
    object Reset : Command()
    object LocalMute : Command()
    object LocalUnmute : Command()
    object RemoteMute : Command()
    object RemoteUnmute : Command()
}
