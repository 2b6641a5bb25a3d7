/*
 * Holds the two display strings of one train disruption, used as Success.topTrain.
 */
package nl.elletec.buienradar.ui.traffic.model

import androidx.compose.runtime.Stable

@Stable
data class TrainDisruptionDisplay(
    val from: String,
    val description: String
)
