/*
 * Shows the Weerzine article list as a Compose screen inside a fragment and routes its callbacks
 * to navigation and analytics. Navigation arguments pick the list type and deep-link value. The
 * screen-scoped list view model is set up in onViewCreated, while the analytics and overview view
 * models are shared at activity scope. Clicks pop back, open the menu for the current type, or
 * open an article detail with arguments the screen supplies.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.WeerzineMenuClick
import nl.elletec.buienradar.domain.analytics.models.WeerzineMorePage
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.weerzine.articlelist.screen.WeerzineArticleListCompose
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.WeerzineArticleListViewModel
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.WeerzineOverviewViewModel

@AndroidEntryPoint
class WeerzineArticleListFragment : Hilt_WeerzineArticleListFragment() {

    private val args by navArgs<WeerzineArticleListFragmentArgs>()
    /**
     * Scoped to this fragment, so list state lives only as long as this fragment instance.
     */
    private val articleListViewModel by viewModels<WeerzineArticleListViewModel>()
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()
    /**
     * Shared across the activity, so the menu-click tracking info here comes from the overview
     * screen's state.
     */
    private val overviewViewModel by activityViewModels<WeerzineOverviewViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = contentView {
        BRTheme {
            // The deep-link argument is passed as the publisher id.
            WeerzineArticleListCompose(
                viewModel = articleListViewModel,
                type = args.type,
                publisherId = args.deepLinkType,
                onNavigationClick = { findNavController().popBackStack() },
                onInfoClick = {
                    analyticsViewModel.trackEvent(
                        WeerzineMenuClick(overviewViewModel.menuClickSnowPlowInfo),
                    )
                    navigateSafe(
                        resId = R.id.action_weerzineArticleListFragment_to_weerzineMenuFragment,
                        args = bundleOf("item" to articleListViewModel.getMenuType(args.type)),
                    )
                },
                onArticleClick = { articleArgs ->
                    navigateSafe(
                        resId = R.id.action_weerzineArticleListFragment_to_weerzineArticleDetailFragment,
                        args = articleArgs,
                    )
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has built the composition, and again each time the view is
        // recreated, such as on return from the detail screen.
        articleListViewModel.initScreen(type = args.type, deepLinkType = args.deepLinkType)
        // Also logged on every view recreation, not only on first entry.
        analyticsViewModel.trackEvent(WeerzineMorePage(args.type.analytics))
    }
}
