/*
 * Describes one traffic jam with every field nullable, so any missing value is carried as null,
 * including the nested RoadLocationEntity position.
 */
package nl.elletec.buienradar.data.components.data.traffic.model

data class JamEntity(
    val type: String?,
    val severity: Int?,
    val reason: String?,
    val road_location: RoadLocationEntity?,
    val from: String?,
    val to: String?,
    val area_detail: String?,
    val total_length: Int?,
    val total_length_trend: Int?,
    val total_delay: Int?,
    val total_delay_trend: Int?,
    val total_avg_speed: Int?,
    val description: String?
)
