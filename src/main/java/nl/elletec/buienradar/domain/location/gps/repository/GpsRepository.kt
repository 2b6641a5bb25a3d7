package nl.elletec.buienradar.domain.location.gps.repository

import nl.elletec.buienradar.domain.location.gps.entity.GpsLocation
import nl.elletec.buienradar.domain.utils.common.TResult

/**
 * The device's position and the state of its location permissions and service.
 */
interface GpsRepository {
    /** Starts location updates; fails when no provider is enabled. */
    fun initGps(): TResult<Unit>
    fun closeGps()
    /** The last known position, or null without a fix. */
    suspend fun getGpsLocation(): GpsLocation?
    /** The current position. */
    fun getSingleLatLong(): TResult<nl.elletec.radargraph.domain.location.GpsLocation>
    /** Asks for one fresh position; true when one came. */
    suspend fun requestOneTimeGpsLocation(): Boolean
    fun hasLocationService(): Boolean
    fun hasGpsPermission(): Boolean
    fun hasBackgroundGpsPermission(): Boolean
}
