/*
 * Builds the successful traffic detail screen state from one Traffic snapshot: the jam header,
 * every jam mapped in list order, a train header, and every train disruption mapped.
 */
package nl.elletec.buienradar.ui.traffic.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.traffic.model.Traffic
import nl.elletec.buienradar.ui.traffic.formatter.TrainDetailHeaderFormatter
import nl.elletec.buienradar.ui.traffic.model.TrafficDetailDisplay

class TrafficDetailDisplayMapper @Inject constructor(
        private val jamHeaderDisplayMapper: JamHeaderDisplayMapper,
        private val jamDisplayMapper: JamDisplayMapper,
        private val trainDetailHeaderFormatter: TrainDetailHeaderFormatter,
        private val trainDisplayMapper: TrainDisplayMapper
) {

    fun map(traffic: Traffic): TrafficDetailDisplay {
        return TrafficDetailDisplay.Success(
                jamHeader = jamHeaderDisplayMapper.map(traffic),
                jams = traffic.jams.map { jamDisplayMapper.map(it) },
                trainHeader = trainDetailHeaderFormatter.format(traffic.trainDisruptions.size),
                trains = traffic.trainDisruptions.map { trainDisplayMapper.map(it) }
        )
    }
}
