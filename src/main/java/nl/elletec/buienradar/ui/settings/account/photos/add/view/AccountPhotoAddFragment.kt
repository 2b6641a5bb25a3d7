/*
 * Hosts a Compose screen for adding a photo or video to the account and wires its callbacks to
 * Android pickers and navigation. Tapping to select a photo launches the system media picker,
 * whose result goes to the view model's evaluateUri. Tapping the date opens a DatePickerDialog
 * that writes back through setDate. Tapping the location asks the activity-scoped navigation view
 * model to open search, and the chosen location comes back through the activity-scoped
 * SearchResultViewModel observed in onViewCreated.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.extensions.openUrlSafely
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.main.MainNavigationViewModel
import nl.elletec.buienradar.ui.search.SearchResultViewModel
import nl.elletec.buienradar.ui.settings.account.photos.add.screen.AccountPhotoAddCompose
import nl.elletec.buienradar.ui.settings.account.photos.add.viewmodel.AccountPhotoAddViewModel
import org.threeten.bp.LocalDateTime

@AndroidEntryPoint
class AccountPhotoAddFragment : Hilt_AccountPhotoAddFragment() {

    /**
     * Scoped to this fragment, so its state survives configuration changes but is cleared once the
     * fragment is removed.
     */
    private val photoAddViewModel: AccountPhotoAddViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val mainNavigationViewModel: MainNavigationViewModel by activityViewModels()

    /**
     * Activity-scoped so that a location picked on the search screen is delivered to this
     * fragment's instance.
     */
    private val searchResultViewModel: SearchResultViewModel by activityViewModels()

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is started; media is null when the picker is closed without a choice.
     */
    private val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { media ->
        // Callback is invoked after the user selects media or closes the
        // photo picker.
        photoAddViewModel.evaluateUri(media, requireContext())
    }

  /**
   * Months are converted both ways: a March date is shown as index 2, and picking index 2 gives
   * monthValue 3 at 00:00. With no current date, the dialog opens on today.
   */
  internal fun showDatePicker(currentDate: LocalDateTime?) {
    val date = currentDate ?: LocalDateTime.now()
    DatePickerDialog(
      requireContext(),
      { _, year, monthOfYear, dayOfMonth ->
        photoAddViewModel.setDate(LocalDateTime.of(year, monthOfYear + 1, dayOfMonth, 0, 0))
      },
      date.year,
      // DatePickerDialog months are zero-based
      date.monthValue - 1,
      date.dayOfMonth,
    ).apply {
      // Blocks picking any day after today.
      datePicker.maxDate = System.currentTimeMillis()
    }.show()
  }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Disposes the composition when the view, not the fragment, is destroyed, so a back-stack
        // return builds it fresh.
        return contentView(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)) {
            BRTheme {
                AccountPhotoAddCompose(
                  photoAddViewModel,
                  analyticsViewModel,
                  onPhotoSelectClick = {
                    pickMediaLauncher.launch(
                      PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageAndVideo
                      )
                    )
                  },
                  onBackPressClick = {
                    findNavController().popBackStack()
                  },
                  onLocationClick = {
                    mainNavigationViewModel.openLocationSearch(true)
                  },
                  onDateClick = { date ->
                    showDatePicker(date)
                  },
                  onSuccess = {
                    navigateSafe(R.id.settingsAccountPhotoAddFragment_to_settingsFragment)
                  },
                  onTipClick = {
                    activity.openUrlSafely(URL_TIP)
                  },
                  onTermsClick = {
                    activity.openUrlSafely(URL_TERMS)
                  }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs on every view teardown, including while the fragment stays on the back stack.
        photoAddViewModel.updateScreenInfo()
    }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Bound to viewLifecycleOwner, so each recreated view gets one observer and the old one is
    // dropped.
    searchResultViewModel.oneTimeSearchLocationResult.observeNonNull(viewLifecycleOwner) { location ->
      photoAddViewModel.setLocation(location)
    }
  }

    /**
     * Pages opened in a browser by the tip and terms callbacks.
     */
    private companion object {

        const val URL_TIP = "https://www.rainmap.example/foto-en-video/tv-kans"
        const val URL_TERMS = "https://www.rainmap.example/over/gebruiksvoorwaarden-foto-en-video-v1-0"
    }
}
