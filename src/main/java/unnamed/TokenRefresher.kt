/*
 * Keeps the token in the AdConfigProviderImpl store in step with the login state. Three flags stop
 * repeated work. When logged in, checkSession copies the session token once. Otherwise it clears a
 * missing token once, or checks the stored token's status and caches a true answer.
 */
package unnamed

class TokenRefresher(
    private val userManager: PlusResponseStore,
    private val caller: AdConfigProvider,
    val currentLocationRepository: LocalStore,
) {
    private var isEmpty = false
    private var hasFrames = false
    private var loggedOut = false

    suspend fun checkSession(): Boolean {
        if (userManager.isLoggedIn()) {
            // hasFrames marks the token as already copied. Clearing isEmpty lets a later logout
            // clear the store again.
            if (hasFrames) {
                return true
            }
            if (userManager.session.fetchToken() == null) {
                return true
            }
            val token = userManager.session.fetchToken() as String?
            (caller as AdConfigProviderImpl).store.setToken(token)
            hasFrames = true
            isEmpty = false
            return true
        }
        val refreshToken = (caller as AdConfigProviderImpl).store.getToken()
        if (refreshToken == null) {
            if (!isEmpty) {
                (caller as AdConfigProviderImpl).store.setToken(null)
                isEmpty = true
                hasFrames = false
            }
            return false
        }
        // After one true status result, later calls return true without asking again.
        if (loggedOut) {
            return true
        }
        val storedToken = (caller as AdConfigProviderImpl).store.getToken() as String?
        val result = currentLocationRepository.fetchStatus(storedToken)
        return when (result) {
            is Failure2 -> false
            is ValueWrapper3 -> {
                val userIsPremium = result.value as Boolean
                if (userIsPremium) {
                    loggedOut = true
                    true
                } else {
                    loggedOut = false
                    (caller as AdConfigProviderImpl).store.setToken(null)
                    false
                }
            }
        }
    }
}
