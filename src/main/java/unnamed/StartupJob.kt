package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of two jobs for [host]: index 0 collects its events without ever returning,
 * any other index loads once through the host's loader.
 */
public class StartupJob(public val host: JobHost, public val index: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (index) {
            0 -> host.eventSource.events.collectWith(EventCollector(host, 7))
            else -> (host.loader.delegate as SuspendLoader).load()
        }
}
