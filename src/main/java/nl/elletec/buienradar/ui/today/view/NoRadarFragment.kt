/*
 * Shown in place of the radar when none is available, this fragment watches two activity-scoped
 * view models and leaves as soon as the radar becomes available or the view mode switches to
 * graph. Its retry button opens the forecast screen in graph form. Observers are bound to
 * viewLifecycleOwner, so they stop when the fragment's view is destroyed.
 */
package nl.elletec.buienradar.ui.today.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.forecast.model.ForecastType
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.databinding.FragmentNoRadarBinding
import nl.elletec.radargraph.domain.radar.enums.ViewMode
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import nl.elletec.radargraph.ui.view.viewmode.ViewModeViewModel

@AndroidEntryPoint
class NoRadarFragment : Hilt_NoRadarFragment(R.layout.fragment_no_radar) {
    private val binding by viewBinding(FragmentNoRadarBinding::bind)
    /**
     * Scoped to the activity, so a hasRadar or viewMode change made by another screen of the same
     * activity reaches this fragment.
     */
    private val radarViewModel by activityViewModels<RadarViewModel>()
    private val viewModeViewModel by activityViewModels<ViewModeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModeViewModel.viewMode.observeNonNull(viewLifecycleOwner, ::setViewMode)

        // Only true navigates away; false keeps this fragment on screen.
        radarViewModel.hasRadar.observeNonNull(viewLifecycleOwner) { hasRadar ->
            if (hasRadar) {
                navigateSafe(NoRadarFragmentDirections.actionNoRadarFragmentToRadarGraphFragment())
            }
        }
        binding.radarErrorRetry.setOnClickListener { onRetryClicked() }
    }

    private fun setViewMode(viewMode: ViewMode) {
        // Any mode other than GRAPH leaves this fragment in place.
        if (viewMode == ViewMode.GRAPH) {
            navigateSafe(R.id.action_noRadarFragment_to_fullScreenGraphFragment, null, null)
        }
    }

    private fun onRetryClicked() {
        // The action belongs to the Today directions, so it is run from the grandparent fragment;
        // if either parent is null, the safe calls skip navigation without error.
        parentFragment?.parentFragment?.navigateSafe(
            TodayFragmentDirections.actionTodayFragmentToForecastFragment(
                ForecastType.GRAPH
            )
        )
    }
}
