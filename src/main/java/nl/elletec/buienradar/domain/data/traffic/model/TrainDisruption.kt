/*
 * One train disruption record; severity is the only field that cannot be null.
 */
package nl.elletec.buienradar.domain.data.traffic.model

data class TrainDisruption(
	val type: String?,
	val severity: Int,
	val from: String?,
	val description: String?,
)
