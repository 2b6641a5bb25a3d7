/*
 * Hosts the Compose today screen and relays state between many activity-scoped view models.
 * Changes to the selected radar, available time spans, location, loading progress, view mode,
 * radar availability and popup requests arrive through observers, and each handler forwards the
 * new value to the models that depend on it. onViewCreated registers the observers before it
 * applies the navigation arguments, so the selection made from the arguments reaches selectRadar.
 * onStart asks the models to refresh. onResume checks for a dialog and refreshes the location.
 * Each popup dialog registers its result listener before it navigates.
 */
package nl.elletec.buienradar.ui.today.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.RadarButtonClicked
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionPromoBarView
import nl.elletec.buienradar.domain.analytics.models.TodayPage
import nl.elletec.buienradar.domain.analytics.models.TodayPageSnowPlow
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.after
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.observeNullable
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.shared.ui.location.LocationViewModel
import nl.elletec.buienradar.ui.advertisement.AdvertisementViewModel
import nl.elletec.buienradar.ui.dialogs.DialogType
import nl.elletec.buienradar.ui.location.viewmodel.LocationHeaderViewModel
import nl.elletec.buienradar.ui.main.MainNavigationViewModel
import nl.elletec.buienradar.ui.today.timespans.TimeSpanDisplayViewModel
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.buienradar.ui.zoom.ZoomViewModel
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.enums.ViewMode
import nl.elletec.radargraph.ui.view.radar.model.SelectedRadar
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import nl.elletec.radargraph.ui.view.radar.selected.model.TimeSpanModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import nl.elletec.radargraph.ui.view.scrubber.LoadingProgress
import nl.elletec.radargraph.ui.view.scrubber.ScrubberViewModel
import nl.elletec.radargraph.ui.view.viewmode.ViewModeViewModel

@AndroidEntryPoint
class NewTodayFragment : Hilt_NewTodayFragment() {

    /**
     * All models are scoped to the activity, so their state is shared with other screens of the
     * same activity and outlives this fragment's view.
     */
    private val locationHeaderModel by activityViewModels<LocationHeaderViewModel>()
    private val locationModel by activityViewModels<LocationViewModel>()
    private val todayModel by activityViewModels<TodayViewModel>()
    private val advertisementModel by activityViewModels<AdvertisementViewModel>()
    private val mainNavigationModel by activityViewModels<MainNavigationViewModel>()
    private val zoomModel by activityViewModels<ZoomViewModel>()
    private val timeSpanDisplayModel by activityViewModels<TimeSpanDisplayViewModel>()
    private val radarModel by activityViewModels<RadarViewModel>()
    private val selectedRadarModel by activityViewModels<SelectedRadarViewModel>()
    private val scrubberModel by activityViewModels<ScrubberViewModel>()
    private val viewModeModel by activityViewModels<ViewModeViewModel>()
    private val analyticsModel by activityViewModels<AnalyticsViewModel>()
    private val navArgsLazy by navArgs<NewTodayFragmentArgs>()
    /**
     * Holds the last location forwarded to the models. updateLocation compares against it to skip
     * repeats, and openRadarPicker does nothing while it is null.
     */
    private var currentLocation: Location? = null

    /**
     * NewTodayContent receives this fragment and reaches the models through these accessors.
     */
    internal fun getAdvertisementViewModel() = advertisementModel
    internal fun getAnalyticsViewModel() = analyticsModel
    private fun getArgs() = navArgsLazy
    internal fun getLocationHeaderViewModel() = locationHeaderModel
    internal fun getLocationViewModel() = locationModel
    internal fun getMainNavigationViewModel() = mainNavigationModel
    internal fun getRadarViewModel() = radarModel
    internal fun getScrubberViewModel() = scrubberModel
    internal fun getSelectedRadarViewModel() = selectedRadarModel
    internal fun getTimeSpanDisplayViewModel() = timeSpanDisplayModel
    internal fun getTodayViewModel() = todayModel
    private fun getViewModeViewModel() = viewModeModel
    internal fun getZoomViewModel() = zoomModel

    /**
     * Runs for every viewMode emission and pushes the same mode into the radar, selected-radar and
     * scrubber models so they stay in step.
     */
    internal fun setViewMode(viewMode: ViewMode) {
        getRadarViewModel().setViewMode(viewMode)
        getSelectedRadarViewModel().setViewMode(viewMode)
        getScrubberViewModel().setViewMode(viewMode)
    }

    /**
     * Runs for every non-null selectedRadar emission. It first logs a page event that uses the
     * current view mode, then passes the selection to the radar, view-mode and zoom models. The
     * today model derives the picker display for the radar model from the same selection.
     */
    internal fun selectRadar(selectedRadar: SelectedRadar) {
        getAnalyticsViewModel()
            .trackEvent(TodayPage(selectedRadar.radar, selectedRadar.timeSpan, getViewModeViewModel().selectedViewMode))

        getTodayViewModel().checkPlusStatus()
        getRadarViewModel().setSelectedRadar(
            selectedRadar, getTodayViewModel().getRadarPickerItemDisplay(selectedRadar)
        )
        getViewModeViewModel().selectRadar(selectedRadar)

        getZoomViewModel().setSelectedRadar(selectedRadar)
    }

    /**
     * The today model maps the arguments to a radar and time-span pair. A null radar leaves the
     * current selection as it is; otherwise the selection flows back through the observer into
     * selectRadar.
     */
    private fun applyArguments() {
        timber.log.Timber.tag("~!").d("args: ${getArgs()}")
        val (radar, timeSpan) = getTodayViewModel().mapArguments(getArgs())

        if (getArgs().fromWidget) {
            getTodayViewModel().isOpenedFromWidget()
        }

        radar?.let { getSelectedRadarViewModel().selectRadar(it, timeSpan) }
    }

    /**
     * Sends the spans along with the radar that is currently selected, which is null before any
     * selection arrives.
     */
    internal fun handleAvailableTimeSpans(timeSpans: List<TimeSpanModel>) {
        getTimeSpanDisplayViewModel().handleTimeSpans(
            timeSpans, getSelectedRadarViewModel().selectedRadar.value?.radar
        )
    }

    /**
     * Returns a Compose host view rather than an inflated layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        contentView { BRTheme { NewTodayContent(this@NewTodayFragment).composeContent() } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers must exist before applyArguments selects a radar, or that selection would not
        // reach selectRadar here.
        observeViewModels()
        applyArguments()
        getAnalyticsViewModel().trackEvent(TodayPageSnowPlow())
    }

    override fun onResume() {
        super.onResume()
        // This also runs when the user returns from a dialog or another screen, so both the dialog
        // check and the location refresh repeat on every resume.
        getTodayViewModel().checkShouldDisplayDialog()
        getLocationViewModel().updateLocation()
        // The fragment may be detached and have no activity, so the GPS status check is skipped in
        // that case.
        if (activity != null) {
            getLocationViewModel().updateGpsLocationStatus(activity as Activity)
        }

    }

    override fun onStart() {
        super.onStart()

        getTodayViewModel().checkRefresh()
        getRadarViewModel().checkRefresh()
    }

    internal fun updateLoadingPercentage(progress: LoadingProgress) {
        getScrubberViewModel().updatePercentage(progress)
    }

    private fun observeViewModels() {
        // Every observer is bound to viewLifecycleOwner, so observers are dropped with the view
        // and registered again on the next onViewCreated.
        selectedRadarModel.selectedRadar.observeNonNull(viewLifecycleOwner, ::selectRadar)
        selectedRadarModel.timeSpans.observeNonNull(viewLifecycleOwner, ::handleAvailableTimeSpans)
        locationModel.location.observeNullable(viewLifecycleOwner, ::updateLocation)
        radarModel.loadingPercentage.observeNonNull(viewLifecycleOwner, ::updateLoadingPercentage)
        viewModeModel.viewMode.observeNonNull(viewLifecycleOwner, ::setViewMode)

        // When hasRadar is false, the screen switches to graph mode and selects rain for the next
        // 24 hours. That selection returns through the selectedRadar observer into selectRadar.
        radarModel.hasRadar.observeNonNull(viewLifecycleOwner) { hasRadar ->
            // Without a radar, fall back to the 24-hour rain graph
            if (!hasRadar) {
                getViewModeViewModel().setGraphViewMode()
                getSelectedRadarViewModel().selectRadar(Radar.RAIN, TimeSpan.NEXT_TWENTY_FOUR_HOURS)
            } else {
                getViewModeViewModel().setRadarViewMode()
            }
        }
        todayModel.displayPopup.observeNonNull(viewLifecycleOwner, ::handleDialog)
    }

    /**
     * Opens the picker with the locality and the country of the stored location. It then logs the
     * click with the selected radar and the title resolved from the button's string resource; the
     * title is null while no buttons are loaded.
     */
    internal fun openRadarPicker() {
        currentLocation?.let { location ->
            navigateSafe(
                NewTodayFragmentDirections.actionTodayFragmentToRadarPicker(
                    getLocationViewModel().getLocalityForRadarPicker(),
                    location.countryName
                )
            )

            getAnalyticsViewModel().trackEvent(
                RadarButtonClicked(
                    getTodayViewModel().getRadarSelectorEventInfo(
                        getSelectedRadarViewModel().selectedRadar.value?.radar,
                        getRadarViewModel().buttons.value?.radarButtonTitle?.let { resources.getString(it) }
                    ), getRadarViewModel().getSnowPlowRadarData()
                )
            )
        }
    }

    /**
     * The equality check keeps a repeated emission of the same location from resetting five
     * models. For example, if the same location is emitted twice after a resume, only the first
     * emission is forwarded.
     */
    internal fun updateLocation(location: Location) {
        if (currentLocation != location) {
            currentLocation = location

            getSelectedRadarViewModel().setLocation(location)
            getTodayViewModel().setLocation(location)
            getLocationHeaderViewModel().setLocation(location)
            getRadarViewModel().locationChanged(location)
            getZoomViewModel().setSelectedLocation(location)
        }
    }

    /**
     * The popup and extension types open a dialog, the banner only logs a view event, and None is
     * ignored.
     */
    internal fun handleDialog(type: DialogType) {
        when (type) {
            is DialogType.SpecialOfferPopup -> {
                showPromotionsDialog(type)
            }
            is DialogType.SpecialOfferBanner -> {
                getAnalyticsViewModel()
                    .trackEvent(SpecialPromotionPromoBarView(SnowPlowEventInfo(elementName = "upsell-readly")))
            }
            is DialogType.SubscriptionExtension -> {
                showSubscriptionExtensionDialog(type)
            }
            is DialogType.None -> doNothing
        }
    }

    /**
     * The listener is set before navigating so the dialog's result under "REQUEST_RESULT" is
     * received. Only a "DATA" value equal to the click string leads on; any other value, or a
     * missing one, is ignored.
     */
    private fun showSubscriptionExtensionDialog(type: DialogType.SubscriptionExtension) {
        setFragmentResultListener("REQUEST_RESULT") { _, bundle ->
            val result = bundle.getString("DATA")

            if (result == "BR_PLUS_CLICKED") {
                // Waits 500 ms before opening the promotion settings, then tells the today model
                // about the click.
                after(500L) {
                    navigateSafe(
                        NewTodayFragmentDirections.actionTodayFragmentToSettingsFragment(
                            type = SettingType.PROMOTION_OFFERS,
                            from = "special_offer",
                            id = "android"
                        )
                    )

                    getTodayViewModel().handleExtensionSubClickEvent()
                }
            }
        }

        // The dialog is marked as shown before it opens.
        getTodayViewModel().onDialogShown(type)
        navigateSafe(R.id.action_todayFragment_to_brSubscriptionExtensionDialogFragment)
    }

    /**
     * Follows the same flow as the extension dialog, but passes a different id to settings and
     * does not notify the today model of the click.
     */
    private fun showPromotionsDialog(type: DialogType.SpecialOfferPopup) {
        setFragmentResultListener("REQUEST_RESULT") { _, bundle ->
            val result = bundle.getString("DATA")

            if (result == "BR_PLUS_CLICKED") {
                after(500L) {
                    navigateSafe(
                        NewTodayFragmentDirections.actionTodayFragmentToSettingsFragment(
                            type = SettingType.PROMOTION_OFFERS,
                            from = "special_offer",
                            id = "readly"
                        )
                    )
                }
            }
        }

        getTodayViewModel().onDialogShown(type)
        navigateSafe(R.id.action_todayFragment_to_brPromotionsDialogFragment)
    }
}
