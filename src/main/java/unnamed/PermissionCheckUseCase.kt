/*
 * Fetches a token, passes it to checkSyncStatus and then navigates, but only when three guards
 * pass in order: connected, service not active, and a successful session check.
 */
package unnamed

class PermissionCheckUseCase(
        val locationPermissionChecker: TokenRefresher,
        val serviceStatusChecker: ServiceStatusChecker,
        val preferenceStore: AccountPhotoRepository,
        val tokenSource: PlusResponseStore,
        val navigator: ItemRepository,
        val connectivityChecker: GdprChecker
) {

    suspend fun checkAndUpdate() {
        if (!connectivityChecker.isConnected()) return
        if (serviceStatusChecker.isActive()) return
        if (!locationPermissionChecker.checkSession()) return

        val token = tokenSource.source.fetchToken()
        preferenceStore.checkSyncStatus(token)
        navigator.navigate()
    }
}
