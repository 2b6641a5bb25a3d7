/*
 * Reports whether the user is logged in by comparing the authentication service's current
 * state-flow value with AUTHENTICATED, without collecting the flow.
 */
package nl.elletec.buienradar.domain.account.login.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.account.login.AuthenticationService
import nl.elletec.buienradar.domain.account.login.AuthenticationStateType

class IsLoggedIn @Inject constructor(private val authenticationService: AuthenticationService) {

    operator fun invoke(): Boolean {
        return authenticationService.authenticationStateFlow.value == AuthenticationStateType.AUTHENTICATED
    }
}
