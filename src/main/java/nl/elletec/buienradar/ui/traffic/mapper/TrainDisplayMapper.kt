/*
 * Turns a train disruption into display text, replacing each missing field with an empty string so
 * the display model never holds null.
 */
package nl.elletec.buienradar.ui.traffic.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.traffic.model.TrainDisruption
import nl.elletec.buienradar.ui.traffic.model.TrainDisruptionDisplay

class TrainDisplayMapper @Inject constructor() {
    /**
     * Map TrainDisruption to TrainDisruptionDisplay.
     */
    fun map(train: TrainDisruption): TrainDisruptionDisplay {
        return TrainDisruptionDisplay(
            from = train.from ?: "",
            description = train.description.orEmpty(),
        )
    }
}
