/*
 * Finds one remote-config experiment by its functionality id. A Failure result, a null experiments
 * list or no matching entry all return null. When several experiments share the id, the first one
 * in list order is returned.
 */
package nl.elletec.buienradar.domain.analytics.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.analytics.models.SnowPlowFirebaseExperimentInfo
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.domain.utils.common.TResult

class GetAvailableFirebaseExperimentById @Inject constructor(
    private val toggleConfig: ToggleConfig
) {
    operator fun invoke(id: String): SnowPlowFirebaseExperimentInfo? {
        return when  (val result = toggleConfig.getAvailableExperiments) {
            is TResult.Failure -> null
            is TResult.Success -> {
                result.value.experiments?.firstOrNull {
                    it.functionalityId == id
                }
            }
        }
    }
}
