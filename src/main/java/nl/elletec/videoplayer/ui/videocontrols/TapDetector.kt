/*
 * Lays a tap surface over the player that shows or hides the controls, and when no ad is active
 * and gestures are enabled, it seeks on double taps on the left or right side. The full-size Row
 * handles plain clicks anywhere on it. The two side boxes detect taps themselves, so they repeat
 * the show/hide toggle on a single tap. A double tap reports the new position through
 * onVideoPositionChanged, starts the matching playerState animation and shows a 300 ms ripple
 * through that side's own interaction source.
 */
package nl.elletec.videoplayer.ui.videocontrols

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elletec.videoplayer.playerstate.RtlPlayerState
import nl.elletec.videoplayer.ui.R

@Composable
internal fun TapDetector(
    modifier: Modifier = Modifier,
    playerState: RtlPlayerState,
    disableGestures: Boolean,
    onVideoPositionChanged: (Int) -> Unit,
    hideOrShowControls: (Boolean) -> Unit,
) {

    // The double-tap callbacks do not suspend, so the suspending emit and delay calls are launched
    // here; the scope is cancelled when TapDetector leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    val controlsContentDescription = stringResource(R.string.video_controls)
    val tapAccessibilityLabel = stringResource(R.string.show_controls)
    // While an ad is active the surface is clipped to AdClickSafeZoneShape; otherwise it is a
    // plain rectangle.
    val clip = if (playerState.isAdActive) AdClickSafeZoneShape() else RectangleShape
    Row(
        modifier = modifier
            .fillMaxSize()
            .clip(clip)
            .semantics {
                // Gives the whole surface one spoken description, while onClickLabel separately
                // names the action of activating it.
                applyContentDescription(controlsContentDescription)
            }
            .clickable(
                onClickLabel = tapAccessibilityLabel,
                onClick = { toggleControls(hideOrShowControls, playerState) },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Unbounded, translucent white ripple; it is drawn only when rewInteractionSource emits
        // the press started by a rewind double tap.
        val rewIndication = ripple(bounded = false, color = Color.White.copy(alpha = 0.3f))
        val rewInteractionSource = remember { MutableInteractionSource() }

        // The side boxes exist only outside ads and when gestures are allowed; without them the
        // Spacer fills the Row and every tap reaches the Row's clickable.
        if (!playerState.isAdActive && !disableGestures) {
            Box(
                Modifier
                    .weight(2f)
                    .fillMaxHeight()
                    .indication(rewInteractionSource, rewIndication)
                    .pointerInput(Unit) {
                        // The position is lowered by 15 and floored at zero, so a double tap at
                        // position 10 seeks to 0, not -5.
                        detectTapGestures(
                            onDoubleTap = { offset: Offset ->
                                onVideoPositionChanged((playerState.currentPosition - 15).coerceAtLeast(0))
                                playerState.animateRewindBack()
                                coroutineScope.launch {
                                    // Show a short press ripple at the tapped position
                                    val interaction = PressInteraction.Press(offset)
                                    rewInteractionSource.emit(interaction)
                                    // The press stays visible for 300 ms before the matching
                                    // release ends the ripple.
                                    delay(300L)
                                    rewInteractionSource.emit(PressInteraction.Release(interaction))
                                }
                            },
                            onTap = {
                                hideOrShowControls(!playerState.showControls)
                            },
                        )
                    },
            )
        }

        // With both boxes present, weights 2, 1 and 2 split the width into fifths: the left two
        // fifths rewind, the right two fifths fast-forward, and the middle fifth falls through to
        // the Row's clickable.
        Spacer(
            modifier = Modifier.weight(1f),
        )

        val ffIndication = ripple(bounded = false, color = Color.White.copy(alpha = 0.3f))
        val ffInteractionSource = remember { MutableInteractionSource() }
        if (!playerState.isAdActive && !disableGestures) {
            Box(
                Modifier
                    .weight(2f)
                    .fillMaxHeight()
                    .indication(ffInteractionSource, ffIndication)
                    .pointerInput(Unit) {
                        // The position is raised by 15 and capped at playerState.duration, so with
                        // a duration of 100 a double tap at 90 seeks to 100.
                        detectTapGestures(
                            onDoubleTap = { offset ->
                                onVideoPositionChanged((playerState.currentPosition + 15).coerceAtMost(playerState.duration))
                                playerState.animateFastForward()
                                coroutineScope.launch {
                                    // Show a short press ripple at the tapped position
                                    val interaction = PressInteraction.Press(offset)
                                    ffInteractionSource.emit(interaction)
                                    delay(300L)
                                    ffInteractionSource.emit(PressInteraction.Release(interaction))
                                }
                            },
                            onTap = { hideOrShowControls(!playerState.showControls) },
                        )
                    },
            )
        }
    }
}

private fun SemanticsPropertyReceiver.applyContentDescription(controlsContentDescription: String) {
    contentDescription = controlsContentDescription
}

/**
 * Passes the inverse of the current showControls value, so each click flips visibility.
 */
private fun toggleControls(
    hideOrShowControls: (Boolean) -> Unit,
    playerState: RtlPlayerState,
) {
    hideOrShowControls(!playerState.showControls)
}
