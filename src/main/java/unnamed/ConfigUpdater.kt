/*
 * Keeps the latest CachedConfig from the fetcher's data flow in an atomic reference, filled by a
 * collector launched at construction on the background dispatcher. getCachedConfig blocks on the
 * flow's first value only while nothing has been stored, and isStale checks the stored fetch time
 * against the max age using the time source.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class ConfigUpdater(
    backgroundDispatcher: CoroutineContext,
    private val timeSource: TimeSource,
    private val fetcher: ConfigFetcher,
) {
    private val cachedConfig: AtomicReference<CachedConfig> = AtomicReference<CachedConfig>()
    suspend fun fetchConfig(config: CachedConfig) {
        try {
            // Only IOException is logged and swallowed; any other exception reaches the caller.
            fetcher.fetch { config }
        } catch (e: IOException) {
            Log.w("FirebaseSessions", "Failed to update config values: $e")
        }
    }

    fun getCachedConfig(): CachedConfig {
        if (this.cachedConfig.get() == null) {
            // runBlocking holds the calling thread until the flow emits its first value.
            val config = runBlocking {
                fetcher.data.first()
            }
            // Keeps a value the background collector may have stored meanwhile.
            this.cachedConfig.compareAndSet(null, config)
        }
        return this.cachedConfig.get()
    }

    fun isStale(): Boolean {
        val lastFetchedTime = getCachedConfig().lastFetchTime
        val maxAgeSec = getCachedConfig().maxAge
        // A config missing either value always counts as stale.
        if (lastFetchedTime == null || maxAgeSec == null) return true
        val currentTime = timeSource.current()
        val ageSec = currentTime.seconds - lastFetchedTime
        // Fetched at 100 s with max age 60 s, a current time of 160 s gives age 60, so the config
        // is stale.
        return ageSec >= maxAgeSec
    }

    init {
        CoroutineScope(backgroundDispatcher).launch {
            fetcher.data.collect { cachedConfig.set(it) }
        }
    }
}
