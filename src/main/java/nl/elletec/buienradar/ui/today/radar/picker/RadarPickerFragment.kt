/*
 * Shows a picker of radar types inside a parent dialog: a vertical list of all radars and an
 * optional horizontal row of most popular ones. On view creation it observes the picker view model
 * and then seeds it with the current radar and the locality from the arguments. Each emitted
 * display refills both controllers, and each selected radar is passed on to the activity-wide
 * SelectedRadarViewModel. A tap on a blocked item opens the paywall from the parent fragment. Any
 * other tap is logged to analytics, selected, and then closes the dialog through the view model it
 * shares with the parent.
 */
package nl.elletec.buienradar.ui.today.radar.picker

import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentRadarPickerBinding
import nl.elletec.buienradar.domain.analytics.models.RadarSelectedButtonClick
import nl.elletec.buienradar.domain.radar.usecases.Locality
import nl.elletec.buienradar.shared.extensions.isSDKBiggerOrEqualTo
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.ui.view.radar.model.RadarPickerDisplay
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel

@AndroidEntryPoint
class RadarPickerFragment : Hilt_RadarPickerFragment(R.layout.fragment_radar_picker) {

    /**
     * Scoped to the parent fragment, so close() reaches the hosting dialog. requireParentFragment
     * throws if this fragment has no parent.
     */
    private val dialogViewModel: RadarPickerDialogViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val pickerViewModel: RadarPickerViewModel by viewModels()
    private val selectedRadarViewModel: SelectedRadarViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val radarViewModel: RadarViewModel by activityViewModels()

    private val binding by viewBinding(FragmentRadarPickerBinding::bind)
    /**
     * Lazy, so one controller is built on first use in onViewCreated. The paywall action belongs
     * to the dialog's destination, so it is navigated from parentFragment; with no parent the tap
     * does nothing.
     */
    private val itemController by lazy {
        RadarPickerController {
            if (it.isBlocked) {
                parentFragment?.navigateSafe(RadarPickerDialogFragmentDirections.actionRadarPickerDialogToBrPlusPaywallDialog())
            } else {
                // The event is tracked before itemSelected and close, while the picker and radar
                // state still belong to this tap.
                analyticsViewModel.trackEvent(RadarSelectedButtonClick(pickerViewModel.getRadarSelectedEventInfo(it, resources), radarViewModel.snowPlowRadarData))
                pickerViewModel.itemSelected(it)
                dialogViewModel.close()
            }
        }
    }

    /**
     * Unlike the main list, this row does no blocked check, so every tap here selects the radar
     * and closes the dialog.
     */
    private val mostPopularController by lazy {
        RadarPickerMostPopularController {
            analyticsViewModel.trackEvent(RadarSelectedButtonClick(pickerViewModel.getRadarSelectedEventInfo(it, resources), radarViewModel.snowPlowRadarData))
            pickerViewModel.itemSelected(it)
            dialogViewModel.close()
        }
    }

    /**
     * Forwards the picker's choice to the activity-scoped model, which is also what currentRadar
     * reads.
     */
    private fun selectRadar(radar: Radar) {
        selectedRadarViewModel.selectRadar(radar)
    }

    private fun observeViewModels() {
        pickerViewModel.radarPickerItems
            .observeNonNull(viewLifecycleOwner, ::updateItems)

        pickerViewModel.selectedRadar
            .observeNonNull(viewLifecycleOwner, ::selectRadar)
    }

    private val currentRadar: Radar
        get() {
            // Falls back to RAIN while no radar has been selected yet.
            return selectedRadarViewModel.selectedRadar.value?.radar ?: Radar.RAIN
        }

    private val locality: Locality
        get() {
            return when {
                // From API 33 the typed getSerializable overload is used. The arguments must hold
                // "locality", because a missing value makes the non-null cast throw.
                isSDKBiggerOrEqualTo(TIRAMISU) -> arguments?.getSerializable("locality", Locality::class.java) as Locality
                else -> arguments?.getSerializable("locality") as Locality
            }
        }

    private fun updateItems(display: RadarPickerDisplay) {
        itemController.setData(display.list)
        // When the popular list is empty, the row is hidden and setData is skipped, so the
        // controller keeps its earlier items out of view.
        binding.mostPopularRoot.showIf { display.mostPopularList.isNotEmpty() }
        if (display.mostPopularList.isNotEmpty()) {
            mostPopularController.setData(display.mostPopularList)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are attached before setup, so the display and selection that setup produces
        // reach updateItems and selectRadar.
        observeViewModels()
        pickerViewModel.setup(currentRadar, locality)
        binding.radarPickerContainer.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setController(itemController)
        }
        binding.mostPopularList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setController(mostPopularController)
        }
    }

    companion object {
        /**
         * Stores the locality under the same "locality" key that the locality getter reads back.
         */
        fun newInstance(locality: Locality) =
            RadarPickerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("locality", locality)
                }
            }
    }
}
