/*
 * Shows the video list as Compose content and turns its user actions into navigation and
 * analytics. The fragment passes its video list and advertisement view models, plus three
 * callbacks, into VideoListCompose. Playing a video is handed to the activity-wide navigation view
 * model. The menu button records a click and then navigates to the menu. Back pops the navigation
 * stack. Each start records a page view and refreshes the list.
 */
package nl.elletec.buienradar.ui.video.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.WeerzineMenuClick
import nl.elletec.buienradar.domain.analytics.models.WeerzineMorePage
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.advertisement.AdvertisementViewModel
import nl.elletec.buienradar.ui.main.MainNavigationViewModel
import nl.elletec.buienradar.ui.video.viewmodel.VideoListViewModel
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.WeerzineOverviewViewModel

@AndroidEntryPoint
class VideoListFragment : Hilt_VideoListFragment() {

    /**
     * Scoped to this fragment, so its list state lives only as long as the fragment; the four view
     * models below are shared with the activity and any of its fragments that request them.
     */
    private val videoListViewModel: VideoListViewModel by viewModels()
    private val advertisementViewModel: AdvertisementViewModel by activityViewModels()
    private val mainNavigationViewModel: MainNavigationViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val weerzineOverviewViewModel: WeerzineOverviewViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = contentView {
        BRTheme {
            VideoListCompose(
                videoListViewModel,
                advertisementViewModel,
                { videoUrl -> openVideoPlayer(videoUrl) },
                ::openWeerzineMenu,
                ::navigateBack,
            )
        }
    }

    override fun onStart() {
        super.onStart()

        analyticsViewModel.trackEvent(WeerzineMorePage(WeerzineMenuItem.VIDEOS.analytics))
        // Runs on every start, including returns from the player or menu, so the list is reloaded
        // each time the fragment becomes visible again.
        videoListViewModel.refresh()
    }

    private fun openVideoPlayer(videoUrl: String) {
        mainNavigationViewModel.openVideoPlayer(videoUrl)
    }

    private fun openWeerzineMenu() {
        // The click event takes its extra data from the activity-shared overview view model and is
        // tracked before navigation starts.
        analyticsViewModel.trackEvent(WeerzineMenuClick(weerzineOverviewViewModel.menuClickSnowPlowInfo))
        navigateSafe(
            R.id.action_videoFragment_to_weerzineMenuFragment,
            bundleOf("item" to WeerzineMenuItem.VIDEOS),
        )
    }

    private fun navigateBack() {
        // Returns to whatever destination precedes this one on the navigation back stack.
        findNavController().popBackStack()
    }
}
