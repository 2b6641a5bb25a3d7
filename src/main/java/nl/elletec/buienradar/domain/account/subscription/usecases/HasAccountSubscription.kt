/*
 * Decides whether the account itself holds a subscription by checking for a subscriptionStatus of
 * 1 in the account details. When the user is logged in and no details are cached, it fetches them
 * first. A failed fetch, a logged-out user or missing details all give false.
 */
package nl.elletec.buienradar.domain.account.subscription.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.account.login.AuthenticationService
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn
import nl.elletec.buienradar.domain.account.login.usecases.UpdateAccountDetails

class HasAccountSubscription @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val updateAccountDetails: UpdateAccountDetails,
    private val isLoggedIn: IsLoggedIn,
) {

    suspend operator fun invoke(): Boolean {
        return if (isLoggedIn() && authenticationService.accountDetails == null) {
            updateAccountDetails()?.let { account ->
                return@invoke account.subscriptionStatus == 1
            } ?: false
        } else {
            authenticationService.accountDetails?.let { account ->
                return@invoke account.subscriptionStatus == 1
            } ?: false
        }
    }
}
