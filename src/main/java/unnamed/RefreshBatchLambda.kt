/*
 * Builds a refresh snapshot: it seeds a holder from a forced repository fetch, runs queued actions
 * against a shared session, then marks the session done under its lock.
 */
package unnamed

class RefreshBatchLambda(
    val repository: WeatherRepository,
    val request: LocationService
) : suspend () -> Snapshot {

    override suspend fun invoke(): Snapshot {
        val mutex: SessionLock = SimpleSessionLock()
        val forecast = DragState()
        val weather = ValueHolder(0)
        weather.value = repository.fetch(true).value
        val session = RefreshSession(mutex, forecast, weather, repository)
        val weatherSession = request
        // Actions run in list order, and the list is cleared afterwards so they never run twice.
        val actions = weatherSession.pendingActions as List<suspend (RefreshSession) -> Unit>?
        if (actions != null) {
            for (action in actions) {
                action(session)
            }
        }
        weatherSession.pendingActions = null
        mutex.lock()
        try {
            forecast.value = true
        } finally {
            mutex.unlock(null)
        }
        val result = weather.value
        // A null result hashes to 0.
        val hash = result?.hashCode() ?: 0
        val version = repository.versionSource().read()
        return Snapshot(result, hash, version)
    }
}
