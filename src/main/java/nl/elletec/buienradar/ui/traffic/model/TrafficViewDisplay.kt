/*
 * The states a traffic screen can show: loading, error, or loaded content with jam and train
 * headers and at most one top item each, either of which may be null.
 */
package nl.elletec.buienradar.ui.traffic.model

import androidx.compose.runtime.Stable

@Stable
sealed class TrafficViewDisplay {
    data object Loading : TrafficViewDisplay()
    data object Error : TrafficViewDisplay()
    data class Success(
        val jamHeader: JamHeaderDisplay,
        val topJam: JamDisplay?,
        val trainHeader: String,
        val topTrain: TrainDisruptionDisplay?
    ) : TrafficViewDisplay()
}
