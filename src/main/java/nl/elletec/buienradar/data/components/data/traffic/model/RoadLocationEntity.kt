/*
 * Gives a road position: road identifiers, side, and an hmp_from to hmp_to range as nullable
 * floats.
 */
package nl.elletec.buienradar.data.components.data.traffic.model

data class RoadLocationEntity(
    val road_name: String?,
    val road_type: String?,
    val number: Int?,
    val hmp_from: Float?,
    val hmp_to: Float?,
    val side: String?,
    val name: String?
)
