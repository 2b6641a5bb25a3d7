package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Builds the tracking context once and keeps it for all later calls. The mutex makes sure that
 * only one context is built at a time.
 */
class WeatherFetcher(
    private val forecastSource: CurrentSituationSummaryLoader,
    private val deviceInfoSource: DeviceInfoSource,
    private val remoteConfig: InfoBadgeChecker,
    private val analyticsTracker: ObjectWrapper,
    private val connectivityChecker: ConnectivityChecker,
) {
    private val weatherTrackedInfo = "exampleportal"
    private val brandShort = "examplebrand"
    private val weatheronline = "examplebrandapp"

    private val apiKeyBr = "YOUR_SITE_ID"
    private val fetchMutex = Mutex()
    private var cachedResult: TrackingContext? = null

    /**
     * Returns the cached tracking context if available, otherwise gathers a new one and caches it.
     */
    suspend fun fetchSnapshot(isTablet: Boolean, isWatch: Boolean): TrackingContext {
        return fetchMutex.withLock {
            // Checked inside the lock, so concurrent callers wait and reuse the first result. Once
            // cached, isTablet and isWatch are ignored.
            cachedResult?.let { return@withLock it }

            val showInfobadge = remoteConfig.shouldShowInfoBadge()
            val isConnected = connectivityChecker.isConnected()

            // Tablet wins when isTablet and isWatch are both true.
            val deviceType = if (isTablet) {
                "tablet"
            } else if (isWatch) {
                "watch"
            } else {
                "phone"
            }
            val osName = "Android"

            val deviceId = analyticsTracker.createSession()
            // If any step here throws, nothing is cached, so the next call gathers everything
            // again.
            val trackingInfo = deviceInfoSource.fetchDeviceId().unwrap()
            val summary = forecastSource.load().unwrap()

            val snapshot = TrackingContext(
                brandShort,
                weatherTrackedInfo,
                showInfobadge,
                false,
                isConnected,
                apiKeyBr,
                deviceId,
                weatheronline,
                deviceType,
                osName,
                trackingInfo,
                summary,
            )
            // Set only after every step succeeded, so a half-built context is never cached.
            cachedResult = snapshot
            snapshot
        }
    }
}
