/*
 * Shows a Compose dialog for choosing which radar layer is displayed, and passes the user's choice
 * on to view models shared with the host activity. In onViewCreated the fragment registers its
 * observers and then sets up the fragment-scoped picker view model with the current radar and
 * locality. That view model's selectedRadar LiveData is copied into SelectedRadarViewModel, and
 * its closeEvent dismisses the dialog. A tapped item that is blocked opens the paywall instead of
 * changing the selection. The dismissTracking flag records a dismissal in analytics only when the
 * dialog closes without a closeEvent.
 */
package nl.elletec.buienradar.ui.today.radar.picker

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.domain.analytics.models.RadarSelectedButtonClick
import nl.elletec.buienradar.domain.analytics.models.RadarSelectorDismissed
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.dialogs.brpluspaywall.BrPlusPayWallType
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.ui.view.radar.model.RadarPickerItemDisplay
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel

@AndroidEntryPoint
class RadarPickerDialogFragment : Hilt_RadarPickerDialogFragment() {

    /**
     * Activity-scoped, so the chosen radar outlives this dialog and is shared with other fragments
     * of the same activity.
     */
    private val selectedRadarViewModel: SelectedRadarViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val radarViewModel: RadarViewModel by activityViewModels()
    private val navArgs: RadarPickerDialogFragmentArgs by navArgs()
    /**
     * Fragment-scoped, so its picker state is dropped when the dialog is destroyed.
     */
    private val pickerViewModel by viewModels<RadarPickerViewModel>()

    /**
     * Stays true for dismissals such as back or an outside tap, and is set to false only by
     * onCloseEvent.
     */
    private var dismissTracking = true

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so this must run from onViewCreated or later.
        pickerViewModel.closeEvent.observeNonNull(viewLifecycleOwner, ::onCloseEvent)
        pickerViewModel.selectedRadar.observeNonNull(viewLifecycleOwner, ::onRadarSelected)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = contentView {
        BRTheme {
            RadarPickerDialogCompose(pickerViewModel, selectedRadarViewModel, navArgs.locality, navArgs.countryName, ::onItemSelected)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A closeEvent clears the flag first, so a close that comes from the picker is not also
        // tracked as a dismissal.
        if (dismissTracking) {
            analyticsViewModel.trackEvent(
                RadarSelectorDismissed(
                    pickerViewModel.getRadarSelectorDismissed(selectedRadarViewModel.selectedRadar.value?.radar),
                    radarViewModel.getSnowPlowRadarData()
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // Hack to remove radar dialog background
        (view.parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }

        // Falls back to Radar.RAIN when no radar has been selected yet.
        pickerViewModel.setup(
            selectedRadarViewModel.selectedRadar.value?.radar ?: Radar.RAIN,
            navArgs.locality
        )
    }


    private fun onCloseEvent(unit: Unit) {
        dismissTracking = false
        dismiss()
    }

    private fun onItemSelected(item: RadarPickerItemDisplay) {
        // A blocked item leaves the selection unchanged and picks a paywall type by radar, for
        // example HUMIDITY gives HUMIDITY_RADAR and any unlisted radar gives GENERAL.
        if (item.isBlocked) {
            navigateSafe(
                RadarPickerDialogFragmentDirections.actionRadarPickerDialogToBrPlusPaywallDialog(when (item.radar) {
                    Radar.PRECIPITATION_SUM -> BrPlusPayWallType.PRECIPITATION_SUM_RADAR
                    Radar.HUMIDITY -> BrPlusPayWallType.HUMIDITY_RADAR
                    else -> BrPlusPayWallType.GENERAL
                })
            )
        } else {
            // The click is tracked before the selection is forwarded.
            analyticsViewModel.trackEvent(
                RadarSelectedButtonClick(pickerViewModel.getRadarSelectedEventInfo(item, resources), radarViewModel.getSnowPlowRadarData())
            )

            pickerViewModel.itemSelected(item)
            pickerViewModel.close()
        }
    }

    private fun onRadarSelected(radar: Radar) {
        // Writes the choice into the activity-scoped model so it remains after the dialog closes.
        selectedRadarViewModel.selectRadar(radar)
    }
}
