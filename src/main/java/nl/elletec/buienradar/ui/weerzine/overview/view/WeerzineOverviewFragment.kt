/*
 * Hosts the Weerzine overview as a Compose screen inside a fragment. onCreateView builds the
 * themed content through WeerzineOverviewContentLambda, which reads the fragment's view model
 * properties. onViewCreated then tells the view model the screen started and logs a page view.
 */
package nl.elletec.buienradar.ui.weerzine.overview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.domain.analytics.models.WeerzinePage
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.main.MainNavigationViewModel
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.WeerzineOverviewViewModel
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.binding.WeerzineOverviewUiEvent

@AndroidEntryPoint
class WeerzineOverviewFragment : Hilt_WeerzineOverviewFragment() {

    /**
     * These view models are scoped to the activity, so their state outlives this fragment's view
     * and is shared with other fragments in the same activity.
     */
    internal val viewModel: WeerzineOverviewViewModel by activityViewModels()
    internal val mainNavigationViewModel: MainNavigationViewModel by activityViewModels()
    internal val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = contentView {
        BRTheme {
            WeerzineOverviewContentLambda(this).renderContent()
        }
    }

    /**
     * This runs each time the view is created, so coming back to this fragment dispatches
     * OnScreenStart and tracks the page again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.dispatch(WeerzineOverviewUiEvent.OnScreenStart)
        analyticsViewModel.trackEvent(WeerzinePage())
    }
}
