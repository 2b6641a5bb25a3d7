/*
 * Builds VideoPlayerViewModel by hand from the providers its factory would pass, loads a video on
 * demand from a PlayResponse and checks the source the player was given. It then hooks an
 * RtlPlayerState to the player's events and steps through load, play, an ad break and pause. After
 * each step it checks the flags the controls read.
 */
package nl.elletec.videoplayer

import android.app.Application
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import nl.elletec.videoplayer.config.AdProfile
import nl.elletec.videoplayer.config.UserConfig
import nl.elletec.videoplayer.config.VideoPlayerConfig
import nl.elletec.videoplayer.config.VmapConfig
import nl.elletec.videoplayer.di.DataRepositoryProvider
import nl.elletec.videoplayer.model.Content
import nl.elletec.videoplayer.model.ContentType
import nl.elletec.videoplayer.playerstate.RtlPlayerState
import nl.elletec.videoplayer.playerstate.mapBitmovinEventsToPlayerState
import nl.elletec.videoplayer.rtlxl.model.internal.PlayResponse
import nl.elletec.videoplayer.rtlxl.model.internal.TokenStorage
import nl.elletec.videoplayer.ui.videoplayer.VideoPlayerViewModel
import nl.elletec.videoplayer.utils.AdvertisingIdProvider
import nl.elletec.videoplayer.utils.AppInfoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The player screen's view model builds the player for a loaded video (as its Hilt factory joins
 * it), and the player's events drive the player state that the controls read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun loadedVideoPlaysFromItsPositionAndItsEventsDriveTheState() {
        // One AppInfoProvider goes to both the repository provider and the view model.
        val appInfo = AppInfoProvider(context)
        val viewModel = VideoPlayerViewModel(
            DataRepositoryProvider(appInfo, TokenStorage(context)), AdvertisingIdProvider(context), appInfo,
        )
        val playResponse = PlayResponse(
            canPlay = true, manifest = "https://videos.example/clip.mpd", token = "t0k", licenseUrl = "https://licence.example",
            error = null, streamId = "s1",
            subtitles = listOf(PlayResponse.Subtitle("nl.vtt", "nl", "Nederlands", "https://videos.example/nl.vtt")),
        )
        val content = Content("uuid-1", null, playResponse, null, ContentType.Vod(null), "Weerbericht")
        val config = VideoPlayerConfig(
            userConfig = UserConfig(adProfile = AdProfile.AdFree),
            vmapConfig = VmapConfig("app", "point", "1.0", "https://ref.example"),
        )

        // initialPosition is given in milliseconds, as the start offset check below shows.
        val view = viewModel.loadPlayer(content, config, initialPosition = 90_500, autoPlayOn = false, context = context)
        // Both !! fail at once if loadPlayer left no player or no source.
        val player = view.player!!
        val source = player.source!!

        assertEquals("https://videos.example/clip.mpd", source.config.url)
        // Milliseconds become the seconds that the player starts from.
        assertEquals(90.5, source.config.options.startOffset!!, 0.0)
        // The token from the play response goes into the DRM headers with a Bearer prefix.
        assertEquals("Bearer t0k", source.config.drmConfig!!.headers["Authorization"])
        // The response's single subtitle becomes the only available track, checked by its
        // language.
        assertEquals(listOf("nl"), source.availableSubtitleTracks.map { it.language })

        val state = RtlPlayerState()
        // Hooked up before the first emit, so each event below passes through it.
        mapBitmovinEventsToPlayerState(player, state, null)
        player.emit(SourceEvent.Loaded(source))
        player.play()
        // After load and play, playing is set and loading is cleared.
        assertTrue(state.isPlaying)
        assertFalse(state.isLoading)
        player.emit(PlayerEvent.AdBreakStarted())
        assertTrue(state.isAdActive)
        // Ending the ad break and then pausing must leave both isAdActive and isPlaying off.
        player.emit(PlayerEvent.AdBreakFinished())
        player.pause()
        assertFalse(state.isPlaying)
        assertFalse(state.isAdActive)
    }
}
