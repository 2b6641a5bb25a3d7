package nl.elletec.buienradar.ui.traffic.model

import androidx.compose.runtime.Stable

/**
 * JamDisplay can be used to show a Jam entry.
 */
@Stable
data class JamDisplay(
    val road: RoadLocationDisplay?,
    val direction: String,
    val detail: String,
    val reason: String,
    val statistics: String,
)
