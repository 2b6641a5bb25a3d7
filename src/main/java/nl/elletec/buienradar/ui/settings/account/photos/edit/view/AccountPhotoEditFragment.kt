/*
 * Hosts a Compose screen for editing an account photo's details and connects its callbacks to
 * navigation, an activity-wide location search and a platform date picker. A picked location comes
 * back through the shared search view model and is passed to this screen's view model. A picked
 * date reaches the view model as a midnight LocalDateTime.
 */
package nl.elletec.buienradar.ui.settings.account.photos.edit.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.MyAccountPhotoVideoEditView
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.main.MainNavigationViewModel
import nl.elletec.buienradar.ui.search.SearchResultViewModel
import nl.elletec.buienradar.ui.settings.account.photos.edit.screen.AccountPhotoEditCompose
import nl.elletec.buienradar.ui.settings.account.photos.edit.viewmodel.AccountPhotoEditViewModel
import org.threeten.bp.LocalDateTime

@AndroidEntryPoint
class AccountPhotoEditFragment : Hilt_AccountPhotoEditFragment() {

    /**
     * Scoped to this fragment, unlike the three below, which are shared at activity scope with
     * other screens.
     */
    private val viewModel: AccountPhotoEditViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val navigationViewModel: MainNavigationViewModel by activityViewModels()
    private val searchViewModel: SearchResultViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = contentView {
        BRTheme {
            AccountPhotoEditCompose(
                accountPhotoEditViewModel = viewModel,
                onLocationClick = { navigationViewModel.openLocationSearch(true) },
                onDateClick = ::showDatePicker,
                onBackPressClick = { findNavController().popBackStack() },
                onSuccess = { navigateSafe(R.id.settingsAccountPhotoEditFragment_to_settingsFragment) }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs every time the view is torn down, not only when the fragment is finished.
        viewModel.updateScreenInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed with the view and is not added
        // twice when the view is recreated.
        searchViewModel.oneTimeSearchLocationResult.observeNonNull(viewLifecycleOwner, viewModel::updateLocation)
        analyticsViewModel.trackEvent(MyAccountPhotoVideoEditView())
    }

    private fun showDatePicker(currentDate: LocalDateTime?) {
        // With no current date, the picker opens on today.
        val date = currentDate ?: LocalDateTime.now()
        // DatePicker months are zero-based, LocalDateTime months one-based
        val dialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                viewModel.updateDate(LocalDateTime.of(year, month + 1, dayOfMonth, 0, 0))
            },
            date.year,
            date.monthValue - 1,
            date.dayOfMonth
        ).apply {
            // Stops the user from picking any date after now.
            datePicker.maxDate = System.currentTimeMillis()
        }

        dialog.show()
    }
}
