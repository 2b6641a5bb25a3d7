/*
 * Shows the screen for creating or editing a single weather alert. It is driven by
 * AlertEditorViewModel. onViewCreated registers the observers, wires the view listeners and then
 * calls initialize. The view model's initEvent then runs setupFromArguments, which loads an
 * existing alert by id or starts a new one of a given type, picks the partner deal and logs the
 * page view. After that, LiveData from the view model fills the views, and user input flows back
 * through the listeners. Save and delete log their analytics events from the callbacks passed to
 * the view model. A location chosen on the search screen returns through the activity-scoped
 * SearchResultViewModel.
 */
package nl.elletec.buienradar.ui.alerts.edit

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentAlertsNewBinding
import nl.elletec.buienradar.domain.analytics.models.AlertsDetailPage
import nl.elletec.buienradar.domain.analytics.models.CreateAlertClicked
import nl.elletec.buienradar.domain.analytics.models.DeleteAlertClicked
import nl.elletec.buienradar.domain.analytics.models.PauseAlertClicked
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersAlertsPageClicked
import nl.elletec.buienradar.domain.analytics.models.SaveAlertClicked
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.show
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.alerts.drawable.CalendarDayDrawable
import nl.elletec.buienradar.ui.alerts.edit.binding.AlertEditDisplayDeal
import nl.elletec.buienradar.ui.alerts.edit.models.EditAlertDetails
import nl.elletec.buienradar.ui.alerts.edit.models.EditAlertDisplay
import nl.elletec.buienradar.ui.alerts.edit.models.LocationDisplay
import nl.elletec.buienradar.ui.alerts.edit.models.SelectedTimeDisplay
import nl.elletec.buienradar.ui.main.MainNavigationViewModel
import nl.elletec.buienradar.ui.search.SearchResultViewModel
import nl.elletec.buienradar.ui.snackbar.SnackbarDisplay
import nl.elletec.buienradar.ui.snackbar.SnackbarFactory

@AndroidEntryPoint
class AlertEditFragment : Hilt_AlertEditFragment(R.layout.fragment_alerts_new) {
    private val args: AlertEditFragmentArgs by navArgs()
    private val alertEditorViewModel: AlertEditorViewModel by viewModels()
    /**
     * Scoped to the activity, so a location result posted by another fragment in the same activity
     * reaches this one.
     */
    private val searchResultViewModel: SearchResultViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val mainNavigationViewModel: MainNavigationViewModel by activityViewModels()
    private val binding by viewBinding(FragmentAlertsNewBinding::bind)

    /**
     * Pops when there is an entry to return to. With an empty back stack it navigates to the main
     * fragment instead, so back still leads somewhere.
     */
    private fun navigateBack() {
        if (findNavController().previousBackStackEntry != null) {
            findNavController().popBackStack()
        } else {
            navigateSafe(R.id.action_alertEditFragment_to_mainFragment)
        }
    }

    private fun setupFromArguments() {
        val alertId = args.alertId
        // A type mapped from alertArgument wins. args.alertType is used only when mapArguments
        // returns null.
        val alertType = alertEditorViewModel.mapArguments(args.alertArgument) ?: args.alertType

        // A non-null id means an existing alert is being edited; otherwise a new alert of the
        // resolved type is set up.
        if (alertId != null) {
            alertEditorViewModel.setupWithAlert(alertId)
        } else {
            alertEditorViewModel.setupWithAlertType(alertType)
        }

        // The deal and the page-view event both use the resolved type, whether the alert is new or
        // existing.
        alertEditorViewModel.setPartnerDeal(alertType)

        analyticsViewModel.trackEvent(AlertsDetailPage(alertType))
    }

    @VisibleForTesting
    internal fun handleSponsor(display: AlertEditDisplayDeal) {
        // The deal view is visible for every variant except ShowNothing. Only ShowDeal loads the
        // logo from a URL with Glide and sets the text.
        binding.partnerDealView.showIf { display.isDealShown() }
        when (display) {
            is AlertEditDisplayDeal.ShowDeal -> {
                binding.apply {
                    Glide
                        .with(requireContext())
                        .load(display.imageUrl)
                        .into(partnerLogo)
                    // display.text is a string resource id, resolved here before it is set.
                    partnerText.setText(getString(display.text))
                }
            }
            else -> doNothing
        }
    }

    private fun AlertEditDisplayDeal.isDealShown(): Boolean =
        this != AlertEditDisplayDeal.ShowNothing

    @VisibleForTesting
    internal fun setEditAlertDetails(editAlertDetails: EditAlertDetails) {
        binding.apply {
            boxTitle.setText(resources.getText(editAlertDetails.title))
            // The calendar icon is replaced by a CalendarDayDrawable built at runtime. Every other
            // icon is loaded from its resource id.
            when (editAlertDetails.icon) {
                R.drawable.ic_calendar -> alertKindImage.setImageDrawable(
                    CalendarDayDrawable(requireContext())
                )
                else -> alertKindImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        editAlertDetails.icon
                    )
                )
            }
            description.setText(resources.getText(editAlertDetails.description))
        }
    }

    private fun bindListeners() {
        binding.apply {
            // Both time views report to the same updateTime. showAlertViews keeps at most one of
            // them visible.
            timeRangeView.setListener(alertEditorViewModel::updateTime)
            timeFixedView.setListener(alertEditorViewModel::updateTime)
            locationView.setListener(alertEditorViewModel::updateLocation)
            // Tapping the location opens search through the main navigation view model. The chosen
            // place comes back through the observer on oneTimeSearchLocationResult.
            locationView.setLocationListener { openLocationSearch() }

            backButton.setOnClickListener { navigateBack() }
            saveButton.setOnClickListener {
                // The event is tracked only inside save's callback. An alertId in the arguments
                // marks the save as an edit (SaveAlertClicked); without one it counts as a create
                // (CreateAlertClicked). Both pass the button label and isPrimary = true.
                alertEditorViewModel.save {
                    if (args.alertId != null) {
                        analyticsViewModel.trackEvent(
                            SaveAlertClicked(
                                alertEditorViewModel.getSnowPlowInfo(
                                    saveButton.text.toString(),
                                    isPrimary = true
                                )
                            )
                        )
                    } else {
                        analyticsViewModel.trackEvent(
                            CreateAlertClicked(
                                alertEditorViewModel.getSnowPlowInfo(
                                    saveButton.text.toString(),
                                    isPrimary = true
                                )
                            )
                        )
                    }
                }
            }
            deleteButton.setOnClickListener {
                // Same pattern as save, but the delete action is reported with isPrimary = false.
                alertEditorViewModel.delete {
                    analyticsViewModel.trackEvent(
                        DeleteAlertClicked(
                            alertEditorViewModel.getSnowPlowInfo(
                                deleteButton.text.toString(),
                                isPrimary = false
                            )
                        )
                    )
                }
            }
            pauseView.setSwitchListener {
                // PauseAlertClicked is tracked only when the switch turns off, and before the view
                // model is updated. Turning it on sends no event.
                if (!it) analyticsViewModel.trackEvent(PauseAlertClicked())
                alertEditorViewModel.updatePause(it)
            }

            brPlusRoot.setOnClickListener {
                // The click is tracked before navigating, using the promotion string as the label.
                analyticsViewModel.trackEvent(
                    PromotionOffersAlertsPageClicked(
                        alertEditorViewModel.getDiscoverBRPlusEventInfo(
                            resources.getString(R.string.discover_buienradar_plus)
                        )
                    )
                )
                // from tells the settings screen which tab it was opened from.
                navigateSafe(
                    AlertEditFragmentDirections.actionAlertEditFragmentToSettingsFragment(
                        type = SettingType.PROMOTION_OFFERS,
                        from = "alertstab"
                    )
                )
            }
        }
    }

    private fun openLocationSearch() {
        mainNavigationViewModel.openLocationSearch(true)
    }

    @VisibleForTesting
    internal fun setLoading(isLoading: Boolean) =
        binding.alertEditLoader.showIf {
            isLoading
        }

    private fun observeViewModel() {
        alertEditorViewModel.apply {
            // Every observer is bound to viewLifecycleOwner rather than the fragment, so the
            // observers follow the view's lifecycle.
            editableAlert.observeNonNull(viewLifecycleOwner, ::showAlertViews)
            isLoading.observeNonNull(viewLifecycleOwner, ::setLoading)
            closeEvent.observeNonNull(viewLifecycleOwner) { navigateBack() }
            errorEvent.observeNonNull(viewLifecycleOwner, ::showSnackbar)
            alertDetails.observeNonNull(viewLifecycleOwner, ::setEditAlertDetails)
            dealToShow.observeNonNull(viewLifecycleOwner, ::handleSponsor)
            // Setup from the navigation arguments waits for this event instead of running directly
            // in onViewCreated.
            initEvent.observeNonNull(viewLifecycleOwner) { setupFromArguments() }
        }
        searchResultViewModel.apply {
            // A search result goes straight to the editor, with no handling in the fragment.
            oneTimeSearchLocationResult.observeNonNull(viewLifecycleOwner, alertEditorViewModel::updateWithLocation)
        }
    }

    @VisibleForTesting
    internal fun showAlertViews(editAlertDisplay: EditAlertDisplay) {
        binding.apply {
            // Visibility is recomputed from the display on each update, and the content box is
            // always shown.
            deleteButton.showIf { editAlertDisplay.shouldShowDeleteButton() }

            boxParent.show()
            // time is either Fixed or Ranged, so at most one time view is visible. With None, both
            // are hidden.
            timeFixedView.showIf { editAlertDisplay.isFixedTime() }
            timeRangeView.showIf { editAlertDisplay.isRangedTime() }
            pauseView.showIf { editAlertDisplay.canBePaused() }
            brPlusRoot.showIf { editAlertDisplay.showBrPlusDialog() }
            // The pause state is applied even when pauseView is hidden by canBePaused.
            pauseView.setPauseState(editAlertDisplay.isActive)

            locationView.showIf { editAlertDisplay.hasLocation() }
            // The location is passed to the view even when it is LocationDisplay.None and the view
            // is hidden.
            locationView.setLocation(editAlertDisplay.location)

            // Only the visible time view gets values. None leaves both views untouched.
            when (val time = editAlertDisplay.time) {
                is SelectedTimeDisplay.Fixed -> timeFixedView.setTime(time)
                is SelectedTimeDisplay.Ranged -> timeRangeView.setStartTimes(time)
                is SelectedTimeDisplay.None -> doNothing
            }
        }
    }

    private fun EditAlertDisplay.shouldShowDeleteButton() = showDeleteButton

    private fun EditAlertDisplay.isFixedTime() = time is SelectedTimeDisplay.Fixed

    private fun EditAlertDisplay.isRangedTime() = time is SelectedTimeDisplay.Ranged

    private fun EditAlertDisplay.canBePaused() = canBePaused

    private fun EditAlertDisplay.showBrPlusDialog() = showBrPlusDialog

    /**
     * Any location other than LocationDisplay.None counts as present.
     */
    private fun EditAlertDisplay.hasLocation() = location !is LocationDisplay.None

    internal fun showSnackbar(snackbarDisplay: SnackbarDisplay) {
        // timeRangeView is passed as the view the snackbar is shown from.
        SnackbarFactory.show(binding.timeRangeView, snackbarDisplay)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        bindListeners()
        // Called last, after the observers and listeners are in place, so the init event and the
        // first state updates find their observers registered.
        alertEditorViewModel.initialize()
    }
}
