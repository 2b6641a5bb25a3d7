/*
 * Shows a video teaser for the given uuid and environment, with a thumbnail standing in until the
 * video plays. The view model loads metadata, and its result picks between the thumbnail and a
 * player view. Player events set a local playerState, which both picks the overlay and starts or
 * stops a loop that seeks back to the start every replayDelay ms. Lifecycle events are passed on
 * to the player, and the player is destroyed when the success branch leaves composition.
 */
package nl.elletec.videoplayer.ui.teaserplayer

import androidx.annotation.OptIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.media3.common.util.UnstableApi
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elletec.videoplayer.environment.Environment
import nl.elletec.videoplayer.model.MetadataResult
import nl.elletec.videoplayer.ui.teaserplayer.TeaserPlayerState.ERROR
import nl.elletec.videoplayer.ui.teaserplayer.TeaserPlayerState.LOADING_VIDEO
import nl.elletec.videoplayer.ui.teaserplayer.TeaserPlayerState.PAUSED
import nl.elletec.videoplayer.ui.teaserplayer.TeaserPlayerState.PLAYING
import nl.elletec.videoplayer.ui.videoplayer.VideoColors

@OptIn(markerClass = [UnstableApi::class])
@Composable
public fun TeaserPlayer(
    modifier: Modifier = Modifier,
    uuid: String,
    environment: Environment,
    replayDelay: Long = 10000,
    colors: VideoColors = VideoColors.default,
    thumbImage: @Composable BoxScope.() -> Unit
) {
    val viewModel: TeaserPlayerViewModel = hiltViewModel()
    // Reading contentResult.value below subscribes this composable, so it recomposes when the view
    // model publishes a new result.
    val contentResult = viewModel.contentResult.collectAsState()
    var playerState by remember { mutableStateOf(LOADING_VIDEO) }
    // Keyed on Unit, the load runs once when the composable enters composition. A later change to
    // uuid or environment does not reload.
    LaunchedEffect(Unit) {
        viewModel.load(uuid, environment)
    }

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        when (val metadata = contentResult.value) {
            is MetadataResult.Success -> {
                val mediaItem = metadata.videoContent
                // With no remember keys, a later Success carrying different videoContent reuses
                // this first player for as long as the branch stays composed.
                val player = remember {
                    viewModel.loadPlayer(
                        mediaItem,
                        autoPlayOn = true,
                        context = context
                    )
                }

                // Runs when the Success branch or the whole composable leaves composition, so the
                // remembered player does not outlive its view.
                DisposableEffect(Unit) {
                    onDispose {
                        player.player?.destroy()
                    }
                }

                var replayLoopJob by remember { mutableStateOf<Job?>(null) }

                // Keyed on playerState, so this reruns on every state change. The loop is launched
                // in the composition scope rather than the effect's, so it outlives a rerun; each
                // rerun therefore cancels the previous loop before a new one can start.
                LaunchedEffect(playerState) {
                    replayLoopJob?.cancel()
                    if (playerState == PLAYING) {
                        // The loop reads playerState, a Compose state, so each check sees the
                        // latest value. With the default 10000, playback starting at t=0 seeks
                        // back to zero at 10 s, 20 s and so on.
                        replayLoopJob = coroutineScope.launch {
                            // Seeks back to the start every replayDelay ms for as long as the teaser keeps playing.
                            if (playerState != PLAYING) return@launch
                            delay(replayDelay)
                            do {
                                if (playerState == PLAYING) {
                                    player.player?.seek(0.0)
                                }
                                if (playerState == PLAYING) {
                                    delay(replayDelay)
                                } else {
                                    // Leaving PLAYING ends the loop here, and the LaunchedEffect
                                    // rerun for the new state cancels the job as well.
                                    break
                                }
                            } while (true)
                        }
                    }
                }

                // These four effects pass the host's lifecycle on to the player, so playback
                // follows the screen's visibility.
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                    player.player?.onResume()
                }

                LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
                    player.player?.onPause()
                }

                LifecycleEventEffect(Lifecycle.Event.ON_START) {
                    player.player?.onStart()
                }

                LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
                    // Playback is paused before the player is told the host has stopped.
                    player.player?.pause()
                    player.player?.onStop()
                }


                // The factory runs once, when the view is created, so each listener is registered
                // only once. The object returned by loadPlayer is itself the view being hosted.
                AndroidView(
                    factory = {
                        player.player?.on(PlayerEvent.Playing::class) {
                            playerState = PLAYING
                        }
                        player.player?.on(PlayerEvent.Paused::class) {
                            playerState = PAUSED
                        }
                        player.player?.on(PlayerEvent.Error::class) {
                            playerState = ERROR
                        }
                        player
                    })



                // PLAYING and PAUSED show the video alone. Loading adds a spinner on top of the
                // thumbnail, and an error falls back to the thumbnail.
                when (playerState) {
                    LOADING_VIDEO -> {
                        thumbImage()
                        CircularProgressIndicator(
                            color = colors.loadingIconColor,
                            trackColor = Color.Gray
                        )
                    }

                    ERROR -> {
                        thumbImage()
                    }

                    else -> {}
                }

            }

            is MetadataResult.Loading -> {
                thumbImage()
            }

            else -> {
                // Any result other than Success or Loading also shows just the thumbnail, so
                // nothing breaks visibly.
                thumbImage()
            }
        }
    }
}
