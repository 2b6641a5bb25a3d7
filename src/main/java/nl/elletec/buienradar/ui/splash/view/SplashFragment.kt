/*
 * Shows the splash screen's Compose content and then drives what follows from two sources: the
 * splash view model's UI states and the activity-scoped authentication state. Once the
 * authentication state is anything other than UNDEFINED, the fragment asks the splash view model
 * to initialise, passing the activity and its version code. The states the view model emits then
 * navigate to onboarding, main or pay-or-ok, show the update dialog, or show the no-internet
 * dialog. Dismissing the no-internet dialog starts initialisation again.
 */
package nl.elletec.buienradar.ui.splash.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.login.AuthenticationStateType
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.extensions.getVersionCode
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.navigateToPlayStoreDetails
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.observeNullable
import nl.elletec.buienradar.ui.main.dialog.MainFragmentNoInternetDialog
import nl.elletec.buienradar.ui.settings.account.login.AuthenticationViewModel
import nl.elletec.buienradar.ui.splash.dialog.SplashAppUpdateDialog
import nl.elletec.buienradar.ui.splash.screen.SplashCompose
import nl.elletec.buienradar.ui.splash.viewmodel.SplashNavigation
import nl.elletec.buienradar.ui.splash.viewmodel.SplashUiState
import nl.elletec.buienradar.ui.splash.viewmodel.SplashViewModel

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    private val viewModel: SplashViewModel by viewModels()
    /**
     * Scoped to the activity, so this fragment observes the same authentication state instance as
     * other fragments of that activity.
     */
    private val authViewModel: AuthenticationViewModel by activityViewModels()

    /**
     * Built lazily on the first update state and reused afterwards, so the listeners are attached
     * only once.
     */
    private var updateDialogBuilder: SplashAppUpdateDialog.Builder? = null

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return contentView(
            setupContent = {
                SplashCompose()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
    }

    // endregion

    // region Private methods

    private fun navigateToPlayStore() {
        // Does nothing while the fragment is not attached to an activity.
        activity?.let { activity ->
            navigateToPlayStoreDetails(activity.packageName)
        }
    }

    private fun onUpdateDialogDismissed() {
        viewModel.onUpdateDialogDismiss()
    }

    private fun observeViewModels() {
        // Null emissions are dropped before reaching the state handler.
        viewModel.uiObservable.observeNullable(viewLifecycleOwner) { it?.let(::handleUiObservable) }
        // An authentication emission is what starts initialisation, so no splash UI state follows
        // until one arrives.
        authViewModel.authState.observeNonNull(viewLifecycleOwner, ::handleAuthState)
    }

    private fun showNoInternetDialog() {
        MainFragmentNoInternetDialog.Builder(childFragmentManager)
            .setOnDismissed {
                // Retries by calling initScreen again; another NoInternet state would show a new
                // dialog, repeating the cycle.
                retryInitScreen()
            }
            .show()
    }

    private fun retryInitScreen() {
        // Uses the same initScreen call as handleAuthState, so a retry behaves like the first
        // initialisation.
        activity?.let { activity ->
            viewModel.initScreen(
                activity = activity,
                versionCode = activity.getVersionCode()
            )
        }
    }

    private fun handleUiObservable(state: SplashUiState) {
        when (state) {
            is SplashUiState.NavigateForward -> navigate(state.splashNavigation)
            is SplashUiState.ShowUpdateDialog -> showUpdateDialog(state.isBlockingDialog)
            is SplashUiState.NoInternet -> showNoInternetDialog()
        }
    }

    private fun navigate(splashNavigation: SplashNavigation) {
        when (splashNavigation) {
            SplashNavigation.ONBOARDING -> navigateSafe(R.id.action_splashFragment_to_onboardingFragment)
            SplashNavigation.CONTINUE -> navigateSafe(R.id.action_splashFragment_to_mainFragment)
            SplashNavigation.PAY_OR_OK -> navigateSafe(R.id.action_splashFragment_to_payOrOkFragment)
        }
    }

    private fun handleAuthState(authenticationStateType: AuthenticationStateType) {
        // UNDEFINED is skipped, while every other emitted value calls initScreen again.
        if (authenticationStateType != AuthenticationStateType.UNDEFINED) {
            activity?.let { activity ->
                viewModel.initScreen(
                    activity = activity,
                    versionCode = activity.getVersionCode()
                )
            }
        }
    }

    private fun showUpdateDialog(isBlockingDialog: Boolean) {
        // Checks for an existing builder so a second ShowUpdateDialog state reuses it instead of
        // creating another.
        if (updateDialogBuilder == null) {
            updateDialogBuilder = SplashAppUpdateDialog.Builder(childFragmentManager).apply {
                setOnContinueClickListener { navigateToPlayStore() }
                setOnDismissed { onUpdateDialogDismissed() }
            }
        }
        // The blocking flag comes from each state, so the reused builder can show a blocking or
        // non-blocking dialog.
        updateDialogBuilder?.show(isBlockingDialog)
    }

    // endregion
}
