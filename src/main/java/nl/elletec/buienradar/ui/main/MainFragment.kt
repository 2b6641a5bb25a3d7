/*
 * Hosts the bottom tab bar and the nested navigation host, and turns shared view model events into
 * navigation, tab badges and a no-internet dialog. Most view models are scoped to the activity, so
 * other fragments reach this screen by posting to the same instances, while the network view model
 * is scoped to this fragment alone. onViewCreated wires the observers and the tab bar, and onStart
 * and onStop register and unregister the network callback in pairs. Tab taps are tracked in
 * analytics before the matching destination is opened through navigateToTab.
 */
package nl.elletec.buienradar.ui.main

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationBarView
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentMainBinding
import nl.elletec.buienradar.domain.analytics.models.TabAlertsClicked
import nl.elletec.buienradar.domain.analytics.models.TabForecastClicked
import nl.elletec.buienradar.domain.analytics.models.TabSettingsClicked
import nl.elletec.buienradar.domain.analytics.models.TabTodayClicked
import nl.elletec.buienradar.domain.analytics.models.TabWeerzineClicked
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.observeNullable
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.shared.ui.location.LocationViewModel
import nl.elletec.buienradar.ui.advertisement.AdvertisementViewModel
import nl.elletec.buienradar.ui.main.MainNavigationViewModel.NavigationEvent
import nl.elletec.buienradar.ui.main.dialog.MainFragmentNoInternetDialog
import nl.elletec.buienradar.ui.main.model.SettingsBadgeDisplay
import nl.elletec.buienradar.ui.search.SearchResultViewModel
import nl.elletec.radargraph.domain.location.Location

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(R.layout.fragment_main) {
    private val binding by viewBinding(FragmentMainBinding::bind)

    /**
     * Stays null until the first time the network is reported missing; after that the same builder
     * is shown and hidden as connectivity changes.
     */
    private var noInternetDialogBuilder: MainFragmentNoInternetDialog.Builder? = null

    private val mainMenuBadgeViewModel by activityViewModels<MainMenuBadgeViewModel>()
    private val mainNavigationViewModel: MainNavigationViewModel by activityViewModels()
    private val searchResultViewModel: SearchResultViewModel by activityViewModels()
    private val locationViewModel: LocationViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val advertisementViewModel: AdvertisementViewModel by activityViewModels()

    /**
     * Scoped to this fragment, unlike the activity-scoped view models above.
     */
    private val mainFragmentViewModel by viewModels<MainFragmentViewModel>()

    override fun onStart() {
        super.onStart()
        // Badges are checked again each time the fragment becomes visible.
        mainMenuBadgeViewModel.checkBadges()
        mainFragmentViewModel.registerNetworkCallback()
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here keeps the callback registered only between onStart and onStop.
        mainFragmentViewModel.unregisterNetworkCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no activity attached, the Lorrovia fragment manager is not set.
        activity?.supportFragmentManager?.let {
            mainFragmentViewModel.setUpLorroviaFragmentManager(it)
        }

        observeViewModels()
        setupBottomNavigation()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun handleAlertError(hasError: Boolean) {
        // An error adds a badge in the alert color to the alerts tab; no error removes that badge.
        if (hasError) {
            val errorColor = ContextCompat.getColor(requireContext(), R.color.alert)
            binding.fragmentMainBottomNavigation.getOrCreateBadge(R.id.alertsTabNavigationGraph)
                .apply {
                    setBackgroundColor(errorColor)
                }
        } else {
            binding.fragmentMainBottomNavigation.removeBadge(R.id.alertsTabNavigationGraph)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleInternetConnectionChange(isNetworkAvailable: Boolean) {
        // Offline shows the dialog; back online hides it only when a builder already exists, so
        // nothing happens if the dialog was never shown.
        if (isNetworkAvailable.not()) {
            showNoInternetDialog()
        } else {
            noInternetDialogBuilder?.hide()
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handlePromotionOffersBadge(settingsBadgeDisplay: SettingsBadgeDisplay) {
        // With a badge, its count and green background are set on the settings tab; without one,
        // the settings tab badge is removed.
        if (settingsBadgeDisplay.hasBadge) {
            val number = settingsBadgeDisplay.number
            val infoColor = ContextCompat.getColor(requireContext(), R.color.general_green)
            binding.fragmentMainBottomNavigation.getOrCreateBadge(R.id.settingsTabNavigationGraph)
                .apply {
                    this.number = number
                    setBackgroundColor(infoColor)
                }
        } else {
            binding.fragmentMainBottomNavigation.removeBadge(R.id.settingsTabNavigationGraph)
        }
    }

    private fun observeViewModels() {
        // All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        mainNavigationViewModel.navigationEvent.observeNonNull(viewLifecycleOwner, ::navigate)
        mainMenuBadgeViewModel.alertError.observeNonNull(viewLifecycleOwner, ::handleAlertError)
        mainMenuBadgeViewModel.settingsBadge.observeNonNull(viewLifecycleOwner, ::handlePromotionOffersBadge)
        searchResultViewModel.mainSearchLocationResult.observeNonNull(viewLifecycleOwner, ::onLocationResult)
        mainFragmentViewModel.getIsNetworkAvailable().observeNonNull(viewLifecycleOwner, ::handleInternetConnectionChange)
        // Each page that a screen tracks has the ads of its position loaded.
        analyticsViewModel.analyticsEvent.observeNonNull(viewLifecycleOwner, advertisementViewModel::onPageChanged)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun navigate(navigation: NavigationEvent) {
        // Events that carry data pass it through generated direction arguments, while plain events
        // use a bare action id.
        when (navigation) {
            NavigationEvent.OpenAnnouncement -> navigateSafe(R.id.action_mainFragment_to_backendInfoFragment)
            NavigationEvent.OpenWeatherWarning -> navigateSafe(R.id.action_mainFragment_to_weatherWarningFragment)
            is NavigationEvent.OpenSearch -> navigateSafe(
                MainFragmentDirections.actionMainFragmentToSearchFragment(
                    isOneTimeSearch = navigation.isOneTimeSearch
                )
            )
            NavigationEvent.OpenWidgetLocationSelection -> navigateSafe(R.id.action_mainFragment_to_widgetEditFragment)
            is NavigationEvent.OpenWebView -> navigateSafe(
                MainFragmentDirections.actionMainFragmentToWebViewFragment(navigation.url)
            )
            is NavigationEvent.OpenSettingsDetail -> navigateSafe(
                MainFragmentDirections.actionMainFragmentToSettingsDetailFragment(navigation.type)
            )
            is NavigationEvent.OpenVideoPlayer -> navigateSafe(MainFragmentDirections.openVideoPlayer(navigation.uuid))
            NavigationEvent.OpenFeedbackForm -> navigateSafe(MainFragmentDirections.actionMainFragmentToLorroviaFragment())
        }
    }

    /**
     * On bottomNavigationView item selected, we navigate to the corresponding fragment or graph.
     * We pop up to todayFragment, inclusive when todayFragment itself is the destination,
     * launch single top and restore the saved state of the tab.
     *
     * @param resourceId the destination id of the selected tab
     */
    private fun NavController.navigateToTab(resourceId: Int) {
        val navOptions = navOptions {
            popUpTo(R.id.todayFragment) {
                // Only the today tab pops todayFragment itself. For example, tapping forecast
                // clears everything above todayFragment and puts forecastFragment on top, while
                // tapping today also removes the old todayFragment, so the stack holds a single
                // copy.
                inclusive = resourceId == R.id.todayFragment
            }
            // Single top stops a second copy of the destination when it is already at the top, and
            // restoreState brings back the tab's saved state.
            launchSingleTop = true
            restoreState = true
        }
        navigate(resourceId, bundleOf(), navOptions)
    }

    fun onLocationResult(location: Location) {
        // The chosen search result becomes the selected location, and the badges are checked again
        // for it.
        locationViewModel.setSelectedLocation(location)
        mainMenuBadgeViewModel.checkBadges()
    }

    private fun setupBottomNavigationListeners(navController: NavController) {
        // These listeners replace the item-selected listener that setupWithNavController
        // installed, so they must be set after that call.
        binding.fragmentMainBottomNavigation.setOnItemSelectedListener {
            onTabItemSelected(navController, it)
        }
        binding.fragmentMainBottomNavigation.setOnItemReselectedListener {
            onTabItemReselected(navController, it)
        }
    }

    /**
     * Each known tab records its analytics event with the item title and a fixed tab name, then
     * navigates and returns true so the bar marks the item selected; an unknown id returns false
     * and leaves the selection as it was.
     */
    private fun onTabItemSelected(navController: NavController, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.todayFragment -> {
                analyticsViewModel.trackEvent(
                    TabTodayClicked(
                        mainFragmentViewModel.getSnowPlowEventInfo(item.title?.toString(), TODAY)
                    )
                )
                navController.navigateToTab(R.id.todayFragment)
                return true
            }

            R.id.forecastFragment -> {
                analyticsViewModel.trackEvent(
                    TabForecastClicked(
                        mainFragmentViewModel.getSnowPlowEventInfo(item.title?.toString(), FORECAST)
                    )
                )
                navController.navigateToTab(R.id.forecastFragment)
                return true
            }

            R.id.weerzineTabNavigationGraph -> {
                analyticsViewModel.trackEvent(
                    TabWeerzineClicked(
                        mainFragmentViewModel.getSnowPlowEventInfo(item.title?.toString(), NEWS)
                    )
                )
                navController.navigateToTab(R.id.weerzineTabNavigationGraph)
                return true
            }

            R.id.alertsTabNavigationGraph -> {
                analyticsViewModel.trackEvent(
                    TabAlertsClicked(
                        mainFragmentViewModel.getSnowPlowEventInfo(item.title?.toString(), ALERTS)
                    )
                )
                navController.navigateToTab(R.id.alertsTabNavigationGraph)
                return true
            }

            // The INFO tab name is sent here for the settings tab.
            R.id.settingsTabNavigationGraph -> {
                analyticsViewModel.trackEvent(
                    TabSettingsClicked(
                        mainFragmentViewModel.getSnowPlowEventInfo(item.title?.toString(), INFO)
                    )
                )
                navController.navigateToTab(R.id.settingsTabNavigationGraph)
                return true
            }

            else -> return false
        }
    }

    private fun onTabItemReselected(navController: NavController, item: MenuItem) {
        // Tapping the active tab navigates to it again with the same pop-up options, so it is not
        // handled only by the bar's default reselect behavior.
        navController.navigateToTab(item.itemId)
    }

    private fun setupBottomNavigation() {
        // With no view there is nothing to bind, so setup stops silently.
        val view = this@MainFragment.view ?: return
        // The double-bang throws if the layout has no nav host view with this id.
        val navController = view.findViewById<View>(R.id.fragment_main_nav_host_fragment)!!.findNavController()

        binding.fragmentMainBottomNavigation.apply {
            // A null tint list keeps each icon's own colors instead of tinting them with the
            // selection state.
            itemIconTintList = null
            clearAnimation()
            labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
            isItemHorizontalTranslationEnabled = false
            // The bar is linked to the nav controller first, so its checked item follows
            // destination changes, and then the custom listeners take over item taps.
            setupWithNavController(navController)
        }

        setupBottomNavigationListeners(navController)
    }

    private fun showNoInternetDialog() {
        // When no builder is stored yet, one is created on the child fragment manager, shown, and
        // kept for later show and hide calls.
        noInternetDialogBuilder?.show()
            ?: MainFragmentNoInternetDialog.Builder(childFragmentManager).apply {
                show()
                noInternetDialogBuilder = this
            }
    }

    /**
     * Fixed tab names passed into the analytics event info, one per tab.
     */
    private companion object {
        const val TODAY = "today"
        const val FORECAST = "forecast"
        const val NEWS = "news"
        const val ALERTS = "alerts"
        const val INFO = "info"
    }
}
