/*
 * Immutable road position record; every field is nullable, so partially known locations can still
 * be represented.
 */
package nl.elletec.buienradar.domain.data.traffic.model

data class RoadLocation(
	val roadName: String?,
	val roadType: RoadType?,
	val number: Int?,
	val hectoMeterPoleFrom: Float?,
	val hectoMeterPoleTo: Float?,
	val side: String?,
	val name: String?,
)
