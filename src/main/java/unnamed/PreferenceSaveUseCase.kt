/*
 * Tracks an analytics event with a context built from the network-allowed setting and the current
 * connectivity. The fetched snapshot is cast to TrackingContext, so any other type throws
 * ClassCastException.
 */
package unnamed

class PreferenceSaveUseCase(
    private val store: AnalyticsDispatcher,
    private val settings: AppSettings,
    private val networkMonitor: ConnectivityChecker,
    private val processor: WeatherFetcher
) {
    suspend fun saveResult(event: AnalyticsEvent) {
        val allowed = settings.isNetworkAllowed()
        val connected = networkMonitor.connectivity.isConnected()
        val context = processor.fetchSnapshot(allowed, connected)

        store.trackEvent(event, context as TrackingContext)
    }
}
