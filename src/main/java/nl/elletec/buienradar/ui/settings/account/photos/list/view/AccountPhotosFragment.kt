/*
 * Hosts the Compose screen that lists the account's photos and videos. The screen gets the photo
 * view model plus three navigation callbacks: open an item's details, add a new photo, and go
 * back. Once the view exists, the fragment logs a list-view analytics event. It then listens for a
 * fragment result that carries an item position and passes it to the view model, which removes
 * that item.
 */
package nl.elletec.buienradar.ui.settings.account.photos.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo
import nl.elletec.buienradar.domain.analytics.models.MyAccountPhotoVideoListView
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.settings.account.photos.list.screen.AccountPhotosCompose
import nl.elletec.buienradar.ui.settings.account.photos.list.viewmodel.AccountPhotosViewModel

@AndroidEntryPoint
class AccountPhotosFragment : Hilt_AccountPhotosFragment() {

    /**
     * Scoped to this fragment, so list state survives configuration changes but not leaving the
     * screen, while the analytics view model is shared across the activity.
     */
    private val photosViewModel by viewModels<AccountPhotosViewModel>()
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = contentView {
        BRTheme {
            AccountPhotosCompose(
                photosViewModel,
                ::navigateToPhotoDetails,
                ::navigateToAddPhoto,
                ::navigateBack
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back after the view was destroyed logs the event
        // again.
        analyticsViewModel.trackEvent(MyAccountPhotoVideoListView())
        // The detail screen reports the position of a removed item under this key
        setFragmentResultListener(ACCOUNT_PHOTO_LIST_RESULT, ::handleItemRemoved)
    }

    private fun handleItemRemoved(requestKey: String, bundle: Bundle) {
        // The position is read under the "DATA" key, and getInt yields 0 when that key is absent.
        photosViewModel.removeItemAndUpdate(bundle.getInt("DATA"))
    }

    private fun navigateToPhotoDetails(it: AccountUserPhotoVideo) {
        // The item travels under "userPhoto", and bundleOf throws unless its type is one a Bundle
        // can hold, such as Parcelable or Serializable.
        navigateSafe(
            R.id.action_settingsAccountPhotosFragment_to_settingsAccountPhotoDetailsFragment,
            bundleOf("userPhoto" to it)
        )
    }

    private fun navigateToAddPhoto() =
        navigateSafe(R.id.action_settingsAccountPhotosFragment_to_settingsAccountPhotoAddFragment)

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    companion object {
        /**
         * Senders must use this string value, not the constant's name, or the listener registered
         * in onViewCreated never fires.
         */
        const val ACCOUNT_PHOTO_LIST_RESULT = "ACCOUNT_DETAIL_RESULT"
    }
}
