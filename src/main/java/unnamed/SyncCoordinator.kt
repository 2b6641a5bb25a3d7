/*
 * Calls logOut on the data source, then trackLoginState with null and false.
 */
package unnamed

class SyncCoordinator(val dataSource: OidcAuthManager, val reporter: AnalyticsDispatcher, variant: Int) {
    suspend fun runSync() {
        dataSource.logOut()

        reporter.trackLoginState(null, false)
    }
}
