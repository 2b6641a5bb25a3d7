/*
 * Builds the traffic screen's success state from one Traffic value, handing each part to its own
 * mapper or formatter; the four calls are independent of each other.
 */
package nl.elletec.buienradar.ui.traffic.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.traffic.model.Traffic
import nl.elletec.buienradar.ui.traffic.formatter.TrainHeaderFormatter
import nl.elletec.buienradar.ui.traffic.model.TrafficViewDisplay

class TrafficViewDisplayMapper @Inject constructor(
    private val jamHeaderDisplayMapper: JamHeaderDisplayMapper,
    private val topJamDisplayMapper: TopJamDisplayMapper,
    private val trainHeaderFormatter: TrainHeaderFormatter,
    private val topTrainDisplayMapper: TopTrainDisplayMapper,
) {
    fun map(traffic: Traffic): TrafficViewDisplay.Success {
        return TrafficViewDisplay.Success(
            jamHeader = jamHeaderDisplayMapper.map(traffic),
            topJam = topJamDisplayMapper.map(traffic.jams),
            trainHeader = trainHeaderFormatter.format(traffic.trainDisruptions.size),
            topTrain = topTrainDisplayMapper.map(traffic.trainDisruptions),
        )
    }
}
