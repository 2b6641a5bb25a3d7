/*
 * Reports whether the account is on a trial, using the same cache-or-fetch path as the account
 * subscription check. Details are fetched only when the user is logged in and none are cached. A
 * null isTrial, a failed fetch or missing details all give false.
 */
package nl.elletec.buienradar.domain.account.subscription.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.account.login.AuthenticationService
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn
import nl.elletec.buienradar.domain.account.login.usecases.UpdateAccountDetails

class IsUserOnTrial @Inject constructor(
    private val isLoggedIn: IsLoggedIn,
    private val authenticationService: AuthenticationService,
    private val updateAccountDetails: UpdateAccountDetails,
) {

    suspend operator fun invoke(): Boolean {
        return if (isLoggedIn() && authenticationService.accountDetails == null) {
            updateAccountDetails()?.let { account ->
                account.isTrial ?: false
            } ?: false
        } else {
            authenticationService.accountDetails?.let { account ->
                account.isTrial ?: false
            } ?: false
        }
    }
}
