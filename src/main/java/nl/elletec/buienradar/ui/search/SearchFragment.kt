/*
 * Hosts the location search screen as a fragment whose UI is a Compose tree, and turns the
 * location the user picks into analytics events and shared results. A pick travels from
 * searchViewModel's chosenLocation, through the observer set up in onViewCreated, to
 * handleLocationClick. That method writes the location into activity-scoped view models and then
 * pops this screen off the back stack. The earlier destination reads those activity-scoped models
 * when it resumes.
 */
package nl.elletec.buienradar.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.CurrentLocationClicked
import nl.elletec.buienradar.domain.analytics.models.SearchLocationClicked
import nl.elletec.buienradar.domain.analytics.models.SearchPage
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.hideKeyBoard
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNullable
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.search.model.LocationType
import nl.elletec.buienradar.ui.search.view.SearchCompose
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel

// Using a Hilt fragment to enable injection
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    /**
     * Only searchViewModel is scoped to this fragment; the other three are activity-scoped, so
     * values set on them outlive this screen after popBackStack.
     */
    private val searchViewModel: SearchViewModel by viewModels()
    private val searchResultViewModel: SearchResultViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val selectedRadarViewModel: SelectedRadarViewModel by activityViewModels()
    /**
     * isOneTimeSearch selects which result path handleLocationClick takes.
     */
    private val args by navArgs<SearchFragmentArgs>()

    /**
     * Start observing chosenLocation in the viewModel and handle any location that is selected.
     */
    private fun observeChosenLocation() {
        // Binding to viewLifecycleOwner ends the subscription with the view, and onViewCreated
        // registers it again for each new view.
        searchViewModel
            .chosenLocation
            .observeNullable(viewLifecycleOwner, ::handleLocationClick)
    }

    /**
     * Handle location selection.
     *
     * Tracks the click, passes the selected location on as search result
     * and navigates back.
     *
     * @param locationMap   Location which was selected, with location type
     */
    private fun handleLocationClick(locationMap: Triple<Location, LocationType, Int>) {
        val location = locationMap.first

        // Both branches pass the same snowplow info, built from the whole triple including its
        // Int; only the event class differs.
        if (locationMap.second == LocationType.CURRENT) {
            analyticsViewModel.trackEvent(
                analyticsEvent = CurrentLocationClicked(
                    location = location,
                    snowPlowEventInfo = searchViewModel.getSearchLocationClickSnowPlowInfo(
                        locationMap = locationMap
                    )
                )
            )
        } else {
            analyticsViewModel.trackEvent(
                analyticsEvent = SearchLocationClicked(
                    location = location,
                    snowPlowEventInfo = searchViewModel.getSearchLocationClickSnowPlowInfo(
                        locationMap = locationMap
                    )
                )
            )
        }

        // A one-time search sets only the one-time result and leaves the selected radar location
        // unchanged; otherwise the radar selection is set first, then the regular result.
        if (args.isOneTimeSearch) {
            searchResultViewModel.setOneTimeLocationResult(location)
        } else {
            selectedRadarViewModel.setLocation(location)
            searchResultViewModel.setLocationResult(location)
        }
        // Results are stored before navigating back, so the previous destination finds them
        // already set when it resumes.
        findNavController().popBackStack()
        hideKeyBoard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = contentView {
        BRTheme {
            SearchCompose(
                searchViewModel,
                analyticsViewModel,
                onExitFragment = {
                    findNavController().popBackStack()
                    hideKeyBoard()
                },
                onPermissionDenied = {
                    navigateSafe(R.id.action_searchFragment_to_LocationPermissionDialogFragment)
                }
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Tracking in onStart sends SearchPage each time the fragment starts again, such as after
        // returning from the background, not only on first creation.
        analyticsViewModel.trackEvent(SearchPage())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because viewLifecycleOwner is only available once the view has
        // been created.
        observeChosenLocation()
    }
}
