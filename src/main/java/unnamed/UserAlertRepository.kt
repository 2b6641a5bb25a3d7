/*
 * Fetches a user's alerts from a remote API, maps the responses through two mappers into Alert2
 * objects, and keeps the last loaded list in memory. Reads go through loadAlerts, which serves the
 * cached list until a successful delete or update marks it stale. findAlertById loads only when
 * nothing is cached, then searches the list. Each remote call first needs a user id and returns a
 * failure with code 3 when none is available.
 */
package unnamed

import android.content.Context

/**
 * A repository to retrieve, update, and remove [Alert2]s.
 */
class UserAlertRepository(
    context: Context,
    private val alertsApi: AlertRepository,
    private val alertMapper: MediaUtils,
    private val alertEntityMapper: AlertSchedulerAdapter,
    private val alertLocalSource: AlertLocalSource,
    private val configProvider: SwrveTracker,
    private val dispatcherProvider: DispatcherProvider2,
    private val consentGateway: DefaultLocationProvider
) {
    
    private val notificationHelper = NotificationHelper(context)
    /**
     * Holds the last fully mapped list and stays null until the first successful load.
     */
    private var cachedAlerts: ArrayList<Alert2>? = null
    /**
     * Starts true so the first load always calls the API.
     */
    private var cacheStale = true

    suspend fun deleteAlert(alert: Alert2): Result {
        // An alert without an id fails before any user id lookup or API call.
        val alertId = alert.alertId ?: return Result.Failure(NullPointerException("Trying to delete an alert without an ID"))
        val userId = configProvider.getUserId() ?: return Result.Failure(CodedException(3))
        
        val response = Result.withResult { alertsApi.deleteAlert(userId, alertId) }
        
        val result = when (response) {
            is Result.Failure -> response
            is Result.Success -> {
                val mapped = alertMapper.toResultFromResponse(response.value)
                // Only a successful mapping marks the cache stale, so the next loadAlerts
                // refetches; the cached list itself is not edited.
                if (mapped is Result.Success) cacheStale = true
                mapped
            }
        }
        return result
    }

    /**
     * Finds an [Alert2] by its [id].
     */
    suspend fun findAlertById(id: String): Result {
        // A cached list is searched as is, whatever the stale flag says.
        if (cachedAlerts == null) {
            when (val loadResult = loadAlerts()) {
                is Result.Failure -> return loadResult
                is Result.Success -> {
                }
            }
        }
        // The !! holds because either the list was already non-null or loadAlerts succeeded, and
        // that path sets it.
        val match = cachedAlerts!!.firstOrNull { it.alertId == id }
        return if (match != null) {
            Result.Success(match)
        } else {
            Result.Failure(CodedException(2))
        }
    }

    /**
     * Loads a list of all stored [Alert2]s.
     */
    suspend fun loadAlerts(): Result {
        // Both checks are needed: a non-null list marked stale is fetched again.
        if (!cacheStale && cachedAlerts != null) {
            return Result.Success(cachedAlerts!!)
        }
        
        val userId = configProvider.getUserId() ?: return Result.Failure(CodedException(3))
        
        val response = Result.withResult { alertsApi.getAlerts(userId) }
        
        when (response) {
            is Result.Failure -> return response
            is Result.Success -> {
                val entitiesResult = alertMapper.toResultFromResponse(response.value)
                when (entitiesResult) {
                    is Result.Failure -> return entitiesResult
                    is Result.Success -> {
                        val entities = entitiesResult.value
                        val alerts = arrayListOf<Alert2>()
                        // Mapping stops at the first failing entity and returns that failure,
                        // leaving the old cache and flag unchanged.
                        for (entity in entities) {
                            val alertResult = alertEntityMapper.mapAlert2(entity)
                            when (alertResult) {
                                is Result.Failure -> return alertResult
                                is Result.Success -> alerts.add(alertResult.value)
                            }
                        }
                        // The cache changes only here, after every entity maps; for example, three
                        // mapped entities give a three-item cache that later calls reuse without
                        // the API.
                        cachedAlerts = alerts
                        cacheStale = false
                        return Result.Success(alerts)
                    }
                }
            }
        }
    }

    /**
     * Updates the provided [Alert2].
     */
    suspend fun updateAlert(alert: Alert2): Result {
        // Unlike deleteAlert, the alert's id is not checked before sending.
        val userId = configProvider.getUserId() ?: return Result.Failure(CodedException(3))
        
        val response = Result.withResult { alertsApi.updateAlert(userId, alert) }
        
        val result = when (response) {
            is Result.Failure -> response
            is Result.Success -> {
                val mapped = alertMapper.toResultFromResponse(response.value)
                if (mapped is Result.Success) cacheStale = true
                mapped
            }
        }
        return result
    }
}
