/*
 * Shows a forecast screen with two pager pages, graph and list, behind one of two tab layouts,
 * plus a Compose location bar and an ad slot. onViewCreated builds the location bar, sets up the
 * pager and tabs, registers observers and then calls setUpViewMode on the forecast view model. The
 * viewMode observer chooses the starting page, with navigation arguments taking precedence. Tab
 * selections send analytics events and store the chosen view mode, and location updates are passed
 * on to the header and today view models.
 */
package nl.elletec.buienradar.ui.forecast.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentForecastBinding
import nl.elletec.buienradar.domain.analytics.models.ForecastHeaderClicked
import nl.elletec.buienradar.domain.analytics.models.ForecastPage
import nl.elletec.buienradar.domain.analytics.models.ForecastSearchClicked
import nl.elletec.buienradar.domain.forecast.model.ForecastType
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.hideIf
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.shared.ui.location.LocationViewModel
import nl.elletec.buienradar.ui.advertisement.AdvertisementViewModel
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.forecast.adapter.ForecastTabsPagerAdapter
import nl.elletec.buienradar.ui.location.locationbar.view.LocationBarViewCompose
import nl.elletec.buienradar.ui.location.viewmodel.LocationHeaderViewModel
import nl.elletec.buienradar.ui.main.MainNavigationViewModel
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.radargraph.domain.location.Location

@AndroidEntryPoint
class ForecastFragment : Hilt_ForecastFragment(R.layout.fragment_forecast) {

    /**
     * Scoped to this fragment, while the view models below are activity-scoped and shared with
     * other screens in the same activity.
     */
    private val forecastViewModel: ForecastViewModel by viewModels()
    private val locationHeaderViewModel: LocationHeaderViewModel by activityViewModels()
    private val locationViewModel: LocationViewModel by activityViewModels()
    private val mainNavigationViewModel: MainNavigationViewModel by activityViewModels()
    private val todayViewModel: TodayViewModel by activityViewModels()
    private val advertisementViewModel by activityViewModels<AdvertisementViewModel>()
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()
    private val args by navArgs<ForecastFragmentArgs>()
    private val binding by viewBinding(FragmentForecastBinding::bind)

    private fun setupTabs(tabTextList: List<Int>, tabImageList: List<Int>) {
        // Exactly one of the two tab layouts is shown, chosen by the same flag that picks which
        // layout the mediator attaches to below.
        binding.fragmentForecastTabLayout.hideIf { forecastViewModel.isNewForecastSelectorEnabled() }
        binding.fragmentNewForecastTabLayout.showIf { forecastViewModel.isNewForecastSelectorEnabled() }

        if (forecastViewModel.isNewForecastSelectorEnabled()) {
            // The mediator calls this block once per adapter position, so both resource lists need
            // at least as many entries as the adapter has pages.
            TabLayoutMediator(binding.fragmentNewForecastTabLayout,
                binding.fragmentForecastViewPager
            ) { tab, position ->
                tab.setText(tabTextList[position])
                tab.setIcon(tabImageList[position])
                binding.fragmentForecastViewPager.setCurrentItem(tab.position, true)
            }.attach()
            // The listener is added to whichever layout was attached, so analytics and view-mode
            // storage work in both variants.
            binding.fragmentNewForecastTabLayout.addTabSelectedListener()
        } else {
            TabLayoutMediator(binding.fragmentForecastTabLayout,
                binding.fragmentForecastViewPager
            ) { tab, position ->
                tab.setText(tabTextList[position])
                binding.fragmentForecastViewPager.setCurrentItem(tab.position, true)
            }.attach()
            binding.fragmentForecastTabLayout.addTabSelectedListener()
            // Dividers are added only to the old tab layout; the new layout shows icons instead.
            addTabDividers()
        }
    }

    private fun setupViewPager() {
        val tabTextList = listOf(
            R.string.forecast_graph_tab_title,
            R.string.forecast_list_tab_title,
        )

        val tabImageList = listOf(
            R.drawable.forecast_grafic,
            R.drawable.forecast_table,
        )

        binding.fragmentForecastViewPager.apply {
            adapter = ForecastTabsPagerAdapter(this@ForecastFragment)
            // Swiping is disabled, so pages change only through tab taps or code such as
            // setInitialTab and handleGraphSelectedPosition.
            isUserInputEnabled = false
        }
        setupTabs(tabTextList, tabImageList)
    }

    private fun observeViewModels() {
        locationViewModel.location.observeNonNull(viewLifecycleOwner, ::handleLocation)

        advertisementViewModel.forecastAdvertisement.observeNonNull(
            viewLifecycleOwner, ::showAdvertisement)

        forecastViewModel.viewMode.observeNonNull(viewLifecycleOwner, ::setInitialTab)

        forecastViewModel.selectedGraphPosition.observeNonNull(viewLifecycleOwner,
            ::handleGraphSelectedPosition)
    }

    private fun addTabDividers() {
        // Relies on the TabLayout's first child being the LinearLayout that holds the tabs; the
        // hard cast throws ClassCastException if it is not.
        val tabLayout = binding.fragmentForecastTabLayout.getChildAt(0) as LinearLayout
        tabLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabLayout.dividerDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)
    }

    private fun openLocationSearch() {
        mainNavigationViewModel.openLocationSearch()
        // The search opens even with no known location, but the analytics event is sent only when
        // a location value exists.
        locationViewModel.location.value?.let { analyticsViewModel.trackEvent(ForecastSearchClicked(it)) }
    }

    /**
     * Forwards each non-null location from the shared location view model so the location bar and
     * weather bar stay in sync with it.
     */
    internal fun handleLocation(location: Location) {
        locationHeaderViewModel.setLocation(location)
        todayViewModel.setLocation(location)
    }

    internal fun handleGraphSelectedPosition(position: Int) {
        // A position of -1 means nothing is selected; any other value switches to page 1, which
        // setInitialTab also uses for the list.
        val hasAnySelection = position != -1

        if (hasAnySelection) {
            binding.fragmentForecastViewPager.setCurrentItem(1)
        }
    }

    internal fun showAdvertisement(advertisementDisplay: List<AdvertisementItemDisplay>) {
        // Only the first item is shown; an empty list passes null to the ad view.
        binding.forecastAd.setData(advertisementDisplay.getOrNull(0))
    }

    internal fun setInitialTab(defaultType: ForecastType) {
        // A mapped deep-link type wins; when mapArguments returns null, the plain navigation
        // argument is used instead.
        val forecastType = forecastViewModel.mapArguments(args.deepLinkType) ?: args.type
        val shouldExpandFirst = forecastType == ForecastType.LIST

        // Example: argument LIST gives initial LIST with expandFirst true; argument GRAPH with a
        // stored default of LIST gives initial LIST with expandFirst false.
        val initialType = if (forecastType == ForecastType.LIST) {
            ForecastType.LIST
        } else {
            defaultType
        }

        binding.fragmentForecastViewPager.run {
            // Page selection waits until the pager is about to draw its next frame, not the moment
            // the observer fires.
            doOnPreDraw {
                when (initialType) {
                    ForecastType.GRAPH -> setCurrentItem(ForecastTabsPagerAdapter.GRAPH_TAB)
                    ForecastType.LIST -> {
                        // The safe cast skips setting expandFirst if the adapter is not a
                        // ForecastTabsPagerAdapter.
                        setCurrentItem(1)
                        (this.adapter as? ForecastTabsPagerAdapter)?.expandFirst =
                            shouldExpandFirst
                    }
                }
            }
        }

        // Only a graph start sends ForecastPage from here; a list start sends nothing in this
        // method.
        if (initialType == ForecastType.GRAPH) {
            analyticsViewModel.trackEvent(
                ForecastPage(
                    initialType,
                    forecastViewModel.getSnowPlowExperimentInfo()
                )
            )
        }
    }

    /**
     * Any index other than GRAPH_TAB maps to LIST.
     */
    private fun typeForIndex(index: Int): ForecastType {
        return when (index) {
            ForecastTabsPagerAdapter.GRAPH_TAB -> ForecastType.GRAPH
            else -> ForecastType.LIST
        }
    }

    private fun TabLayout.addTabSelectedListener() {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Pager-driven page changes that the mediator mirrors into the tabs can also reach
            // this listener, not only user taps.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val forecastType = typeForIndex(tab.position)
                analyticsViewModel.trackEvent(ForecastHeaderClicked(forecastType))
                analyticsViewModel.trackEvent(
                    ForecastPage(
                        forecastType,
                        forecastViewModel.getSnowPlowExperimentInfo()
                    )
                )
                // Stores the chosen mode after both analytics events have been sent.
                forecastViewModel.storeLastViewMode(forecastType)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observeAsState turns both LiveData sources into Compose state, so the bar recomposes on
        // each change and gets null until the first value arrives.
        binding.fragmentForecastLocationbarView.setContent {
            BRTheme {
                LocationBarViewCompose(
                    model = locationHeaderViewModel.locationBarData.observeAsState().value,
                    display = todayViewModel.weatherBar.observeAsState().value,
                    listener = {
                        openLocationSearch()
                    })
            }
        }
        setupViewPager()
        // Observers are registered after the pager exists, because setInitialTab and
        // handleGraphSelectedPosition use its binding.
        observeViewModels()
        forecastViewModel.run {
            setUpViewMode()
        }
    }

    override fun onStart() {
        super.onStart()
        // Marks the ad as visible on start; onStop marks it hidden before calling super.
        binding.forecastAd.onInViewportChange(isInViewport = true)
    }

    override fun onStop() {
        binding.forecastAd.onInViewportChange(isInViewport = false)
        super.onStop()
    }
}
