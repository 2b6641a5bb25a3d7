/*
 * Shows a forecast list in a RecyclerView through a controller and keeps it in step with shared
 * view models. The activity-scoped location feeds ForecastListViewModel. Its list, error and
 * scroll outputs drive the controller, the error view and the layout manager. Positions selected
 * in the parent fragment's ForecastViewModel go to the list view model and are then reset, so each
 * selection is handled once. onViewCreated sets up the views before attaching any observer.
 */
package nl.elletec.buienradar.ui.forecast.list

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentForecastListBinding
import nl.elletec.buienradar.domain.analytics.models.ForecastExpandClicked
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.observeNullable
import nl.elletec.buienradar.shared.extensions.setUpSwipeToRefresh
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.shared.ui.location.LocationViewModel
import nl.elletec.buienradar.ui.forecast.list.models.ForecastListHeaderDisplay
import nl.elletec.buienradar.ui.forecast.list.views.StickyHeaderDecoration
import nl.elletec.buienradar.ui.forecast.view.ForecastViewModel
import nl.elletec.radargraph.domain.location.Location

@AndroidEntryPoint
class ForecastListFragment : Hilt_ForecastListFragment(R.layout.fragment_forecast_list), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val ARGUMENT_EXPANDED = "expandFirst"

        /**
         * The flag is stored under ARGUMENT_EXPANDED, and onViewCreated reads it back, falling
         * back to false when there are no arguments.
         */
        fun newInstance(isExpanded: Boolean): Fragment {
            return ForecastListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARGUMENT_EXPANDED, isExpanded)
                }
            }
        }
    }

    private val binding: FragmentForecastListBinding by viewBinding(FragmentForecastListBinding::bind)

    private val listViewModel: ForecastListViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment is not
     * hosted inside another fragment.
     */
    private val forecastViewModel: ForecastViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val locationViewModel: LocationViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    /**
     * Built with the fragment rather than its view, so the same controller is reattached in
     * setupViews whenever the view is recreated.
     */
    private val listController: ForecastListController = ForecastListController(this::onHeaderClicked)

    private fun setupViews() = with(binding) {
        swipeToRefresh.setUpSwipeToRefresh(listener = this@ForecastListFragment)

        forecastListRecycler.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        forecastListRecycler.setController(listController)
        forecastListRecycler.addItemDecoration(StickyHeaderDecoration())
    }

    private fun onHeaderClicked(header: ForecastListHeaderDisplay) {
        listViewModel.headerClicked(header)

        // The analytics event is sent only when the clicked header was not marked expanded.
        if (header.isExpanded.not()) {
            analyticsViewModel.trackEvent(ForecastExpandClicked())
        }
    }

    private fun onScrollToPosition(position: Int) {
        val layoutManager = binding.forecastListRecycler.layoutManager
        // Only LinearLayoutManager offers scrollToPositionWithOffset, and an offset of 0 puts the
        // item at the top edge; any other manager leaves the scroll unchanged.
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    private fun setLocation(location: Location) {
        // Ignored while the fragment has no context.
        context?.let { listViewModel.setLocation(location, it) }
    }

    private fun setSelectedGraphItem(position: Int) {
        // Only positions of 0 and above are handled, so -1 counts as no selection.
        if (position > -1) {
            listViewModel.handleHeaderFromGraph(position)

            // reset after handled
            forecastViewModel.resetGraphSelectedPosition()
        }
    }

    private fun showError(show: Boolean) {
        binding.errorForecastList.root.showIf { show }
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed and do
     * not pile up when it is recreated.
     */
    private fun observeData() = with(viewLifecycleOwner) {
        locationViewModel.location.observeNonNull(owner = this, fn = ::setLocation)
        listViewModel.errorEvent.observeNonNull(owner = this, fn = ::showError)
        listViewModel.forecastList.observeNonNull(this, listController::setData)

        forecastViewModel.selectedGraphPosition.observeNonNull(owner = this, fn = ::setSelectedGraphItem)

        listViewModel.triggerScroll.observeNonNull(owner = this, fn = ::onScrollToPosition)
    }

    override fun onRefresh() {
        // Unlike onStart, this forces the refresh.
        context?.let { listViewModel.checkRefresh(context = it, forceRefresh = true) }
        forecastViewModel.onListSwipeToRefresh()
        // The spinner is cleared straight away rather than when new data arrives.
        binding.swipeToRefresh.isRefreshing = false
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start with checkRefresh's default arguments.
        listViewModel.checkRefresh(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        listViewModel.expandFirstItem(arguments?.getBoolean(ARGUMENT_EXPANDED) ?: false)
        observeData()
    }
}
