package nl.elletec.buienradar.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.account.login.AuthenticationService

/**
 * Watches the whole process: each time the app comes to the foreground the stored sign-in is
 * refreshed, or dropped when it can no longer be refreshed.
 */
class AppLifecycleObserver @Inject constructor(
    private val authenticationService: AuthenticationService
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            authenticationService.performTokenAuthRequest()
        }
    }
}
