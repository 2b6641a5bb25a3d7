/*
 * Activity-bound contract for requesting foreground and background GPS permission, checking
 * whether each was denied, opening location settings and asking for the location service to be
 * enabled.
 */
package nl.elletec.buienradar.domain.permission.gps.repository

import android.app.Activity

interface GpsPermissionRepository {
    suspend fun requestGpsPermission(activity: Activity): Boolean
    suspend fun requestBackgroundGpsPermission(activity: Activity): Boolean?
    fun gpsPermissionDenied(activity: Activity): Boolean
    fun backgroundGpsPermissionDenied(activity: Activity): Boolean
    fun requestGoToLocationSetting(activity: Activity)
    suspend fun requestLocationServiceEnabled(activity: Activity): Boolean?
}
