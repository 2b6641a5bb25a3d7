/*
 * Lays a tap layer under the overlay and, while controls are shown and no ad plays, draws a
 * settings menu at the top end, rewind, play/pause and fast-forward in the centre, and a seek bar
 * beside a second menu along the bottom. Whether they show lives in state.showControls, which the
 * tap layer writes through hideOrShowControls and the hide timer writes when it runs out. One
 * coroutine job at a time holds that timer, and the children given rescheduleHidingControls can
 * restart it. Seeks and play/pause requests leave through onSeek and onPlayToggle.
 */
package nl.elletec.videoplayer.ui.videocontrols

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elletec.videoplayer.config.VideoPlayerConfig
import nl.elletec.videoplayer.playerstate.RtlPlayerState
import nl.elletec.videoplayer.ui.videoplayer.VideoColors

private const val HIDE_CONTROLS_DELAY_MS = 3000L

/**
 * The controls over the video: a tap shows or hides them, and shown controls hide again after
 * [HIDE_CONTROLS_DELAY_MS] without a touch. Positions are in seconds.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun VideoControls(
    state: RtlPlayerState,
    isLive: Boolean,
    family: FontFamily,
    hasSubtitles: Boolean,
    onSeek: (Int) -> Unit,
    onPlayToggle: (Boolean) -> Unit,
    videoPlayerConfig: VideoPlayerConfig,
    colors: VideoColors,
) {
    // Tied to the composition, so a pending hide job is cancelled when VideoControls leaves it.
    val scope = rememberCoroutineScope()
    // Remembered so that recomposition keeps the reference and the running timer can still be
    // cancelled.
    var hideJob by remember { mutableStateOf<Job?>(null) }
    // Cancelling first keeps only one timer alive: shown at 0 s and touched again at 2 s, the
    // controls hide at 5 s, not at 3 s.
    val rescheduleHidingControls: () -> Unit = {
        hideJob?.cancel()
        hideJob = scope.launch {
            delay(HIDE_CONTROLS_DELAY_MS)
            state.showControls = false
        }
    }
    // Showing always starts a full delay; hiding cancels the timer so that none is left pending.
    val hideOrShowControls: (Boolean) -> Unit = { show ->
        state.showControls = show
        if (show) rescheduleHidingControls() else hideJob?.cancel()
    }

    Box(Modifier.fillMaxSize()) {
        // Placed first, so the controls drawn after it lie on top of it; its gestures are off for
        // live content.
        TapDetector(
            playerState = state,
            disableGestures = isLive,
            onVideoPositionChanged = onSeek,
            hideOrShowControls = hideOrShowControls,
        )
        // During an ad nothing below is drawn, though TapDetector still holds the
        // hideOrShowControls callback.
        if (state.showControls && !state.isAdActive) {
            TopRightSettingsMenu(
                modifier = Modifier.align(Alignment.TopEnd),
                videoFeaturesConfig = videoPlayerConfig.videoFeaturesConfig,
                subtitlesActive = state.areSubtitlesOn,
                showSubtitleButton = hasSubtitles,
                onSubtitleToggled = { state.areSubtitlesOn = it },
                tint = colors.otherControlsColor,
                rescheduleHidingControls = rescheduleHidingControls,
            )
            Row(
                modifier = Modifier.align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                RewindBackButton(
                    playerState = state,
                    fontFamily = family,
                    disabled = isLive,
                    onVideoPositionChanged = onSeek,
                    tint = colors.otherControlsColor,
                )
                // Asks for the opposite of state.isPlaying; the glyph changes only when that state
                // changes, and the tap also restarts the hide timer.
                IconButton(onClick = {
                    onPlayToggle(!state.isPlaying)
                    rescheduleHidingControls()
                }) {
                    if (state.isPlaying) {
                        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            // While playing, two bars of 6 by 22 dp form a pause glyph.
                            repeat(2) { Box(Modifier.width(6.dp).height(22.dp).background(colors.playPauseButtonColor)) }
                        }
                    } else {
                        Icon(Icons.Filled.PlayArrow, contentDescription = null, modifier = Modifier.size(36.dp), tint = colors.playPauseButtonColor)
                    }
                }
                // Live content passes isLive as hideControls here, but as disabled to the rewind
                // button.
                FastForwardButton(
                    playerState = state,
                    onVideoPositionChanged = onSeek,
                    fontFamily = family,
                    hideControls = isLive,
                    tint = colors.otherControlsColor,
                )
            }
            Row(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Takes the row's free width beside the bottom menu; setCurrentlySeeking writes
                // into state.isSeeking.
                SeekBar(
                    modifier = Modifier.weight(1f),
                    durationSeconds = state.duration,
                    positionSeconds = state.currentPosition,
                    isLive = isLive,
                    showPreview = false,
                    setCurrentlySeeking = { state.isSeeking.value = it },
                    videoColors = colors,
                    onVideoPositionChanged = onSeek,
                    fontFamily = family,
                    rescheduleHidingControls = rescheduleHidingControls,
                )
                BottomRightSettingsMenu(
                    videoFeaturesConfig = videoPlayerConfig.videoFeaturesConfig,
                    playerState = state,
                    tint = colors.otherControlsColor,
                    rescheduleHidingControls = rescheduleHidingControls,
                )
            }
        }
    }
}
