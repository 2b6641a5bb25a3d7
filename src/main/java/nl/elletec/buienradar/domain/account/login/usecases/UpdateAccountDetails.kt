/*
 * Fetches the account subscription status from the repository in an IO-dispatched coroutine and
 * stores the result on the authentication service's accountDetails. It also returns the result to
 * the suspended caller, or null on failure. The caller stays suspended until the launched
 * coroutine resumes it.
 */
package nl.elletec.buienradar.domain.account.login.usecases

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import nl.elletec.buienradar.domain.account.AccountRepository
import nl.elletec.buienradar.domain.account.AccountSubscriptionStatus
import nl.elletec.buienradar.domain.account.login.AuthenticationService
import nl.elletec.buienradar.domain.extensions.safeResume
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess

class UpdateAccountDetails @Inject constructor(
    private val accountRepository: AccountRepository,
    private val authenticationService: AuthenticationService,
) {
    /**
     * SupervisorJob keeps one failed fetch from cancelling the shared scope, so later invocations
     * can still launch.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend operator fun invoke(): AccountSubscriptionStatus? {
        return suspendCancellableCoroutine { continuation ->
            coroutineScope.launch {
                accountRepository
                    .getAccountSubscriptionStatus()
                    .onSuccess {
                        authenticationService.accountDetails = it
                        continuation.safeResume(it)
                    }
                    .onFailure {
                        // Clearing the cache on failure leaves accountDetails null, so callers
                        // that test for null will try the fetch again next time.
                        authenticationService.accountDetails = null
                        continuation.safeResume(null)
                    }
            }
        }
    }
}
