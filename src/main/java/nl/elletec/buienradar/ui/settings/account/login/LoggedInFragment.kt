/*
 * Base fragment for screens that require a login. It watches the shared authentication state and
 * removes itself from the back stack once the user is logged out.
 */
package nl.elletec.buienradar.ui.settings.account.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.domain.account.login.AuthenticationStateType
import nl.elletec.buienradar.shared.extensions.observeNonNull

@AndroidEntryPoint
abstract class LoggedInFragment : Hilt_LoggedInFragment() {

    /**
     * activityViewModels shares one instance across the host activity's fragments, so a logout
     * started from another screen reaches this one.
     */
    private val authViewModel: AuthenticationViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner avoids stacking duplicate observers when the view is
        // recreated.
        authViewModel.authState.observeNonNull(viewLifecycleOwner) {
            onAuthStateChanged(it)
        }
    }

    private fun onAuthStateChanged(it: AuthenticationStateType) {
        // Only LOGGED_OUT closes the screen. Any other state leaves it in place.
        if (it == AuthenticationStateType.LOGGED_OUT) {
            findNavController().popBackStack()
        }
    }
}
