/*
 * Keeps a user's alerts in sync with a remote user API. Each request uses the notification
 * service's user ID, and the call fails with NoConsentException when there is none. Reads go
 * through getAlerts, which returns the in-memory list while it is fresh; otherwise it fetches,
 * maps the response, converts each entity into an Alert and stores the result. Deletes and upserts
 * mark the cache stale before anything else, so even a rejected or failed write sends the next
 * getAlerts call back to the network. Every API call runs inside safeRunAsync, so a thrown error
 * comes back as a TResult failure.
 */
package nl.elletec.buienradar.data.components.alerts

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.alerts.mappers.UserAlertEntityMapper
import nl.elletec.buienradar.data.components.alerts.mappers.UserAlertMapper
import nl.elletec.buienradar.data.components.alerts.models.UserAlertEntity
import nl.elletec.buienradar.data.components.notifications.NotificationService
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.repository.AlertRepository
import nl.elletec.buienradar.domain.location.usecases.GetLocation
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.safeRunAsync

@Singleton
class UserAlertDataRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val api: UserAlertApi,
    private val responseMapper: ResponseMapper,
    private val alertMapper: UserAlertMapper,
    private val alertEntityMapper: UserAlertEntityMapper,
    private val notificationService: NotificationService,
    private val preferenceService: PreferenceService,
    private val getLocation: GetLocation,
) : AlertRepository {
    private val notificationManager = NotificationManagerCompat.from(context)

    // Alerts from the last successful fetch; marked stale on each write so the next read hits the network again.
    private var cachedAlerts: List<Alert>? = null
    /**
     * Starts true, so the first getAlerts call always fetches.
     */
    private var cacheStale: Boolean = true

    private fun currentUserId(): String? = notificationService.userId

    override suspend fun deleteAlert(alert: Alert): TResult<Unit> {
        cacheStale = true
        val alertId = alert.id ?: return TResult.failure(NullPointerException("Trying to delete an alert without an ID"))
        val userId = currentUserId() ?: return TResult.failure(NoConsentException())
        // A thrown error returns the Failure itself; a received response is handed to
        // responseMapper, whose result becomes this method's result.
        val response = when (val result = TResult.safeRunAsync { api.deleteAlert(userId, alertId) }) {
            is TResult.Failure -> return result
            is TResult.Success -> result.value
        }
        return responseMapper.map(response)
    }

    override suspend fun getAlertItem(alertId: String): TResult<Alert> {
        // Uses the cached list when there is one, even if stale; fetches otherwise.
        val allAlerts = cachedAlerts ?: when (val result = getAlerts()) {
            is TResult.Failure -> return result
            is TResult.Success -> result.value
        }
        // Only the first alert with a matching id is returned; a missing id gives
        // NoAlertFoundException without a refetch, even when the cached list is stale.
        return allAlerts.firstOrNull { it.id == alertId }
            ?.let { TResult.success(it) }
            ?: TResult.failure(NoAlertFoundException())
    }

    override suspend fun getAlerts(): TResult<List<Alert>> {
        // Reuses the cache only when it is both non-null and fresh; anything else falls through to
        // a fetch.
        if (!cacheStale) {
            cachedAlerts?.let { return TResult.success(it) }
        }
        val userId = currentUserId() ?: return TResult.failure(NoConsentException())
        val response = when (val result = TResult.safeRunAsync { api.getUserAlerts(userId) }) {
            is TResult.Failure -> return result
            is TResult.Success -> result.value
        }
        val entities = when (val result = responseMapper.map(response)) {
            is TResult.Failure -> return result
            is TResult.Success -> result.value
        }
        // The return inside this lambda leaves getAlerts itself, because map is inline: one entity
        // that fails to convert discards the whole batch and leaves the cache untouched.
        val alerts = entities.map { entity: UserAlertEntity ->
            when (val result = alertMapper.map(entity)) {
                is TResult.Failure -> return result
                is TResult.Success -> result.value
            }
        }
        // Reached only after every step succeeded, so the cache never holds a partly converted
        // list.
        cachedAlerts = alerts
        cacheStale = false
        return TResult.success(alerts)
    }

    override fun getCachedAlertError(): Boolean {
        return preferenceService.hasCachedAlertError()
    }

    /**
     * Ignores the stale flag and returns an empty list if nothing was ever fetched.
     */
    override fun getDirtyAlerts(): List<Alert> = cachedAlerts ?: emptyList()

    override fun hasPushPermission(): Boolean = notificationManager.areNotificationsEnabled()

    override fun setCachedAlertError(hasError: Boolean) {
        preferenceService.setCachedAlertError(hasError)
    }

    override suspend fun upsertAlert(alert: Alert): TResult<Unit> {
        cacheStale = true
        val userId = currentUserId() ?: return TResult.failure(NoConsentException())
        // The location lookup and request mapping also run inside safeRunAsync, so their errors
        // surface as a Failure in the same way as network errors.
        val response = when (val result = TResult.safeRunAsync {
            val location = getLocation()
            val request = alertEntityMapper.map(alert, userId, location)
            api.upsertUserAlert(userId, request)
        }) {
            is TResult.Failure -> return result
            is TResult.Success -> result.value
        }
        return responseMapper.map(response)
    }

}
