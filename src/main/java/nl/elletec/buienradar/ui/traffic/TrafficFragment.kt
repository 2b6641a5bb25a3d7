/*
 * Shows the traffic screen as Compose content inside a Hilt-injected fragment. It hands one view
 * model scoped to this fragment and two scoped to the activity to TrafficCompose, and the back
 * action pops the navigation back stack.
 */
package nl.elletec.buienradar.ui.traffic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.advertisement.AdvertisementViewModel

@AndroidEntryPoint
class TrafficFragment : Hilt_TrafficFragment() {

    /**
     * Scoped to this fragment, so a new fragment instance gets a new view model whose init starts
     * a fresh traffic load.
     */
    internal val trafficViewModel: TrafficViewModel by viewModels()
    /**
     * Scoped to the activity, so these view models are shared with other fragments there and
     * outlive this one.
     */
    internal val advertisementViewModel: AdvertisementViewModel by activityViewModels()
    internal val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = contentView {
        BRTheme {
            TrafficCompose(
                trafficViewModel,
                advertisementViewModel,
                analyticsViewModel
            ) { findNavController().popBackStack() }
        }
    }
}
