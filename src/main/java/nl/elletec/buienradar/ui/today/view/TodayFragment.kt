/*
 * Drives the Today screen by wiring a radar/graph panel and a column of weather cards to view
 * models scoped to the activity. Each LiveData emission is rendered into its view, and clicks go
 * back out as view-model calls, analytics events and navigation. Setup happens in onViewCreated,
 * in this order: listeners, observers, navigation arguments, then the weather bar. A location
 * change fans out from this class to the radar, selected-radar, today and header view models,
 * guarded by the cached currentLocation. Advertisement views are inserted between the cards on
 * each emission and removed again in onStop, together with the over-scroll hook.
 */
package nl.elletec.buienradar.ui.today.view

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentTodayBinding
import nl.elletec.buienradar.domain.analytics.models.EnlargeMap
import nl.elletec.buienradar.domain.analytics.models.ForecastCardClicked
import nl.elletec.buienradar.domain.analytics.models.GraphButtonClicked
import nl.elletec.buienradar.domain.analytics.models.LegendButtonClicked
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersTodayPageClicked
import nl.elletec.buienradar.domain.analytics.models.RadarButtonClicked
import nl.elletec.buienradar.domain.analytics.models.TimeSpanButtonClicked
import nl.elletec.buienradar.domain.analytics.models.TodayPage
import nl.elletec.buienradar.domain.analytics.models.TodayPageSnowPlow
import nl.elletec.buienradar.domain.analytics.models.TodaySearchClicked
import nl.elletec.buienradar.domain.analytics.models.TrafficCardClicked
import nl.elletec.buienradar.domain.analytics.models.WeatherItemHeaderClick
import nl.elletec.buienradar.domain.analytics.models.WeatherReportCardClicked
import nl.elletec.buienradar.domain.analytics.models.ZoomButtonClicked
import nl.elletec.buienradar.domain.forecast.model.ForecastType
import nl.elletec.buienradar.domain.forecast.model.WeatherItem
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.shared.extensions.afterMeasured
import nl.elletec.buienradar.shared.extensions.checkFragmentView
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.hide
import nl.elletec.buienradar.shared.extensions.hideIf
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.observeNullable
import nl.elletec.buienradar.shared.extensions.removeShadowBehindText
import nl.elletec.buienradar.shared.extensions.setShadowBehindText
import nl.elletec.buienradar.shared.extensions.setUpSwipeToRefresh
import nl.elletec.buienradar.shared.extensions.show
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.buienradar.shared.extensions.after
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.shared.ui.location.LocationViewModel
import nl.elletec.buienradar.ui.advertisement.AdvertisementViewModel
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementView
import nl.elletec.buienradar.ui.dialogs.DialogType
import nl.elletec.buienradar.ui.location.locationbar.enums.LocationBarItem
import nl.elletec.buienradar.ui.location.viewmodel.HeaderPage
import nl.elletec.buienradar.ui.location.viewmodel.LocationHeaderViewModel
import nl.elletec.buienradar.ui.main.MainNavigationViewModel
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarDisplay
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarType
import nl.elletec.buienradar.ui.today.beach.BeachWeather
import nl.elletec.buienradar.ui.today.view.BeachWeatherTheme
import nl.elletec.buienradar.ui.today.beach.BeachWeatherTodayDisplay
import nl.elletec.buienradar.ui.today.current.model.CurrentWeatherDisplay
import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursDisplay
import nl.elletec.buienradar.ui.today.forecast.header.model.ForecastHeaderDisplay
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay
import nl.elletec.buienradar.ui.today.report.model.WeatherReportDisplay
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarExperimentType
import nl.elletec.buienradar.ui.today.weatherbar.view.WeatherBarView
import nl.elletec.buienradar.ui.today.wintersports.WinterSportsDisplay
import nl.elletec.buienradar.ui.traffic.model.TrafficViewDisplay
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.ViewMode
import nl.elletec.radargraph.ui.view.radar.model.ButtonDisplay
import nl.elletec.radargraph.ui.view.radar.model.ColorMode
import nl.elletec.radargraph.ui.view.radar.model.RadarFrameModel
import nl.elletec.radargraph.ui.view.radar.model.RadarLegendDisplay
import nl.elletec.radargraph.ui.view.radar.model.SelectedRadar
import nl.elletec.radargraph.ui.view.radar.model.ZoomButtonDisplay
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import nl.elletec.radargraph.ui.view.scrubber.ScrubberViewModel
import nl.elletec.radargraph.ui.view.viewmode.ViewModeViewModel
import timber.log.Timber

/**
 * Hilt generates Hilt_TodayFragment as the superclass, which receives the layout id. The class
 * also acts as the swipe-to-refresh listener through onRefresh.
 */
@AndroidEntryPoint
class TodayFragment :
    Hilt_TodayFragment(R.layout.fragment_today),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Binding over the view inflated from fragment_today, created through
     * FragmentTodayBinding::bind.
     */
    private val binding by viewBinding(FragmentTodayBinding::bind)

    /**
     * Every view model here comes from activityViewModels, so its state is shared with the
     * activity and with any other fragment scoped to the same activity.
     */
    private val advertisementViewModel: AdvertisementViewModel by activityViewModels()
    private val locationHeaderViewModel: LocationHeaderViewModel by activityViewModels()
    private val locationViewModel: LocationViewModel by activityViewModels()
    private val todayViewModel: TodayViewModel by activityViewModels()
    private val mainNavigationViewModel by activityViewModels<MainNavigationViewModel>()
    private val radarViewModel: RadarViewModel by activityViewModels()
    private val selectedRadarViewModel: SelectedRadarViewModel by activityViewModels()
    private val scrubberViewModel: ScrubberViewModel by activityViewModels()
    private val viewModeViewModel: ViewModeViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    /**
     * Read in applyArguments, which uses it to preselect a radar and to report widget launches.
     */
    private val navArgs: TodayFragmentArgs by navArgs()

    /**
     * Last location fanned out to the view models. onLocationChanged compares new values against
     * it, and onRadarPickerClicked does nothing while it is null.
     */
    private var currentLocation: Location? = null

    /**
     * Icon mapping: GRAPH shows the globe icon, while RADAR and NO_RADAR both show the graph icon.
     * The mode is then set on the radar, selected-radar and scrubber view models, in that order.
     */
    private fun setViewMode(viewMode: ViewMode) = with(binding) {
        buttonViewMode.setImageResource(
            when (viewMode) {
                ViewMode.GRAPH -> R.drawable.ic_globe
                ViewMode.RADAR -> R.drawable.ic_graph
                ViewMode.NO_RADAR -> R.drawable.ic_graph
            }
        )
        radarViewModel.setViewMode(viewMode)
        selectedRadarViewModel.setViewMode(viewMode)
        scrubberViewModel.setViewMode(viewMode)
    }

    /**
     * This runs again on every radarViewModel.buttons emission, so the listener captures hasRadar
     * and isInNoRadarState from the latest ButtonDisplay.
     */
    private fun bindViewModeButton(hasRadar: Boolean, isInNoRadarState: Boolean) =
        binding.buttonViewMode.setOnClickListener { view ->
            onViewModeButtonClicked(hasRadar, isInNoRadarState, view)
        }

    /**
     * The legend is closed first. With hasRadar false and isInNoRadarState false, the radar enters
     * the no-radar state; any other combination, for example hasRadar true, toggles the view mode
     * instead.
     */
    private fun onViewModeButtonClicked(hasRadar: Boolean, isInNoRadarState: Boolean, view: View) {
        setLegendVisible(false)
        // Without a radar, enter the no-radar state instead of switching the view mode
        if (!hasRadar && !isInNoRadarState) {
            radarViewModel.setNoRadarState()
        } else {
            viewModeViewModel.switchViewMode()
        }
        // The graph event reads viewModeViewModel.selectedViewMode after the switch call above,
        // together with the snow-plow radar data.
        analyticsViewModel.trackEvent(
            GraphButtonClicked(
                todayViewModel.getGraphEventInfo(viewModeViewModel.selectedViewMode),
                radarViewModel.getSnowPlowRadarData()
            )
        )
        // A TodayPage event is sent only when a radar is selected; with a null selectedRadar value
        // nothing more is tracked.
        selectedRadarViewModel.selectedRadar.value?.let { selectedRadar ->
            analyticsViewModel.trackEvent(
                TodayPage(
                    selectedRadar.radar,
                    selectedRadar.timeSpan,
                    viewModeViewModel.selectedViewMode
                )
            )
        }
    }

    /**
     * Applies one ButtonDisplay: visibility of the view-mode button, time-span selector and time
     * label, then the legend, the zoom button and the view-mode click handling.
     */
    private fun bindButtons(buttons: ButtonDisplay) = with(binding) {
        buttonViewMode.showIf { buttons.isGraphButtonVisible }
        buttonSelectTimespan.showIf { buttons.isTimeSpanButtonVisible }
        radarTimeTextView.showIf { buttons.areLabelsVisible }
        bindLegend(buttons.legendDisplay)
        bindZoomButton(buttons.zoomButton)
        bindViewModeButton(buttons.hasRadar, buttons.isInNoRadarState)
    }

    /**
     * Besides showing or hiding the legend, this swaps the legend button between the blue selected
     * look and the white unselected look. Many actions call it with false to close the legend:
     * scrolls, radar touches, picker, zoom, time-span and view-mode presses.
     */
    private fun setLegendVisible(visible: Boolean) {
        checkFragmentView {
            binding.radarLegend.showIf { visible }
            binding.buttonLegend.setBackgroundResource(
                if (visible) R.drawable.background_circle_blue else R.drawable.background_circle_white
            )
            binding.buttonLegend.setImageResource(
                if (visible) R.drawable.ic_legend_selected else R.drawable.ic_legend
            )
        }
    }

    /**
     * The legend is anchored to the legend button. With isGravityBottom, the legend's bottom
     * aligns to the button's bottom and its top constraint is cleared; otherwise its top aligns to
     * the button's top and the bottom constraint is cleared.
     */
    private fun bindLegend(legendDisplay: RadarLegendDisplay) {
        binding.buttonLegend.showIf { legendDisplay.isEnabled }
        binding.radarLegend.setRadarLegendDisplay(legendDisplay)
        (binding.radarLegend.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToTop = if (legendDisplay.isGravityBottom) ConstraintLayout.LayoutParams.UNSET else binding.buttonLegend.id
            bottomToBottom = if (legendDisplay.isGravityBottom) binding.buttonLegend.id else ConstraintLayout.LayoutParams.UNSET
            // The layout params are edited in place, so requestLayout is needed for the new
            // constraints to take effect.
            binding.radarLegend.requestLayout()
        }
    }

    /**
     * The click listener captures this ZoomButtonDisplay, so a click uses the selected radar and
     * time span from the latest buttons emission.
     */
    private fun bindZoomButton(zoomButton: ZoomButtonDisplay) = with(binding.buttonZoom) {
        isVisible = zoomButton.isVisible
        setOnClickListener { view -> onZoomButtonClicked(zoomButton, view) }
    }

    private fun onZoomButtonClicked(zoomButton: ZoomButtonDisplay, view: View) {
        // Without a time span the click neither tracks nor navigates, but the legend is still
        // closed below.
        zoomButton.timeSpan?.let { timeSpan ->
            analyticsViewModel.trackEvent(
                ZoomButtonClicked(
                    snowPlowRadarData = radarViewModel.getSnowPlowRadarData()
                )
            )
            navigateSafe(
                TodayFragmentDirections.actionMainFragmentToZoomFragment(
                    zoomButton.selectedRadar, timeSpan
                )
            )
        }
        setLegendVisible(false)
    }


    /**
     * A non-null display replaces the weather bar with the announcement bar and binds its continue
     * and cancel buttons. Null hides the announcement bar and brings the weather bar back, unless
     * the experiment type is HIDDEN.
     */
    internal fun showAnnouncementBar(display: AnnouncementBarDisplay?) {
        with(binding) {
            if (display != null) {
                fragmentTodayWeatherbarView.isVisible = false
                fragmentTodayAnnouncementBarView.isVisible = true
                fragmentTodayAnnouncementBarView.setData(display)
                setupAnnouncementButtons()
            } else {
                // The HIDDEN check keeps the weather bar hidden when setupWeatherBar hid it for
                // that experiment.
                if (todayViewModel.getWeatherBarType() != WeatherBarExperimentType.HIDDEN) {
                    fragmentTodayWeatherbarView.isVisible = true
                }
                fragmentTodayAnnouncementBarView.isVisible = false
            }
        }
    }

    /**
     * Same restore as the null case of showAnnouncementBar; it serves as the announcement bar's
     * cancel action.
     */
    internal fun resetAnnouncementBar() = with(binding) {
        if (todayViewModel.getWeatherBarType() != WeatherBarExperimentType.HIDDEN) {
            fragmentTodayWeatherbarView.isVisible = true
        }
        fragmentTodayAnnouncementBarView.isVisible = false
    }

    /**
     * INFO and WARNING announcements are forwarded to the navigation view model; other types are
     * ignored.
     */
    internal fun handleAnnouncementAction(type: AnnouncementBarType) {
        when (type) {
            AnnouncementBarType.INFO -> {
                mainNavigationViewModel.handleAnnouncementClick()
            }
            AnnouncementBarType.WARNING -> {
                mainNavigationViewModel.handleWeatherWarningClick()
            }
            else -> {
                // Nothing TODO
            }
        }
    }

    /**
     * Hide hides the Compose view; any other display shows it and sets its content.
     * DisposeOnViewTreeLifecycleDestroyed ties disposal of the composition to the view tree's
     * lifecycle being destroyed rather than to window detachment.
     */
    internal fun showBeachWeather(beachWeatherTodayDisplay: BeachWeatherTodayDisplay) {
        if (beachWeatherTodayDisplay == BeachWeatherTodayDisplay.Hide) {
            binding.fragmentTodayBeachWeather.hide()
        } else {
            binding.fragmentTodayBeachWeather.show()
            binding.fragmentTodayBeachWeather.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // setContent runs on every emission, replacing the earlier content with a composition
            // built from the new display; the detail callback opens the beach weather screen.
            binding.fragmentTodayBeachWeather.setContent {
                BeachWeatherTheme {
                    BeachWeather(
                        data = beachWeatherTodayDisplay,
                        onOpenDetail = {
                            navigateSafe(
                                TodayFragmentDirections.actionTodayFragmentToBeachWeatherFragment()
                            )
                        },
                        modifier = Modifier.wrapContentHeight()
                    )
                }
            }
        }
    }

    /**
     * Retry on this card reloads both today data and the radar, as the other card retries in this
     * class do.
     */
    internal fun showCurrentWeather(display: CurrentWeatherDisplay): Unit =
        with(binding.fragmentTodayCurrentWeather) {
            setData(display)
            onRetry {
                todayViewModel.onRetryClicked()
                radarViewModel.retry()
            }
        }

    /**
     * Maps the navigation arguments to a radar and time span. A widget launch is reported first,
     * and a radar is selected only when the mapping yields one.
     */
    private fun applyArguments() {
        Timber.tag("~!").d("args: $navArgs")

        val (radar, timeSpan) = todayViewModel.mapArguments(navArgs)

        if (navArgs.fromWidget) {
            todayViewModel.isOpenedFromWidget()
        }

        radar?.let {
            selectedRadarViewModel.selectRadar(it, timeSpan)
        }
    }

    /**
     * SPECIAL_OFFER opens the promotion dialog; NONE does nothing.
     */
    internal fun handleDialog(type: DialogType) {
        when (type) {
            DialogType.SPECIAL_OFFER -> {
                showPromotionDialog()
            }
            DialogType.NONE -> doNothing
        }
    }

    private fun navigateToForecastList() {
        navigateSafe(
            TodayFragmentDirections.actionTodayFragmentToForecastFragment(
                forecastType = ForecastType.LIST
            )
        )
    }

    /**
     * Only a Success display updates the header's visibility and may send a header-click event.
     * Every display, Success or not, is then passed to the header list.
     */
    internal fun showForecastHeader(display: ForecastHeaderDisplay) {
        if (display is ForecastHeaderDisplay.Success) {
            binding.fragmentTodayWeatherHeaderList.isVisible = display.model.show
            // If the model carries a chosen weather item, a header-click event with the report
            // header info is sent each time such a display arrives.
            display.model.chosenWeatherItem?.let { weatherItem ->
                analyticsViewModel.trackEvent(
                    WeatherItemHeaderClick(
                        weatherItem,
                        todayViewModel.getWeatherReportHeaderEventInfo(display.model)
                    )
                )
            }
        }
        binding.fragmentTodayWeatherHeaderList.setData(display)
    }

    /**
     * Opening the card navigates to the forecast in LIST form and then tracks the click.
     */
    internal fun showComingHours(display: ComingHoursDisplay): Unit =
        with(binding.fragmentTodayForecastTableView) {
            setData(display)
            onOpenDetail {
                navigateToForecastList()
                analyticsViewModel.trackEvent(ForecastCardClicked())
            }
            onRetry {
                todayViewModel.onRetryClicked()
                radarViewModel.retry()
            }
        }

    /**
     * Driven by radarViewModel.isFullscreen; the scroll view is maximised while the radar is
     * fullscreen.
     */
    internal fun setScrollViewFullscreen(isFullscreen: Boolean) {
        binding.scrollView.setMaximized(isFullscreen)
    }

    /**
     * LOCATION opens location search and, when a location is known, tracks the search with that
     * location. FAVORITE goes to the header view model's favourite handling. Other items are
     * ignored.
     */
    internal fun handleLocationBarItem(headerItem: LocationBarItem) {
        when (headerItem) {
            LocationBarItem.LOCATION -> {
                mainNavigationViewModel.openLocationSearch()
                locationViewModel.location.value?.let { location ->
                    analyticsViewModel.trackEvent(
                        TodaySearchClicked(
                            location
                        )
                    )
                }
            }

            LocationBarItem.FAVORITE -> {
                locationHeaderViewModel.handleFavoriteClick()
            }
            else -> {
                // Nothing TODO
            }
        }
    }

    /**
     * Traffic visibility is recomputed on every emission and is false when countryCode is "BE".
     * The fan-out below runs only when the new location is not equal to currentLocation, so a
     * repeated equal location does not reach the view models again.
     */
    internal fun onLocationChanged(location: Location) = with(binding) {
        fragmentTodayTraffic.isVisible = location.countryCode != "BE"

        if (currentLocation != location) {
            // currentLocation is updated before the fan-out; onRadarPickerClicked reads it for the
            // picker's country name.
            currentLocation = location
            selectedRadarViewModel.setLocation(location)
            todayViewModel.setLocation(location)
            locationHeaderViewModel.setLocation(location)
            fragmentTodayForecastTableView.setLocation(location)
            radarViewModel.locationChanged(location)
        }
    }

    /**
     * hideIf is given whether the display is Hide, and the data is bound either way. Detail opens
     * settings scrolled to promotion offers with the given destination id. More tracks the
     * promotion source and opens the same settings page without a destination.
     */
    internal fun showPromotionOffers(promotionOffersDisplay: PromotionOffersDisplay) = with(
        binding.fragmentTodayPromotions
    ) {
        hideIf { promotionOffersDisplay is PromotionOffersDisplay.Hide }
        setData(promotionOffersDisplay)
        onRetry {
            todayViewModel.onRetryClicked()
            radarViewModel.retry()
        }
        onOpenDetail { resId ->
            navigateSafe(
                TodayFragmentDirections.actionTodayFragmentToSettingsFragment(
                    scrollTo = SettingType.PROMOTION_OFFERS,
                    sourceTab = "todaytab",
                    destinationId = resId
                )
            )
        }
        onMore { promotionSource ->
            analyticsViewModel.trackEvent(
                PromotionOffersTodayPageClicked(
                    todayViewModel.getDiscoverBRPlusEventInfo(promotionSource)
                )
            )
            navigateSafe(
                TodayFragmentDirections.actionTodayFragmentToSettingsFragment(
                    scrollTo = SettingType.PROMOTION_OFFERS,
                    sourceTab = "todaytab"
                )
            )
        }
    }

    /**
     * Target of radarErrorClickEvent: opens the forecast in GRAPH form.
     */
    private fun navigateToGraph() {
        navigateSafe(
            TodayFragmentDirections.actionTodayFragmentToForecastFragment(
                forecastType = ForecastType.GRAPH
            )
        )
    }

    /**
     * The result listener is registered before the dialog opens. When the returned bundle's "DATA"
     * equals "BR_PLUS_CLICKED", settings opens at promotion offers after 500 ms; any other result
     * is ignored. onDialogShown is reported before navigating to the dialog.
     */
    private fun showPromotionDialog() {
        setFragmentResultListener("REQUEST_RESULT") { _, bundle ->
            if (bundle.getString("DATA") == "BR_PLUS_CLICKED") {
                after(500L) {
                    navigateSafe(
                        TodayFragmentDirections.actionTodayFragmentToSettingsFragment(
                            scrollTo = SettingType.PROMOTION_OFFERS,
                            sourceTab = "todaytab"
                        )
                    )
                }
            }
        }
        todayViewModel.onDialogShown()
        navigateSafe(R.id.action_todayFragment_to_brPromotionsDialogFragment)
    }

    /**
     * The traffic card opens the traffic screen and then tracks the click; its retry reloads today
     * data and the radar.
     */
    internal fun showTraffic(traffic: TrafficViewDisplay) = with(binding.fragmentTodayTraffic) {
        setData(traffic)
        onOpenDetail {
            navigateSafe(R.id.action_todayFragment_to_trafficFragment)
            analyticsViewModel.trackEvent(TrafficCardClicked())
        }
        onRetry {
            todayViewModel.onRetryClicked()
            radarViewModel.retry()
        }
    }

    /**
     * Forwards the picked header item to todayViewModel, whose forecastHeader emissions are
     * rendered by showForecastHeader.
     */
    internal fun onForecastHeaderItemChosen(weatherItem: WeatherItem) =
        todayViewModel.setForecastHeader(weatherItem)

    /**
     * Detail opens the weather report screen and then tracks the click; retry reloads today data
     * and the radar.
     */
    internal fun showWeatherReport(weatherReport: WeatherReportDisplay): Unit =
        with(binding.fragmentTodayWeatherReport) {
            setData(weatherReport)
            onOpenDetail {
                navigateSafe(R.id.action_todayFragment_to_weatherReportFragment)
                analyticsViewModel.trackEvent(
                    WeatherReportCardClicked()
                )
            }
            onRetry {
                todayViewModel.onRetryClicked()
                radarViewModel.retry()
            }
        }

    /**
     * The WinterSportsDisplay itself is passed as the navigation argument to the winter sports
     * detail screen.
     */
    internal fun showWinterSports(winterSports: WinterSportsDisplay) =
        with(binding.fragmentTodayWinterSports) {
            hideIf { winterSports is WinterSportsDisplay.Hide }
            setData(winterSports)
            onRetry {
                todayViewModel.onRetryClicked()
                radarViewModel.retry()
            }
            onOpenDetail {
                navigateSafe(
                    TodayFragmentDirections.actionTodayFragmentToWinterSportsFragment(winterSports)
                )
            }
        }

    /**
     * Continue dispatches by announcement type through handleAnnouncementAction; cancel restores
     * the weather bar through resetAnnouncementBar.
     */
    private fun setupAnnouncementButtons() = binding.fragmentTodayAnnouncementBarView.apply {
        setContinueClickListener { type -> handleAnnouncementAction(type) }
        setCancelClickListener { resetAnnouncementBar() }
    }

    /**
     * Registers the location bar, over-scroll and scroll listeners, then the time-span, legend and
     * radar-touch handlers. enableOverScroll also runs later from onFullscreenChanged whenever
     * hasRadar is true.
     */
    private fun setupListeners() {
        setupLocationBarListeners()
        enableOverScroll()
        setupScrollListener()

        // The legend is closed and the event is tracked with the selector's label before
        // changeTimeSpan is applied to the selected radar.
        binding.buttonSelectTimespan.setTimeSpanChosenListener { timeSpan ->
            setLegendVisible(false)
            analyticsViewModel.trackEvent(
                TimeSpanButtonClicked(
                    todayViewModel.getSelectedTimeSpanEventInfo(
                        binding.buttonSelectTimespan.selectedTimeSpanLabel,
                        timeSpan
                    ),
                    radarViewModel.getSnowPlowRadarData()
                )
            )
            selectedRadarViewModel.changeTimeSpan(timeSpan)
        }

        binding.buttonSelectTimespan.setTimeButtonClicked {
            setLegendVisible(false)
        }

        binding.buttonLegend.setOnClickListener { view ->
            onLegendButtonClicked(view)
        }
        // onRadarTouch returns false, so the radar extras view still gets the touch after the
        // legend closes.
        binding.fragmentTodayRadarViewExtras.setOnTouchListener { view, event ->
            onRadarTouch(
                view,
                event
            )
        }
    }

    /**
     * Toggles the legend, showing it if gone and hiding it otherwise. The event reads visibility
     * after the toggle, so it records the new state, and the time-span selector is collapsed last.
     */
    private fun onLegendButtonClicked(view: View) {
        setLegendVisible(binding.radarLegend.isGone)
        analyticsViewModel.trackEvent(
            LegendButtonClicked(
                todayViewModel.getRadarLegendEventInfo(binding.radarLegend.isVisible),
                radarViewModel.getSnowPlowRadarData()
            )
        )
        binding.buttonSelectTimespan.collapse()
    }

    /**
     * performClick keeps click and accessibility handling working alongside the touch listener,
     * and returning false leaves the event unconsumed.
     */
    private fun onRadarTouch(view: View, event: MotionEvent): Boolean {
        view.performClick()
        setLegendVisible(false)
        return false
    }

    private fun setupLocationBarListeners() {
        binding.fragmentTodayLocationbarView.setListeners { handleLocationBarItem(it) }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so updates go to the current view and are
     * dropped with it.
     */
    private fun observeViewModels() {
        advertisementViewModel.homeAdvertisement.observeNonNull(viewLifecycleOwner) { showAdvertisements(it) }
        locationHeaderViewModel.locationBarData.observeNullable(
            viewLifecycleOwner,
            binding.fragmentTodayLocationbarView::setData
        )
        // Location emissions go through onLocationChanged, which does the fan-out to the other
        // view models.
        locationViewModel.location.observeNullable(
            viewLifecycleOwner,
            ::onLocationChanged
        )

        radarViewModel.colorMode.observeNonNull(viewLifecycleOwner) { colorMode ->
            onColorModeChanged(colorMode)
        }
        radarViewModel.radarModel.observeNonNull(viewLifecycleOwner) { radarModel ->
            showRadarTime(radarModel)
        }
        radarViewModel.isFullscreen.observeNonNull(viewLifecycleOwner) { isFullscreen ->
            setScrollViewFullscreen(isFullscreen)
        }
        radarViewModel.radarErrorClickEvent.observeNonNull(viewLifecycleOwner) { navigateToGraph() }

        radarViewModel.buttons.observeNonNull(viewLifecycleOwner) { bindButtons(it) }
        // hasRadar drives over-scroll: true enables the fullscreen gesture, false disables it and
        // leaves fullscreen.
        radarViewModel.hasRadar.observeNonNull(viewLifecycleOwner) { onFullscreenChanged(it) }
        selectedRadarViewModel.selectedRadar.observeNonNull(viewLifecycleOwner) { selectedRadar -> onSelectedRadarChanged(selectedRadar) }
        selectedRadarViewModel.timeSpans.observeNonNull(
            viewLifecycleOwner,
            binding.buttonSelectTimespan::setData
        )

        // announcementBar emissions drive the swap between the announcement bar and the weather
        // bar.
        todayViewModel.announcementBar.observeNullable(viewLifecycleOwner) { data ->
            showAnnouncementBar(data)
        }
        todayViewModel.weatherBar.observeNullable(
            viewLifecycleOwner,
            binding.fragmentTodayWeatherbarView::setData
        )

        todayViewModel.forecastHeader.observeNullable(viewLifecycleOwner) { showForecastHeader(it) }

        todayViewModel.weatherReport.observeNonNull(viewLifecycleOwner) { showWeatherReport(it) }
        todayViewModel.forecastTable.observeNullable(viewLifecycleOwner) { showComingHours(it) }

        todayViewModel.currentWeather.observeNullable(viewLifecycleOwner) { showCurrentWeather(it) }

        todayViewModel.traffic.observeNullable(viewLifecycleOwner) { showTraffic(it) }

        todayViewModel.winterSports.observeNonNull(viewLifecycleOwner) { showWinterSports(it) }

        todayViewModel.beachWeather.observeNonNull(viewLifecycleOwner) { showBeachWeather(it) }

        todayViewModel.promotionOffers.observeNonNull(viewLifecycleOwner) { showPromotionOffers(it) }

        // displayPopup decides whether the promotion dialog opens.
        todayViewModel.displayPopup.observeNonNull(viewLifecycleOwner) { handleDialog(it) }

        // viewMode emissions update the toggle icon and all three radar-related view models
        // through setViewMode.
        viewModeViewModel.viewMode.observeNonNull(viewLifecycleOwner) { mode -> setViewMode(mode) }
    }

    /**
     * Over-scrolling toggles radar fullscreen. Touches on the scroll view are blocked for 500 ms
     * after each toggle, and only entering fullscreen is tracked.
     */
    private fun enableOverScroll() {
        binding.scrollView.setOverScrollListener { fullscreen ->
            binding.scrollView.disableTouchFor(500L)
            radarViewModel.setGraphFullscreen(fullscreen)
            if (fullscreen) analyticsViewModel.trackEvent(EnlargeMap())
        }
    }

    /**
     * Decided once at view creation. NORMAL gives per-item listeners handled by todayViewModel,
     * SCROLL makes a click scroll to the forecast table, HIDDEN hides the bar, and other types
     * leave it untouched.
     */
    private fun setupWeatherBar() = with(binding.fragmentTodayWeatherbarView) {
        when (todayViewModel.getWeatherBarType()) {
            WeatherBarExperimentType.NORMAL -> {
                setListeners { todayViewModel.handleWeatherBarItem(it) }
            }
            WeatherBarExperimentType.SCROLL -> {
                setOnClickListener { onWeatherBarClicked(this, it) }
            }
            WeatherBarExperimentType.HIDDEN -> hide()
            else -> Unit
        }
    }

    /**
     * Posts the scroll 500 ms later on the bar's message queue; onWeatherBarDelayed wraps the
     * scroll in checkFragmentView because it runs after this call returns.
     */
    private fun onWeatherBarClicked(weatherBarView: WeatherBarView, view: View) {
        weatherBarView.postDelayed(::onWeatherBarDelayed, 500L)
    }

    private fun onWeatherBarDelayed() = checkFragmentView {
        // Scrolls smoothly so the forecast table's top position lines up with the top of the
        // visible area.
        binding.scrollView.smoothScrollTo(0, binding.fragmentTodayForecastTableView.top)
    }

    /**
     * Replaces all ads: old ad views are removed and the new ones inserted. Once the scroll view
     * is measured, initChild is called again with the root, as in onViewCreated.
     */
    internal fun showAdvertisements(ads: List<AdvertisementItemDisplay>) {
        removeAdvertisementViews()
        addAdvertisementViews(ads)
        checkFragmentView {
            binding.scrollView.apply {
                afterMeasured {
                    initChild(binding.scrollViewRoot)
                }
            }
        }
    }

    /**
     * Each ad's slot is its index plus actualPosition.getActualIndex(childCount), with childCount
     * read after earlier ads were inserted. Example: index 1 with getActualIndex returning 3
     * targets slot 4, which is used only if 4 <= childCount; addView rejects a slot past the end,
     * so such an ad is skipped.
     */
    private fun addAdvertisementViews(ads: List<AdvertisementItemDisplay>) {
        ads.forEachIndexed { index, display ->

            val adView = AdvertisementView(requireContext()).apply { setData(display) }
            val canonicalIndex = index + display.actualPosition.getActualIndex(binding.scrollViewRoot.childCount)

            if (canonicalIndex <= binding.scrollViewRoot.childCount) {
                binding.scrollViewRoot.addView(
                    adView,
                    canonicalIndex,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Side and bottom margins use R.dimen.small, and the first ad's top margin
                        // uses first_ad_padding instead.
                        val margin = resources.getDimension(R.dimen.small).toInt()
                        val topMargin =
                            if (index == 0) resources.getDimension(R.dimen.first_ad_padding).toInt() else margin
                        setMargins(margin, topMargin, margin, margin)
                    }
                )
            }
        }
    }

    private fun removeAdvertisementViews() {
        // Copy the matches first so removing views does not skip any children
        binding.scrollViewRoot.children
            .filter { it is AdvertisementView }
            .toList()
            .forEach {
                (it as AdvertisementView).destroyViews()
                // destroyViews is called on each ad before it is detached from the root.
                binding.scrollViewRoot.removeView(it)
            }
    }

    /**
     * Leaves fullscreen and drops the over-scroll listener; called from onStop and when hasRadar
     * is false.
     */
    private fun disableOverScroll() {
        radarViewModel.setGraphFullscreen(false)
        binding.scrollView.setOverScrollListener(null)
    }

    /**
     * Each selection is tracked as a TodayPage event, then the plus status is checked. The radar
     * view model then receives the selection with its picker display, and the view-mode model
     * receives the selection too.
     */
    internal fun onSelectedRadarChanged(selectedRadar: SelectedRadar) {
        analyticsViewModel.trackEvent(
            TodayPage(
                selectedRadar.radar,
                selectedRadar.timeSpan,
                viewModeViewModel.selectedViewMode
            )
        )
        todayViewModel.checkPlusStatus()
        radarViewModel.setSelectedRadar(
            selectedRadar,
            todayViewModel.getRadarPickerItemDisplay(selectedRadar)
        )
        viewModeViewModel.selectRadar(selectedRadar)
    }

    /**
     * The zoom and view-mode buttons take the normal background and image tint from the color
     * mode; the time-span selector applies the mode itself.
     */
    private fun applyColorMode(colorMode: ColorMode) = with(binding) {
        buttonViewMode.setBackgroundResource(colorMode.normal.background)
        buttonViewMode.setColorFilter(
            ContextCompat.getColor(requireContext(), colorMode.normal.imageColor)
        )
        buttonZoom.setBackgroundResource(colorMode.normal.background)
        buttonZoom.setColorFilter(
            ContextCompat.getColor(requireContext(), colorMode.normal.imageColor)
        )
        buttonSelectTimespan.setColorMode(colorMode)
    }

    /**
     * Radar time text color and shadow are applied first, then the button colors.
     */
    internal fun onColorModeChanged(colorMode: ColorMode) {
        applyTextColor(colorMode)
        applyColorMode(colorMode)
    }

    internal fun onFullscreenChanged(active: Boolean) {
        if (active) {
            enableOverScroll()
        } else {
            disableOverScroll()
        }
    }

    /**
     * Only Frame models carry a time to show; any other kind leaves the last shown time in place.
     */
    internal fun showRadarTime(radarModel: RadarFrameModel) {
        when (radarModel) {
            is RadarFrameModel.Frame -> with(binding) {
                radarTimeTextView.text = radarModel.time
            }
            else -> Unit
        }
    }

    private fun setupScrollListener() = binding.scrollView.setOnScrollChangeListener(
        NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
            onScrollChanged(v)
        }
    )

    /**
     * Any scroll hides the forecast header and closes the legend; the scroll offsets are not used.
     */
    private fun onScrollChanged(v: NestedScrollView) {
        todayViewModel.hideForecastHeader()
        setLegendVisible(false)
    }

    /**
     * The shadow behind the time text is added or removed according to colorMode.textShadow.
     */
    private fun applyTextColor(colorMode: ColorMode) = with(binding.radarTimeTextView) {
        setTextColor(ContextCompat.getColor(requireContext(), colorMode.textColor))
        if (colorMode.textShadow) {
            setShadowBehindText(R.color.text_shadow)
        } else {
            removeShadowBehindText()
        }
    }

    /**
     * Does nothing until a location is known. Otherwise it opens the radar picker with the
     * locality and country name, then tracks the click. The tracking uses the selected radar and
     * the radar button title resolved from its string resource, either of which may be null.
     */
    fun onRadarPickerClicked() {
        setLegendVisible(false)
        currentLocation?.let { location ->
            navigateSafe(
                TodayFragmentDirections.actionTodayFragmentToRadarPicker(
                    selectedLocality = locationViewModel.localityForRadarPicker,
                    currentLocation = location.countryName
                )
            )
            analyticsViewModel.trackEvent(
                RadarButtonClicked(
                    todayViewModel.getRadarSelectorEventInfo(
                        selectedRadarViewModel.selectedRadar.value?.radar,
                        radarViewModel.buttons.value?.radarButtonTitle?.let { resources.getString(it) }
                    ),
                    radarViewModel.getSnowPlowRadarData()
                )
            )
        }
    }

    /**
     * Only reloads today data; unlike the card retries, it does not call radarViewModel.retry.
     */
    fun onRadarRetry() = todayViewModel.onRetryClicked()

    /**
     * The refresh indicator is switched off right after both refresh calls, without waiting for
     * any result.
     */
    override fun onRefresh(): Unit = with(binding) {
        todayViewModel.onSwipeToRefresh()
        radarViewModel.onSwipeToRefresh()
        swipeToRefresh.isRefreshing = false
    }

    /**
     * Each resume checks for a pending dialog and asks for an updated location.
     */
    override fun onResume() {
        super.onResume()
        todayViewModel.checkShouldDisplayDialog()
        locationViewModel.updateLocation()
    }

    /**
     * Each start lets both the today and radar view models decide whether to refresh.
     */
    override fun onStart() {
        super.onStart()
        todayViewModel.checkRefresh()
        radarViewModel.checkRefresh()
    }

    /**
     * Stops the promotion view's handler callbacks, removes all ad views and disables over-scroll,
     * which also leaves radar fullscreen.
     */
    override fun onStop() {
        super.onStop()
        binding.fragmentTodayPromotions.removeHandlerCallbacks()
        removeAdvertisementViews()
        disableOverScroll()
    }

    /**
     * Sets the header page type and swipe-to-refresh first, then registers listeners and observers
     * before applyArguments may select a radar, and configures the weather bar last. A
     * TodayPageSnowPlow event is sent on every view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        locationHeaderViewModel.setType(HeaderPage.TODAY)
        binding.swipeToRefresh.setUpSwipeToRefresh(this)
        // initChild receives the root here and again after each ad update in showAdvertisements.
        binding.scrollView.initChild(binding.scrollViewRoot)

        setupListeners()
        observeViewModels()
        applyArguments()
        setupWeatherBar()
        analyticsViewModel.trackEvent(TodayPageSnowPlow())
    }

}
