/*
 * Models the detail screen's state: Loading, Error, or Success, which alone carries headers and
 * display-ready jam and train lists.
 */
package nl.elletec.buienradar.ui.traffic.model

sealed class TrafficDetailDisplay {

    data class Success(
        val jamHeader: JamHeaderDisplay,
        val jams: List<JamDisplay>,
        val trainHeader: String,
        val trains: List<TrainDisruptionDisplay>,
    ) : TrafficDetailDisplay()

    data object Loading : TrafficDetailDisplay()

    data object Error : TrafficDetailDisplay()
}
