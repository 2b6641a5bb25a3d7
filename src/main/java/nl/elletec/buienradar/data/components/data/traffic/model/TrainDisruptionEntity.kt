/*
 * One train disruption: type, severity, from and description, each possibly null.
 */
package nl.elletec.buienradar.data.components.data.traffic.model

data class TrainDisruptionEntity(
    val type: String?,
    val severity: Int?,
    val from: String?,
    val description: String?
)
