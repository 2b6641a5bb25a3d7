/*
 * Shows the account's photos as a Compose screen hosted in a fragment, and closes it by popping
 * the navigation back stack, either from the screen's trailing callback or when authentication
 * reports a logout.
 */
package nl.elletec.buienradar.ui.settings.account.photos.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.domain.account.login.AuthenticationStateType
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.contentView
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.ui.settings.account.login.AuthenticationViewModel
import nl.elletec.buienradar.ui.settings.account.photos.screen.AccountPhotosCompose
import nl.elletec.buienradar.ui.settings.account.photos.viewmodel.AccountPhotosViewModel

@AndroidEntryPoint
class AccountPhotosFragment : Hilt_AccountPhotosFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return contentView {
            BRTheme {
                // Selecting a photo does nothing on this screen
                AccountPhotosCompose(photosViewModel, {}) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    private val photosViewModel: AccountPhotosViewModel by viewModels()
    /**
     * Scoped to the activity rather than this fragment, so other fragments of the activity share
     * the same authentication state and a logout made there reaches this screen.
     */
    private val authViewModel: AuthenticationViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // navigation is only attempted while the view exists.
        authViewModel.authState.observeNonNull(viewLifecycleOwner) {
            if (it == AuthenticationStateType.LOGGED_OUT) {
                findNavController().popBackStack()
            }
        }
    }
}
