package nl.elletec.videoplayer.playerstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Creates a new [RtlPlayerState].
 *
 * @return the [RtlPlayerState]
 */
private fun createPlayerState(): RtlPlayerState {
    // Only runs when nothing saved can be restored; otherwise the Saver rebuilds the state.
    return RtlPlayerState()
}

/**
 * Remembers a [RtlPlayerState] that is saved and restored with its saver.
 * @return the remembered [RtlPlayerState].
 */
@Composable
fun rememberPlayerState(): RtlPlayerState = rememberSaveable(saver = RtlPlayerState.Saver, init = { createPlayerState() })
