/*
 * Relays login, logout, end-session and authenticated-URL actions from the UI to
 * AuthenticationService, and exposes its authentication state as LiveData. Every action runs in a
 * viewModelScope coroutine, so pending work is cancelled when the ViewModel is cleared. Callers
 * pass in their own ActivityResultLauncher or Activity, and the service uses them to start the
 * external flows.
 */
package nl.elletec.buienradar.ui.settings.account.login

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.account.login.AuthenticationService
import nl.elletec.buienradar.domain.account.login.AuthenticationStateType
import nl.elletec.buienradar.domain.account.subscription.usecases.PerformAccountSubscriptionSync
import nl.elletec.buienradar.extensions.openUrlSafely

@HiltViewModel
class AuthenticationViewModel @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val performAccountSubscriptionSync: PerformAccountSubscriptionSync,
) : ViewModel() {

    fun evaluateAuthenticationResponse(intent: Intent?) {
        viewModelScope.launch {
            authenticationService.evaluateAuthenticationResponse(intent)
        }
    }

    /**
     * asLiveData starts collecting the service flow when the first observer becomes active and
     * stops a short timeout after the last one leaves.
     */
    val authState: LiveData<AuthenticationStateType> = authenticationService.authenticationStateFlow.asLiveData()

    fun logout() {
        viewModelScope.launch {
            authenticationService.performLogout()
        }
    }

    /**
     * force is passed through unchanged and defaults to false.
     */
    fun startAuthentication(activityResultLauncher: ActivityResultLauncher<Intent>, force: Boolean = false) {
        viewModelScope.launch {
            authenticationService.performAuthenticationRequest(activityResultLauncher, force)
        }
    }

    fun openAuthenticatedURL(activity: Activity?, returnUrl: String) {
        viewModelScope.launch {
            // The activity is used only after this suspending call returns, so it is held across
            // the suspension and may already be null.
            val authenticatedUrl = authenticationService.getAuthenticatedURL(returnUrl)
            activity.openUrlSafely(authenticatedUrl)
        }
    }

    fun performEndSessionRequest(activityResultLauncher: ActivityResultLauncher<Intent>) {
        viewModelScope.launch {
            authenticationService.performEndSessionRequest(activityResultLauncher)
        }
    }

    fun performSyncIfLoggedIn(authenticationStateType: AuthenticationStateType) {
        viewModelScope.launch {
            // Every other state skips the sync. For example, LOGGED_OUT launches a coroutine that
            // does nothing.
            if (authenticationStateType == AuthenticationStateType.AUTHENTICATED) {
                performAccountSubscriptionSync()
            }
        }
    }
}
