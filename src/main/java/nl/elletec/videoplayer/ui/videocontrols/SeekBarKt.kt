/*
 * Draws a video seek slider with an optional time label that floats above the thumb. The position
 * is kept as a fraction from 0 to 1 in a float state. An effect copies playback position into that
 * state, and drag callbacks overwrite it. While dragging, the fraction is turned into seconds for
 * the label, and when the drag ends those seconds go to the position callback. SeekHelper places
 * the label at the same fraction of the free width, so the label follows the thumb.
 */
package nl.elletec.videoplayer.ui.videocontrols

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.elletec.videoplayer.ui.videoplayer.VideoColors

@ExperimentalMaterial3Api
@Composable
fun SeekBar(
    modifier: Modifier = Modifier,
    durationSeconds: Int,
    positionSeconds: Int,
    isLive: Boolean = false,
    hideThumb: Boolean = false,
    showPreview: Boolean,
    setCurrentlySeeking: (Boolean) -> Unit,
    videoColors: VideoColors,
    onVideoPositionChanged: (Int) -> Unit,
    fontFamily: FontFamily,
    rescheduleHidingControls: () -> Unit
) {
    // Fraction of the duration, in the Slider's default range of 0 to 1; it is 0 until the first
    // effect run writes to it.
    val progress = remember { mutableFloatStateOf(0f) }
    // Whole seconds under the thumb during a drag, shown only in the preview label.
    val tempSeekPosition = remember { mutableIntStateOf(0) }

    // Runs again on each change of position or duration, but not when only showPreview changes.
    // The duration check avoids dividing by zero. For example, 30 of 120 seconds gives 0.25.
    LaunchedEffect(positionSeconds, durationSeconds) {
        if (!showPreview && durationSeconds > 0) {
            progress.writeProgress(positionSeconds.toFloat() / durationSeconds)
        }
    }

    // Runs on every onValueChange. Seconds are truncated, so 0.5 of 125 gives 62. Rescheduling the
    // hide keeps the controls visible while the user drags.
    fun applySeekDrag(value: Float) {
        progress.writeProgress(value)
        setCurrentlySeeking(true)
        tempSeekPosition.writeTempSeekPosition(
            (progress.readProgress() * durationSeconds).toInt()
        )
        rescheduleHidingControls()
    }

    // Computes seconds from the same fraction with the same truncation, so the committed value
    // matches the last label. The seeking flag is cleared after the callback.
    fun commitSeek() {
        onVideoPositionChanged((progress.readProgress() * durationSeconds).toInt())
        setCurrentlySeeking(false)
    }

    // Live streams use one color for the thumb and both track parts, so played and unplayed parts
    // look the same.
    val colors = if (isLive) {
        SliderDefaults.colors(
            thumbColor = videoColors.liveStreamColor,
            activeTrackColor = videoColors.liveStreamColor,
            inactiveTrackColor = videoColors.liveStreamColor
        )
    } else {
        SliderDefaults.colors(
            thumbColor = videoColors.sliderActiveColor,
            activeTrackColor = videoColors.sliderActiveColor,
            inactiveTrackColor = videoColors.sliderInactiveColor
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showPreview) {
            SeekHelper(
                modifier = Modifier.padding(bottom = 30.dp),
                fraction = progress.readProgress()
            ) {
                // The total is clamped to at least 0, so a negative duration never reaches
                // formatTime.
                val seekLabel =
                    "${formatTime(tempSeekPosition.readTempSeekPosition())} / ${formatTime(durationSeconds.coerceAtLeast(0))}"
                Text(
                    text = seekLabel,
                    color = Color.White,
                    style = TextStyle(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontFamily,
                        lineHeight = 24.sp * 1.4f,
                    ),
                )
            }
        }

        Slider(
            value = progress.readProgress(),
            onValueChange = { displayedValue -> applySeekDrag(displayedValue) },
            modifier = Modifier
                .height(16.dp)
                .padding(horizontal = if (hideThumb) 0.dp else 12.dp, vertical = 0.dp),
            onValueChangeFinished = { commitSeek() },
            colors = colors,
            thumb = {
                if (showPreview || (!isLive && !hideThumb)) {
                    // This runs only when a preview is shown, or when the stream is not live and
                    // the thumb is not hidden. Otherwise the thumb slot draws nothing.
                    val interactionSource = remember { MutableInteractionSource() }
                    SliderDefaults.Thumb(
                        modifier = Modifier.clip(CircleShape),
                        interactionSource = interactionSource,
                        colors = colors,
                        thumbSize = DpSize(16.dp, 16.dp)
                    )
                }
            },
            track = { sliderState: SliderState ->
                SliderDefaults.Track(
                    modifier = Modifier.height(
                        if (showPreview || !hideThumb) 4.dp else 1.dp
                    ),
                    sliderState = sliderState,
                    colors = colors,
                    drawStopIndicator = null,
                    thumbTrackGapSize = 0.dp,
                    trackInsideCornerSize = 0.dp
                )
            }
        )
    }
}

// Places the single child horizontally at the given fraction of the free width.
@Composable
fun SeekHelper(
    modifier: Modifier = Modifier,
    fraction: Float,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = modifier
    ) { measurables, constraints ->
        val placeable = measurables.first().measure(constraints)
        val parentWidth = constraints.maxWidth

        // Clamping keeps the label inside the parent. The child is measured within these
        // constraints, so the free width is never negative. For example, a parent of 1000 and a
        // label of 200 at fraction 0.25 gives an offset of 200.
        val offsetX = (fraction.coerceIn(0f, 1f) * (parentWidth - placeable.width)).toInt()

        // Takes the full parent width and only the child's height.
        layout(parentWidth, placeable.height) {
            // placeRelative mirrors the offset in right-to-left layouts.
            placeable.placeRelative(
                x = offsetX,
                y = 0
            )
        }
    }
}

/**
 * Reading floatValue during composition subscribes the caller to recomposition when the value
 * changes.
 */
private fun MutableFloatState.readProgress(): Float = floatValue
private fun MutableFloatState.writeProgress(value: Float) { floatValue = value }

private fun MutableIntState.readTempSeekPosition(): Int = intValue
private fun MutableIntState.writeTempSeekPosition(value: Int) { intValue = value }
