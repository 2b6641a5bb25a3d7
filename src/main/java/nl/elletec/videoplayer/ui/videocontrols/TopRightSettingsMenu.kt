/*
 * Draws the row of optional buttons at the top right of the video controls: share, subtitle toggle
 * and settings. TopRightSettingsMenu reads VideoFeaturesConfig to decide which buttons appear,
 * always in that left-to-right order. It wraps each click so the configured callback runs before
 * rescheduleHidingControls. All three buttons share one layout: a 48 by 36 dp clickable box with
 * an unbounded ripple and a centred 24 dp icon. No state is kept here, and the subtitle status
 * comes in from the caller on each composition.
 */
package nl.elletec.videoplayer.ui.videocontrols

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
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
import nl.elletec.videoplayer.config.SettingsButtonConfig
import nl.elletec.videoplayer.config.ShareButtonConfig
import nl.elletec.videoplayer.config.SubtitleConfig
import nl.elletec.videoplayer.config.VideoFeaturesConfig
import nl.elletec.videoplayer.ui.R

@Composable
fun SettingsButton(
	modifier: Modifier = Modifier,
	onSettingsClick: () -> Unit,
	tint: Color = Color.White,
) {
	// Unbounded so the ripple can spread past the 48 by 36 dp box; its colour stays white whatever
	// tint is passed.
	val indication =
		ripple(
			bounded = false,
			color = Color.White,
		)

	// Remembered so the same interaction source survives recomposition and press feedback is not
	// reset during a gesture.
	val interactionSource = remember { MutableInteractionSource() }

	Box(
		modifier =
			modifier
				.width(48.dp)
				.height(36.dp)
				.clickable(
					interactionSource = interactionSource,
					indication = indication,
				) {
					onSettingsClick()
				},
		contentAlignment = Alignment.Center,
	) {
		Icon(
			painter = painterResource(R.drawable.ic_rtl_player_settings),
			contentDescription = stringResource(R.string.settings),
			modifier = Modifier.size(24.dp),
			tint = tint,
		)
	}
}

@Composable
fun ShareButton(
	modifier: Modifier = Modifier,
	onShareClick: () -> Unit,
	tint: Color = Color.White,
) {
	val indication =
		ripple(
			bounded = false,
			color = Color.White,
		)

	val interactionSource = remember { MutableInteractionSource() }

	Box(
		modifier =
			modifier
				.width(48.dp)
				.height(36.dp)
				.clickable(
					interactionSource = interactionSource,
					indication = indication,
				) {
					onShareClick()
				},
		contentAlignment = Alignment.Center,
	) {
		Icon(
			painter = painterResource(R.drawable.ic_share),
			contentDescription = stringResource(R.string.share),
			modifier = Modifier.size(24.dp),
			tint = tint,
		)
	}
}

/**
 * A stateless toggle: the icon and label follow only subtitlesActive, so the caller must pass the
 * new value back for the button to change.
 */
@Composable
fun SubtitleButton(
	modifier: Modifier = Modifier,
	subtitlesActive: Boolean,
	onSubtitleToggled: (Boolean) -> Unit,
	tint: Color = Color.White,
) {
	val indication =
		ripple(
			bounded = false,
			color = Color.White,
		)

	val interactionSource = remember { MutableInteractionSource() }

	Box(
		modifier =
			modifier
				.width(48.dp)
				.height(36.dp)
				.clickable(
					interactionSource = interactionSource,
					indication = indication,
				) {
					// Sends the requested next state, not the current one: with subtitlesActive
					// true, a click reports false.
					onSubtitleToggled(!subtitlesActive)
				},
		contentAlignment = Alignment.Center,
	) {
		// The icon and description show the current state and the action a click takes, e.g. when
		// subtitles are active it shows the active icon with the turn-off label.
		val icon =
			if (subtitlesActive) {
				R.drawable.ic_rtl_player_subtitles_active
			} else {
				R.drawable.ic_rtl_player_subtitles
			}

		val description =
			if (subtitlesActive) {
				stringResource(R.string.turn_off_subtitles)
			} else {
				stringResource(R.string.turn_on_subtitles)
			}

		Icon(
			painter = painterResource(icon),
			contentDescription = description,
			modifier = Modifier.size(24.dp),
			tint = tint,
		)
	}
}

@Composable
fun TopRightSettingsMenu(
	modifier: Modifier = Modifier,
	videoFeaturesConfig: VideoFeaturesConfig,
	subtitlesActive: Boolean,
	showSubtitleButton: Boolean,
	onSubtitleToggled: (Boolean) -> Unit,
	tint: Color = Color.White,
	rescheduleHidingControls: () -> Unit
) {
	Row(
		modifier = modifier,
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start,
	) {
		// The type check smart-casts the config so its onShareClick can be reached; any other
		// variant leaves the button out.
		if (videoFeaturesConfig.shareButtonConfig is ShareButtonConfig.Enabled) {
			ShareButton(
				onShareClick = {
					videoFeaturesConfig.shareButtonConfig.onShareClick()
					rescheduleHidingControls()
				},
				tint = tint,
			)
		}

		// Shown only when the feature is enabled in config and the caller also allows it through
		// showSubtitleButton.
		if (videoFeaturesConfig.subtitleConfig is SubtitleConfig.Enabled && showSubtitleButton) {
			// A click passes the same new value first to the config callback, then to the caller's
			// onSubtitleToggled, and only then calls rescheduleHidingControls.
			SubtitleButton(
				subtitlesActive = subtitlesActive,
				onSubtitleToggled = {
					videoFeaturesConfig.subtitleConfig.onSubtitleToggled(it)
					onSubtitleToggled(it)
					rescheduleHidingControls()
				},
				tint = tint,
			)
		}

		if (videoFeaturesConfig.settingsButtonConfig is SettingsButtonConfig.Enabled) {
			SettingsButton(
				onSettingsClick = {
					videoFeaturesConfig.settingsButtonConfig.onSettingsClick()
					rescheduleHidingControls()
				},
				tint = tint,
			)
		}

	}
}
