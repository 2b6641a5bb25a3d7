/*
 * Draws a video player's fast-forward control and a brief "+ 15 sec" confirmation beside it.
 * Tapping the button passes a new position, 15 past the current one and capped at the duration, to
 * the caller, then calls animateFastForward on the player state. While rotateFastForward is true,
 * the arrow turns toward 60 degrees, the small 15 badge is hidden and the label slides in. When
 * the button is hidden, a 48 dp spacer holds its place so the label box does not shift.
 */
package nl.elletec.videoplayer.ui.videocontrols

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.ranges.coerceAtMost
import nl.elletec.videoplayer.playerstate.RtlPlayerState
import nl.elletec.videoplayer.ui.R

@Composable
fun FastForwardButton(
    modifier: Modifier = Modifier,
    playerState: RtlPlayerState,
    onVideoPositionChanged: (Int) -> Unit,
    fontFamily: FontFamily,
    hideControls: Boolean,
    tint: Color = Color.White
) {
    // Eases between 0 and 60 degrees each time rotateFastForward changes, so the arrow turns
    // smoothly instead of snapping.
    val rotation = animateFloatAsState(
        targetValue = if (playerState.rotateFastForward) 60f else 0f,
        label = "fast forward rotation"
    )

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(REWIND_15_SPACING)
    ) {
        // showFastForward overrides every other condition. For example, with showControls false or
        // an ad active, the button still appears if showFastForward is true.
        if ((playerState.showControls && !playerState.isAdActive && !hideControls) || playerState.showFastForward) {
            IconButton(
                modifier = modifier,
                onClick = { seekForward15(onVideoPositionChanged, playerState) }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_fast_forward),
                    contentDescription = stringResource(R.string.fast_forward),
                    tint = tint,
                    modifier = Modifier
                        .width(26.dp)
                        .rotate(rotation.value)
                )

                // The 15 badge is left out while the arrow is rotated, so only the turning arrow
                // shows during the animation.
                if (!playerState.rotateFastForward) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_15_sec),
                        contentDescription = null,
                        tint = tint,
                        modifier = Modifier
                            .padding(start = 3.dp)
                            .width(11.dp)
                    )
                }
            }
        } else {
            // Takes the button's place in the row so the label box keeps its horizontal position
            // whether or not the button is drawn.
            Spacer(modifier = Modifier.size(48.dp))
        }

        Box(
            modifier = Modifier.width(REWIND_15_ANIM_OFFSET),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The label enters from one full width to its left and fades out rather than sliding
            // back. It is tied to the same flag as the rotation.
            androidx.compose.animation.AnimatedVisibility(
                label = "fast forward animation",
                visible = playerState.rotateFastForward,
                enter = slideInHorizontally { -it },
                exit = fadeOut()
            ) {
                Text(
                    modifier = Modifier.width(REWIND_15_ANIM_OFFSET),
                    textAlign = TextAlign.End,
                    text = "+ 15 sec",
                    color = tint,
                    style = TextStyle(
                        fontFamily = fontFamily,
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.sp,
                        lineHeight = 12.sp * 1.4f
                    )
                )
            }
        }
    }
}

/**
 * Adds 15 and clamps to the duration. For example, a position of 95 with a duration of 100 gives
 * 110, which is lowered to 100. The new position is reported before the animation starts.
 */
private fun seekForward15(onVideoPositionChanged: (Int) -> Unit, playerState: RtlPlayerState) {
    onVideoPositionChanged(
        (playerState.currentPosition + 15).coerceAtMost(
            playerState.duration
        )
    )
    playerState.animateFastForward()
}
