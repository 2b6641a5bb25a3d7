/*
 * Picks the radar list for a region from remote configuration, using the watch or phone config
 * according to the device check. A failed config read is returned unchanged. On success, the list
 * that matches the given Locality is wrapped as a success. Any exception thrown along the way
 * becomes a failure instead of propagating.
 */
package nl.elletec.buienradar.domain.radar.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.domain.remoteconfig.model.FirebaseRadars
import nl.elletec.buienradar.domain.screen.usecases.IsWatch
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.radargraph.domain.radar.enums.Radar

class GetAvailableRadars @Inject constructor(
    private val toggleConfig: ToggleConfig,
    private val isWatch: IsWatch
) {
    operator fun invoke(locality: Locality): TResult<List<Radar>> {
        return try {
            // The early return in each branch passes a config Failure straight out as the method's
            // result, so the locality lookup is skipped.
            val config: FirebaseRadars = if (isWatch()) {
                when (val result = toggleConfig.getAvailableRadarsWatch) {
                    is TResult.Failure -> return result
                    is TResult.Success -> result.value
                }
            } else {
                when (val result = toggleConfig.getAvailableRadars) {
                    is TResult.Failure -> return result
                    is TResult.Success -> result.value
                }
            }

            TResult.success(
                when (locality) {
                    Locality.EUROPE -> config.europeRadars
                    Locality.NETHERLANDS -> config.netherlandsRadars
                    Locality.BELGIUM -> config.belgiumRadars
                    Locality.EUROPE_LOCATION -> config.europeLocationRadars
                }
            )
        } catch (e: Exception) {
            TResult.failure(e)
        }
    }
}
