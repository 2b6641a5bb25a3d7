/*
 * Declares the login contract. It starts sign-in, registration and end-session flows through an
 * activity result launcher, handles the returned intent, logs out, and reads the user's info and
 * ID. The current state is published as a StateFlow.
 */
package nl.elletec.buienradar.domain.account.login

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import kotlinx.coroutines.flow.StateFlow

import nl.elletec.buienradar.domain.account.AccountSubscriptionStatus
import nl.elletec.buienradar.domain.utils.common.TResult

interface AuthenticationService {
    var accountDetails: AccountSubscriptionStatus?
    suspend fun performAuthenticationRequest(
        activityResultLauncher: ActivityResultLauncher<Intent>,
        isRegistration: Boolean
    ): Boolean
    suspend fun performTokenAuthRequest()
    suspend fun performEndSessionRequest(activityResultLauncher: ActivityResultLauncher<Intent>)
    suspend fun performLogout()
    suspend fun getAuthenticatedURL(returnUrl: String): String?

    suspend fun evaluateAuthenticationResponse(intent: Intent?)

    /**
     * The result is nullable, and a non-null TResult may also carry a failure.
     */
    suspend fun getAccountUserInfo(): TResult<AccountUserInfo>?
    suspend fun getAccountUserID(): String?
    val storedUserId: String?

    val authenticationStateFlow: StateFlow<AuthenticationStateType>
}
