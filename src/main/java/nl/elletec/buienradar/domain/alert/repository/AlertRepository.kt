/*
 * Declares the alert store the use cases rely on: suspending calls return alerts or outcomes
 * wrapped in TResult, while the permission and cached-error flags are read and written
 * synchronously.
 */
package nl.elletec.buienradar.domain.alert.repository

import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.utils.common.TResult

interface AlertRepository {
    suspend fun getAlerts(): TResult<List<Alert>>
    suspend fun getAlertItem(alertId: String): TResult<Alert>
    suspend fun upsertAlert(userAlert: Alert): TResult<Unit>
    suspend fun deleteAlert(alert: Alert): TResult<Unit>
    fun hasPushPermission(): Boolean
    fun getCachedAlertError(): Boolean
    fun setCachedAlertError(hasError: Boolean)
    fun getDirtyAlerts(): List<Alert>
}
