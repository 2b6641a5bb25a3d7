/*
 * Runs one of three suspend branches chosen by caseIndex: 0 initializes the host, 1 requests a
 * location update and then collects conflated store updates, and any other value returns a cached
 * LoadedResult or prepares and loads a fresh one.
 */
package unnamed

import kotlinx.coroutines.flow.conflate

private class PayOrOkLambda(private val caseIndex: Int, private val host: PayOrOkHost) {
    suspend fun invokeSuspend(): Any? {
        when (caseIndex) {
            0 -> {
                host.initialize()
                return Unit
            }
            1 -> {
                host.locationService.locationClient.requestUpdate()
                host.store().updates().conflate().collect(StateCollector(host, 2))
                return Unit
            }
            else -> {
                val cache = host.cache
                if (cache.current() is LoadedResult) {
                    return cache.current()
                }
                try {
                    host.prepare()
                } catch (e: Throwable) {
                    // A failure in prepare is returned as a FailedResult with code -1 instead of
                    // being thrown.
                    return FailedResult(-1, e)
                }
                return host.load(false)
            }
        }
    }
}
