/*
 * Predicate that accepts a playback state only when it is Play or Playing.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.core.playback.PlaybackState

internal val playingStateFilter: suspend (PlaybackState) -> Boolean = { state ->
    state in listOf(PlaybackState.Play, PlaybackState.Playing)
}
