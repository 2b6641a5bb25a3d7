/*
 * Shows a video screen that asks a Hilt view model to load content for a uuid, then renders one of
 * three things: a spinner while loading, a Bitmovin player with overlays on success, or an error
 * message. The shared RtlPlayerState carries the data between the parts. It is seeded from the
 * config, filled from player events, and read by the rating badge, spinner, subtitles and
 * controls. On success the player view is created once and remembered. It is then driven by
 * lifecycle callbacks, mapped to state through the event mapper, and destroyed when the success
 * branch leaves composition.
 */
package nl.elletec.videoplayer.ui.videoplayer

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.bitmovin.player.PlayerView
import nl.elletec.videoplayer.config.FullScreenConfig
import nl.elletec.videoplayer.config.SubtitleConfig
import nl.elletec.videoplayer.config.VideoPlayerConfig
import nl.elletec.videoplayer.model.ContentType
import nl.elletec.videoplayer.model.MetadataResult
import nl.elletec.videoplayer.playerstate.PlayerEventListener
import nl.elletec.videoplayer.playerstate.RtlPlayerState
import nl.elletec.videoplayer.playerstate.mapBitmovinEventsToPlayerState
import nl.elletec.videoplayer.playerstate.rememberPlayerState
import nl.elletec.videoplayer.rtlxl.R
import nl.elletec.videoplayer.ui.videocontrols.VideoControls

/**
 * Forwards host lifecycle events to the player; when the view has no player, each callback does
 * nothing. On stop it also calls pause, so the player is left paused rather than only told it
 * stopped.
 */
@Composable
fun ObservePlayerLifecycle(playerView: PlayerView) {
  LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { playerView.player?.onResume() }
  LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { playerView.player?.onPause() }
  LifecycleEventEffect(Lifecycle.Event.ON_START) { playerView.player?.onStart() }
  LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
    playerView.player?.onStop()
    playerView.player?.pause()
  }
}

/**
 * Mirrors isPlaying into the view's keepScreenOn flag, rerunning whenever isPlaying changes. The
 * dispose step clears the flag so it is not left set after this leaves composition.
 */
@Composable
fun SetScreenOnWhenPlaying(playerState: RtlPlayerState) {
  val view = LocalView.current
  LaunchedEffect(playerState.isPlaying) { view.keepScreenOn = playerState.isPlaying }
  DisposableEffect(Unit) { onDispose { view.keepScreenOn = false } }
}

@Composable
@SuppressLint("UnsafeOptInUsageError", "UnusedBoxWithConstraintsScope")
fun VideoPlayer(
    modifier: Modifier = Modifier,
    uuid: String,
    videoPlayerConfig: VideoPlayerConfig,
    state: RtlPlayerState = rememberPlayerState(),
    colors: VideoColors = VideoColors.default,
    family: FontFamily = FontFamily.SansSerif,
    startPosition: Long = 0,
    listener: PlayerEventListener? = null,
) {
  val viewModel: VideoPlayerViewModel = hiltViewModel()

  // Keyed only on videoFeaturesConfig, so these defaults are written into state again only when
  // that object changes. Disabled full-screen or subtitle configs leave the existing state
  // untouched.
  LaunchedEffect(videoPlayerConfig.videoFeaturesConfig) {
    videoPlayerConfig.videoFeaturesConfig.fullScreenConfig.let { fullScreenConfig ->
      if (fullScreenConfig is FullScreenConfig.Enabled) {
        state.setAsFullScreen(fullScreenConfig.isOnByDefault)
      }
    }

    videoPlayerConfig.videoFeaturesConfig.subtitleConfig.let { subtitleConfig ->
      if (subtitleConfig is SubtitleConfig.Enabled) {
        state.subtitleLanguage = subtitleConfig.preferredLanguage
        state.subtitleFontSize.value = subtitleConfig.preferredFontSize
        state.areSubtitlesOn = subtitleConfig.onByDefault
        state.fontFamily.value = family
      }
    }
  }

  // Collecting as state makes every new result from the view model recompose the branch below.
  val contentResultState = viewModel.contentResult.collectAsState()

  // Reloads metadata whenever either the uuid or the whole config changes.
  LaunchedEffect(uuid, videoPlayerConfig) { viewModel.loadData(uuid, videoPlayerConfig) }

  val context = LocalContext.current
  SetScreenOnWhenPlaying(state)

  Box(
      modifier.fillMaxSize().background(Color.Black),
      contentAlignment = Alignment.Center,
  ) {
    when (val result = contentResultState.value) {
      is MetadataResult.Loading -> {
        CircularProgressIndicator(
            color = colors.loadingIconColor,
            trackColor = Color.Gray,
        )
      }
      is MetadataResult.Success -> {
        val success = contentResultState.value as MetadataResult.Success
        val content = success.videoContent

        // Unkeyed remember creates the player view once each time the success branch enters
        // composition. Later changes to content or startPosition do not recreate it while the
        // result stays Success.
        val view = remember {
          viewModel.loadPlayer(
              content,
              videoPlayerConfig,
              startPosition,
              true,
              context,
          )
        }

        // Builds a session tracker once per factory instance and stores it in state. A null
        // factory leaves sessionTracker as it was.
        remember(success.sessionTrackerFactory) {
            success.sessionTrackerFactory
                ?.create(context)
                ?.also { state.sessionTracker = it }
        }

        ObservePlayerLifecycle(view)

        // Destroys the player view when this branch leaves composition, for example when a new
        // load switches the result back to Loading.
        DisposableEffect(Unit) { onDispose { view.onDestroy() } }

        // The factory runs once per AndroidView, so player events are mapped into state only once
        // for this view.
        AndroidView(
            factory = {
                view.apply {
                  player?.let { mapBitmovinEventsToPlayerState(it, state, listener) }
                }
            }
        )

        // Shows the rating badge only outside ads while currentPosition is from 1 through 6
        // inclusive. At 0 it stays hidden; on reaching 7 it slides back up.
        AnimatedVisibility(
            !state.isAdActive && state.currentPosition in 1..<7,
            modifier = Modifier.align(Alignment.TopStart).padding(start = 8.dp),
            enter = slideInVertically(initialOffsetY = { -it }),
            exit = slideOutVertically(targetOffsetY = { -it }),
        ) {
          NicamText(
              nicamList = content.rating,
          )
        }

        // Drawn over the player while state reports loading, separate from the metadata spinner
        // above.
        if (state.isLoading)
            CircularProgressIndicator(
                color = colors.loadingIconColor,
                trackColor = Color.Gray,
            )

        // Subtitles render only when enabled in config and while neither an ad nor loading is
        // active. In full screen, navigation bar padding keeps them above the system bar.
        videoPlayerConfig.videoFeaturesConfig.subtitleConfig.let { subtitleConfig ->
          if (subtitleConfig is SubtitleConfig.Enabled) {
            if (!state.isAdActive && !state.isLoading) {
              Subtitle(
                  modifier =
                      Modifier.align(Alignment.BottomCenter)
                          .padding(start = 15.dp, end = 15.dp, bottom = 8.dp)
                          .then(if (state.isFullScreen) Modifier.navigationBarsPadding() else Modifier),
                  currentSubtitle = state.currentSubtitle,
                  fontFamily = family,
                  fontSize = state.subtitleFontSize.value,
              )
            }
          }
        }

        // Reruns when the language or the on/off toggle changes; turning subtitles off passes null
        // to clear the track. Example: with language "en" and tracks "de" and "nl", the "nl" track
        // id is chosen.
        LaunchedEffect(state.subtitleLanguage, state.areSubtitlesOn) {
          // Prefer the chosen language, then Dutch, then any available track.
          val selectedSubtitle =
              if (state.areSubtitlesOn) {
                view.player?.source
                    ?.availableSubtitleTracks
                    ?.firstOrNull { it.language == state.subtitleLanguage }
                    ?.id
                    ?: view.player?.source?.availableSubtitleTracks?.firstOrNull { it.language == "nl" }?.id
                    ?: view.player?.source?.availableSubtitleTracks?.firstOrNull()?.id
              } else {
                null
              }
          view.player?.source?.setSubtitleTrack(selectedSubtitle)
        }

        // isLive prefers the player's own value and falls back to the content type only when there
        // is no player. hasSubtitles is false for a null or empty subtitle list.
        VideoControls(
            state = state,
            isLive = view.player?.isLive ?: (content.contentType is ContentType.Live),
            family = family,
            hasSubtitles = !content.subtitleList.isNullOrEmpty(),
            onSeek = { view.player?.seek(it.toDouble()) },
            onPlayToggle = { if (it) view.player?.play() else view.player?.pause() },
            videoPlayerConfig = videoPlayerConfig,
            colors = colors,
        )
      }
      else -> {
        // IpRestricted and Unavailable get fixed messages. Any other result is handled as
        // FailedToLoad, with its error inserted into the message.
        Text(
            text =
                when (result) {
                  MetadataResult.Error.IpRestricted ->
                      stringResource(R.string.rtl_video_player_error_ip_restricted)
                  MetadataResult.Error.Unavailable ->
                      stringResource(nl.elletec.videoplayer.ui.R.string.rtl_video_player_error_unavailable)
                  else ->
                      stringResource(R.string.rtl_video_player_error_load_fail, (result as MetadataResult.Error.FailedToLoad).error)
                },
            modifier = Modifier.padding(15.dp),
            color = Color.White,
            textAlign = TextAlign.Center, )
      }
    }
  }
}
