/*
 * Renders the player's time readout: for a live stream, a translucent black badge holding a dot in
 * the stream colour and a bold "Live" label; otherwise a bold "position / duration" text. Both
 * values are whole seconds, and formatTime turns them into minutes and seconds with no hours
 * field.
 */
package nl.elletec.videoplayer.ui.videocontrols

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.elletec.videoplayer.ui.videoplayer.VideoColors

/**
 * It holds no state and redraws from the position, duration and isLive that the caller passes in.
 */
@Composable
fun TimeAndDuration(
    modifier: Modifier = Modifier,
    position: Int,
    duration: Int,
    isLive: Boolean,
    family: FontFamily = FontFamily.Default,
    videoColors: VideoColors,
) {
    if (isLive) {
        // The caller's modifier goes to the "Live" label inside the badge, not to this row; the
        // row sets its own background and padding.
        Row(
            modifier = Modifier
                .background(Color.Black.copy(alpha = 0.65f))
                .padding(horizontal = 4.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 6dp circle filled with videoColors.liveStreamColor, placed 5dp to the left of the
            // label.
            Box(
                Modifier
                    .size(6.dp)
                    .background(
                        videoColors.liveStreamColor,
                        CircleShape
                    )
            )

            Text(
                text = "Live",
                modifier = modifier,
                color = Color.White,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = family,
                    lineHeight = 16.sp * 1.15f,
                ),
            )
        }
    } else {
        // Duration is clamped to zero, so a negative value shows as 00:00; for example, position
        // 75 and duration 600 give "01:15 / 10:00".
        Text(
            text = "${formatTime(position)} / ${formatTime(duration.coerceAtLeast(0))}",
            modifier = modifier,
            color = Color.White,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = family,
                lineHeight = 12.sp * 1.4f,
            ),
        )
    }
}

/**
 * Minutes never roll over into hours, so 3725 seconds gives "62:05", and 0 gives "00:00".
 */
fun formatTime(seconds: Int): String {
    val minutes = seconds / 60
    val remainingSeconds = seconds % 60
    return "%02d:%02d".format(minutes, remainingSeconds)
}
