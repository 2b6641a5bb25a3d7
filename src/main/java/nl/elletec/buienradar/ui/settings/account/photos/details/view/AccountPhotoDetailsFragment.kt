/*
 * Draws the photo details screen in Compose and switches its body on the view model's state: a
 * spinner while loading, an error with no retry, or the photo's text with edit and delete buttons.
 * The edit button navigates to the edit screen with the photo, and the delete button only asks the
 * view model. When the state becomes Close, the photo id goes back to the list as a fragment
 * result and the screen leaves.
 */
package nl.elletec.buienradar.ui.settings.account.photos.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.GeneralAppBar
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.SecondaryButton
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.ui.settings.account.photos.details.binding.AccountPhotoDetailsUiState
import nl.elletec.buienradar.ui.settings.account.photos.details.viewmodel.AccountPhotoDetailsViewModel
import nl.elletec.buienradar.ui.settings.account.photos.list.view.AccountPhotosFragment

/**
 * One of the user's own photos, with its title, description and categories; it can be edited or
 * deleted. A deleted photo is reported to the photo list, which then drops it.
 */
@AndroidEntryPoint
class AccountPhotoDetailsFragment : Hilt_AccountPhotoDetailsFragment() {

    /**
     * Scoped to this fragment, so the state outlives configuration changes and ends with the
     * fragment.
     */
    private val viewModel by viewModels<AccountPhotoDetailsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        contentView {
            BRTheme {
                Column {
                    GeneralAppBar(title = stringResource(R.string.my_account_photo_details_title_label)) {
                        findNavController().popBackStack()
                    }
                    // Until the LiveData delivers, the Loading initial value shows the spinner;
                    // each new value recomposes this branch.
                    when (val state = viewModel.photoVideoDetails.observeAsState(AccountPhotoDetailsUiState.Loading).value) {
                        AccountPhotoDetailsUiState.Loading -> LoadingScreen()
                        // Without a retry button, the back arrow is the only way out.
                        AccountPhotoDetailsUiState.Error -> ErrorScreen(showRetry = false)
                        is AccountPhotoDetailsUiState.Close -> LaunchedEffect(state.id) { close(state.id) }
                        is AccountPhotoDetailsUiState.ShowUI -> Column(Modifier.padding(BRTheme.dimens.small)) {
                            // A missing title shows as an empty heading.
                            TextH3(text = state.photoVideo.title.orEmpty())
                            TextRegularBody(text = state.photoVideo.description)
                            // The list holds string resource ids, resolved and joined with the
                            // default ", " separator: two categories give "first, second", and an
                            // empty list gives an empty line.
                            TextRegularBody(text = state.categoryList.joinToString { getString(it) })
                            PrimaryButton(text = stringResource(R.string.my_account_photo_details_edit_label)) {
                                navigateSafe(
                                    AccountPhotoDetailsFragmentDirections
                                        .actionSettingsAccountPhotoDetailsFragmentToSettingsAccountPhotoEditFragment(state.photoVideo)
                                )
                            }
                            SecondaryButton(text = stringResource(R.string.my_account_photo_details_delete_label)) {
                                // The screen stays open here; it closes only once the state turns
                                // to Close.
                                viewModel.deletePhoto(state.photoVideo.id)
                            }
                        }
                    }
                }
            }
        }

    /**
     * Runs from a LaunchedEffect keyed on the id, so one Close state triggers it once rather than
     * on every recomposition.
     */
    private fun close(photoId: Int) {
        // The photo list must listen under the same result key and read the "DATA" entry.
        setFragmentResult(AccountPhotosFragment.ACCOUNT_PHOTO_LIST_RESULT, bundleOf("DATA" to photoId))
        findNavController().popBackStack()
    }
}
