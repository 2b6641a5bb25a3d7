/*
 * Shows one Weerzine article as Compose content and reports analytics about it. The navigation
 * arguments supply the article id, publisher name and list type, and the id and publisher go both
 * to the screen and to the view model's initScreen. Each state the view model emits becomes an
 * article-view event. The screen's callbacks send source-link clicks and back navigation through
 * this fragment. Analytics events are sent only when the id argument is not null.
 */
package nl.elletec.buienradar.ui.weerzine.articledetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.domain.analytics.models.WeerzineArticleView
import nl.elletec.buienradar.domain.analytics.models.WeerzineSourceClicked
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.extensions.openUrlSafely
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.weerzine.articledetails.screen.WeerzineArticleDetailCompose
import nl.elletec.buienradar.ui.weerzine.articledetails.viewmodel.WeerzineArticleDetailViewModel
import nl.elletec.buienradar.ui.weerzine.articledetails.viewmodel.binding.WeerzineArticleDetailUiState

@AndroidEntryPoint
class WeerzineArticleDetailFragment : Hilt_WeerzineArticleDetailFragment() {
    private val args by navArgs<WeerzineArticleDetailFragmentArgs>()
    /**
     * Scoped to this fragment, while the analytics view model below comes from the activity and is
     * shared with anything else the activity hosts.
     */
    private val viewModel by viewModels<WeerzineArticleDetailViewModel>()
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = contentView {
        BRTheme {
            WeerzineArticleDetailCompose(
                viewModel,
                args.id,
                args.publisherName,
                { link -> openSource(link) },
                { navigateBack() },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.initScreen(args.id, args.publisherName)

        viewModel.uiObservable.observeNonNull(viewLifecycleOwner) {
            trackArticleView(it)
        }
    }

    /**
     * ShowUi and Error each send one WeerzineArticleView per emitted state. ShowUi adds
     * publication info built from the article, Error passes null, and any other state sends
     * nothing.
     */
    private fun trackArticleView(state: WeerzineArticleDetailUiState) = when (state) {
        is WeerzineArticleDetailUiState.ShowUi -> {
            args.id?.let { id ->
                val listType = args.type.analytics
                val publication = viewModel.getSnowPlowPublicationInfo(resources, state.article)
                analyticsViewModel.trackEvent(WeerzineArticleView(id, listType, publication))
            }
        }

        is WeerzineArticleDetailUiState.Error -> {
            args.id?.let { id ->
                val listType = args.type.analytics
                analyticsViewModel.trackEvent(WeerzineArticleView(id, listType, null))
            }
        }

        else -> doNothing
    }

    /**
     * The click is tracked before the link is opened, so the event is sent whatever the opening
     * does.
     */
    private fun openSource(link: String) {
        args.id?.let { id ->
            analyticsViewModel.trackEvent(WeerzineSourceClicked(id))
        }

        activity.openUrlSafely(link)
    }

    /**
     * Removes this destination from the navigation back stack when the screen's back callback
     * runs.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }
}
