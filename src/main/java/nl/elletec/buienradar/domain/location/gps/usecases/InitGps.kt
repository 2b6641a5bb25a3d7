/*
 * A use case that checks the permission through HasGpsPermission before the repository starts
 * updates. The repository then also checks that a location service is enabled.
 */
package nl.elletec.buienradar.domain.location.gps.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository
import nl.elletec.buienradar.domain.permission.gps.exception.NoGpsPermissionException
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission
import nl.elletec.buienradar.domain.utils.common.TResult

class InitGps @Inject constructor(
    private val gpsRepository: GpsRepository,
    private val hasGpsPermission: HasGpsPermission
) {
    /**
     * Fails with NoGpsPermissionException without the permission.
     */
    operator fun invoke(): TResult<Unit> =
        if (hasGpsPermission()) gpsRepository.initGps() else TResult.failure(NoGpsPermissionException())
}
