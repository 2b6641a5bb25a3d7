/*
 * Copies experiment id, variant id and active flag from the domain experiment info into the data
 * entity, returning null when no info is given.
 */
package nl.elletec.buienradar.data.components.analytics.mappers

import javax.inject.Inject
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowExperimentEntity
import nl.elletec.buienradar.domain.analytics.models.SnowPlowExperimentInfo

class SnowPlowExperimentEntityMapper @Inject constructor() {

    fun map(
        entity: SnowPlowExperimentInfo?
    ): SnowPlowExperimentEntity? =
        entity?.let {
            SnowPlowExperimentEntity(
                experimentId = it.experimentId,
                variantId = it.variantId,
                isActive = it.isActive
            )
        }

}
