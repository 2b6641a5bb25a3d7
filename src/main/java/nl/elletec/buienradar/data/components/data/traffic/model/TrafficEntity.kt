/*
 * Holds jam totals and trends plus lists of jams and train disruptions, all nullable.
 */
package nl.elletec.buienradar.data.components.data.traffic.model

data class TrafficEntity(
    val totalJams: Int?,
    val totalJamsTrend: Int?,
    val totalLength: Int?,
    val totalLengthTrend: Int?,
    val jams: List<JamEntity>?,
    val traindisruptions: List<TrainDisruptionEntity>?
)
