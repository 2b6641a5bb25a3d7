/*
 * Shows the video for args.videoUUID in full screen and in landscape. It uses the activity-scoped
 * OrientationViewModel for rotation and its own VideoPlayerViewModel for the player config.
 * onCreate asks for landscape and onViewCreated hides the system bars. The Compose content waits
 * for a config before it draws the player. onDestroy gives control of the orientation back to the
 * device, but only once the user really leaves the screen.
 */
package nl.elletec.buienradar.ui.video.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.shared.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.ui.main.BuienradarOrientation
import nl.elletec.buienradar.ui.main.OrientationViewModel
import nl.elletec.buienradar.ui.video.viewmodel.VideoPlayerViewModel
import nl.elletec.videoplayer.ui.videoplayer.VideoPlayer

@AndroidEntryPoint
class VideoPlayerFragment : Hilt_VideoPlayerFragment() {

    private val args by navArgs<VideoPlayerFragmentArgs>()

    private val orientationViewModel: OrientationViewModel by activityViewModels()
    private val videoViewModel by viewModels<VideoPlayerViewModel>()

    // Set on first creation so the destroy caused by the rotation does not reset the orientation
    private var landscapeRequested = false

    /**
     * Only a fresh start, with null saved state, asks for landscape. A recreated instance, such as
     * the one rebuilt after that rotation, keeps the flag false, so its later destroy restores the
     * device orientation.
     */
    private fun requestLandscape(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            landscapeRequested = true
            orientationViewModel.requestOrientation(BuienradarOrientation.LANDSCAPE)
        }
    }

    @SuppressWarnings("MagicNumber")
    private fun hideSystemBars() {
        // Does nothing while the fragment is detached. Turning off decor fitting lets the content
        // draw into the space the hidden bars leave.
        activity?.let { activity ->
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
            WindowInsetsControllerCompat(
                activity.window,
                activity.window.decorView,
            ).run {
                hide(WindowInsetsCompat.Type.systemBars())
                // A swipe from the edge shows the bars for a short time without undoing the hidden
                // state.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestLandscape(savedInstanceState)
    }

    @SuppressWarnings("MagicNumber")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = contentView {
        BRTheme {
            // Nothing is drawn while the config is null. The player appears once the view model
            // emits a value and is recomposed with each new one.
            videoViewModel.videoConfigDisplay
                .collectAsState()
                .value
                ?.let { videoConfigDisplay ->
                    VideoPlayer(
                        uuid = args.videoUUID,
                        videoPlayerConfig = videoConfigDisplay,
                        family = Font(R.font.rtlunitedtextregular, FontWeight.Normal).toFontFamily(),
                    )
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Trace: the first instance has the flag true, so the destroy caused by rotation keeps
        // landscape and clears the flag. The recreated instance never sets it, so leaving the
        // screen requests DEVICE.
        if (!landscapeRequested) {
            orientationViewModel.requestOrientation(BuienradarOrientation.DEVICE)
        }
        landscapeRequested = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        hideSystemBars()
    }
}
