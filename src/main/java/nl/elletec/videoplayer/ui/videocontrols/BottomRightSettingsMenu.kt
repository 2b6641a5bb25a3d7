/*
 * Renders the bottom-right row of video control buttons: a picture-in-picture button and a
 * full-screen toggle, each shown only when its config entry is the Enabled variant. Each button is
 * a 48x24 dp clickable box with an unbounded white ripple around a 24 dp icon. A click goes
 * through a small private helper into a lambda that BottomRightSettingsMenu supplies. That lambda
 * updates RtlPlayerState and calls the callback held in the Enabled config. The full-screen path
 * also calls rescheduleHidingControls.
 */
package nl.elletec.videoplayer.ui.videocontrols

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.elletec.videoplayer.config.FullScreenConfig
import nl.elletec.videoplayer.config.PipModeConfig
import nl.elletec.videoplayer.config.VideoFeaturesConfig
import nl.elletec.videoplayer.playerstate.RtlPlayerState
import nl.elletec.videoplayer.ui.R

@Composable
fun BottomRightSettingsMenu(
    modifier: Modifier = Modifier,
    videoFeaturesConfig: VideoFeaturesConfig,
    playerState: RtlPlayerState,
    tint: Color = Color.White,
    rescheduleHidingControls: () -> Unit

) {
    Row(
        modifier = modifier.padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The PiP button is composed only under this check. The cast in activatePipMode relies on
        // it, because that cast throws for any other PipModeConfig variant.
        if (videoFeaturesConfig.pipModeConfig is PipModeConfig.Enabled) {
            PipButton(
                tint = tint,
                onPictureInPictureClicked = {
                    activatePipMode(videoFeaturesConfig, playerState)
                }
            )
        }

        if (videoFeaturesConfig.fullScreenConfig is FullScreenConfig.Enabled) {
            // The icon is driven by playerState.isFullScreen. newValue arrives already negated by
            // invokeFullScreenToggle, so it is the requested state, not the current one.
            FullScreenButton(
                tint = tint,
                isFullScreen = playerState.isFullScreen,
                onFullScreenToggled = { newValue: Boolean ->
                    toggleFullScreen(
                        playerState,
                        videoFeaturesConfig,
                        rescheduleHidingControls,
                        newValue
                    )
                }
            )
        }
    }
}

@Composable
fun FullScreenButton(
    modifier: Modifier = Modifier,
    isFullScreen: Boolean,
    onFullScreenToggled: (isFullScreen: Boolean) -> Unit,
    tint: Color = Color.White

) {
    // The ripple colour stays white whatever tint is passed. Tint only colours the icon.
    val rippleIndication = ripple(bounded = false, color = Color.White)
    // remember keeps one interaction source across recompositions, so a ripple in progress is not
    // lost when the button recomposes.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .width(48.dp)
            .height(24.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = rippleIndication,
                onClick = { invokeFullScreenToggle(onFullScreenToggled, isFullScreen) },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Icon and description both follow isFullScreen. For example, true shows the exit icon and
        // exit text, and a click then requests false.
        Icon(painter = if (isFullScreen) painterResource(R.drawable.ic_exit_full_screen) else painterResource(R.drawable.ic_enter_full_screen),
            contentDescription = if (isFullScreen) stringResource(R.string.exit_full_screen) else stringResource(R.string.enter_full_screen),
            modifier = Modifier.size(24.dp),
            tint = tint,
        )
    }
}

@Composable
fun PipButton(
    modifier: Modifier = Modifier,
    onPictureInPictureClicked: () -> Unit,
    tint: Color = Color.White
) {
    val rippleIndication = ripple(bounded = false, color = Color.White)
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .width(48.dp)
            .height(24.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = rippleIndication,
                onClick = { invokePipClick(onPictureInPictureClicked) },
            ),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_pip),
            contentDescription = stringResource(R.string.minimize_video),
            modifier = Modifier
                .size(24.dp),
            tint = tint,

            )
    }
}

private fun activatePipMode(
    config: VideoFeaturesConfig,
    state: RtlPlayerState
) {
    // This cast is only reached from the button composed under the Enabled check in
    // BottomRightSettingsMenu.
    val pipModeConfig = (config.pipModeConfig as PipModeConfig.Enabled)
    // The callback is invoked here, before the player state is updated
    pipModeConfig.onPipClick()
    // Unlike toggleFullScreen, the player state here is changed only after the config callback
    // returns.
    state.setAsPipMode(true)
}

private fun toggleFullScreen(
    state: RtlPlayerState,
    config: VideoFeaturesConfig,
    rescheduleHidingControls: () -> Unit,
    newValue: Boolean
) {
    // The order is: state first, then the config callback with the same value, then
    // rescheduleHidingControls. Handlers called later therefore see the new isFullScreen.
    state.setAsFullScreen(newValue)
    val fullScreenConfig = (config.fullScreenConfig as FullScreenConfig.Enabled)
    fullScreenConfig.onFullScreenToggled(newValue)
    rescheduleHidingControls()
}

private fun invokeFullScreenToggle(
    onFullScreenToggled: (isFullScreen: Boolean) -> Unit,
    isFullScreen: Boolean
) {
    // This flips the current value, so false becomes a request for true and true becomes a request
    // for false.
    onFullScreenToggled(!isFullScreen)
}

private fun invokePipClick(onPictureInPictureClicked: () -> Unit) {
    onPictureInPictureClicked()
}
