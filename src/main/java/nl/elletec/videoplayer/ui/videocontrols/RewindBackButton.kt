/*
 * Draws a rewind control: a clickable rewind icon that reports a position 15 lower through
 * onVideoPositionChanged, plus a "- 15 sec" label that slides in beside it. Both the icon's
 * rotation and the label's visibility follow playerState.rotateRewindBack. A click reports the new
 * position first and only then calls playerState.animateRewindBack.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.ranges.coerceAtLeast
import nl.elletec.videoplayer.playerstate.RtlPlayerState
import nl.elletec.videoplayer.ui.R

/**
 * Target angle in degrees, applied negated so the icon turns counter-clockwise while
 * rotateRewindBack is true.
 */
const val ROTATION_DEGREES = 60f

/**
 * Width of the label slot, used by both the Box and the Text so the label fits its reserved space
 * exactly.
 */
val REWIND_15_ANIM_OFFSET = 60.dp
val REWIND_15_SPACING = 20.dp

@Composable
fun RewindBackButton(
    modifier: Modifier = Modifier,
    playerState: RtlPlayerState,
    fontFamily: FontFamily,
    disabled: Boolean,
    onVideoPositionChanged: (Int) -> Unit,
    tint: Color = Color.White,
) {

    // Animates between 0 and -60 degrees each time rotateRewindBack flips, so rotation.value eases
    // rather than jumping.
    val rotation = animateFloatAsState(
        targetValue = if (playerState.rotateRewindBack) -ROTATION_DEGREES else 0f,
        label = "rewind rotation animation"
    )

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(REWIND_15_SPACING)
    ) {
        // The slot keeps its fixed width even while the label is hidden, so the button does not
        // shift when the label appears or disappears.
        Box(
            modifier = Modifier.width(REWIND_15_ANIM_OFFSET),
            contentAlignment = Alignment.CenterStart
        ) {
            // initialOffsetX = { it } starts the label one full width to the right, so it slides
            // in from the button's side; it leaves by fading only.
            androidx.compose.animation.AnimatedVisibility(
                visible = playerState.rotateRewindBack,
                enter = slideInHorizontally(initialOffsetX = { it }),
                exit = fadeOut(),
                label = "Rewind back animation",
            ) {
                Text(
                    text = "- 15 sec",
                    modifier = Modifier.width(REWIND_15_ANIM_OFFSET),
                    color = tint,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontFamily,
                        lineHeight = 12.sp * 1.4f
                    )
                )
            }
        }
        // The button shows when controls are visible, no ad is active and it is not disabled;
        // showRewindBack alone overrides all three.
        if ((playerState.showControls && !playerState.isAdActive && !disabled) || playerState.showRewindBack) {
            // Subtracts 15 from currentPosition and clamps at 0, so 40 reports 25 and 10 reports
            // 0.
            IconButton(
                onClick = {
                    onVideoPositionChanged((playerState.currentPosition - 15).coerceAtLeast(0))
                    // This fakes a spinning back animation on the 15 sec button when user is seeking back
                    playerState.animateRewindBack()
                },
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_rewind_back),
                    contentDescription = stringResource(R.string.rewind_back),
                    modifier = Modifier
                        .width(26.dp)
                        .rotate(rotation.value),
                    tint = tint
                )
                // The small 15 badge is dropped while the spin runs, leaving only the rotating
                // arrow.
                if (!playerState.rotateRewindBack) {
                    Icon(
                        painter = painterResource(R.drawable.ic_15_sec),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 3.dp)
                            .width(11.dp),
                        tint = tint
                    )
                }
            }
        } else {
            // Occupies the hidden button's place so the row keeps its layout.
            Spacer(Modifier.width(48.dp))
        }
    }

}
