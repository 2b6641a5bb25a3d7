/*
 * Copies a train disruption entity into the domain TrainDisruption field by field.
 */
package nl.elletec.buienradar.data.components.data.traffic.mapper

import nl.elletec.buienradar.data.components.data.traffic.model.TrainDisruptionEntity
import nl.elletec.buienradar.domain.data.traffic.model.TrainDisruption
import javax.inject.Inject

class TrainDisruptionMapper @Inject constructor() {

    fun map(entity: TrainDisruptionEntity) = TrainDisruption(
        type = entity.type,
        severity = entity.severity ?: 0,
        from = entity.from,
        description = entity.description,
    )
}
