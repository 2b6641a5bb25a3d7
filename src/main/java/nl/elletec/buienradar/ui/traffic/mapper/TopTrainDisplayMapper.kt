/*
 * Picks the train disruption with the highest severity and maps it with TrainDisplayMapper, and an
 * empty list yields null.
 */
package nl.elletec.buienradar.ui.traffic.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.traffic.model.TrainDisruption
import nl.elletec.buienradar.ui.traffic.model.TrainDisruptionDisplay

class TopTrainDisplayMapper @Inject constructor(
        private val trainDisplayMapper: TrainDisplayMapper
) {

    fun map(trains: List<TrainDisruption>): TrainDisruptionDisplay? {
        // When several disruptions share the top severity, maxByOrNull returns the earliest one in
        // the list.
        val maxSeverityDisruption = trains.maxByOrNull { it.severity }
        
        return if (maxSeverityDisruption != null) {
            trainDisplayMapper.map(maxSeverityDisruption)
        } else {
            null
        }
    }
}
