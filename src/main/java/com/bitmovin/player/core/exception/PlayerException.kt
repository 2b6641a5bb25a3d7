/*
 * Wraps a player or source error event in a RuntimeException so it can be thrown, and being sealed
 * lets handlers match its subclasses exhaustively.
 */
package com.bitmovin.player.core.exception

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent

internal sealed class PlayerException : RuntimeException() {
    class PlayerErrorException(val error: PlayerEvent.Error) : PlayerException()
    class SourceErrorException(val errorMessage: String, val sourceError: SourceEvent.Error) : PlayerException()
}
