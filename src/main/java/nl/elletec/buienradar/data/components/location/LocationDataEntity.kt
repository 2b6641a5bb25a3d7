/*
 * Holds a location record with nested position, foad and extra entries; every property, nested
 * ones included, is nullable.
 */
package nl.elletec.buienradar.data.components.location

data class LocationDataEntity(
	val id: Long?,
	val name: String?,
	val countrycode: String?,
	val location: PositionEntity?,
	val weatherstationid: Int?,
	val foad: FoadEntity?,
	val country: String?,
	val extra: List<ExtraEntity>?
) {
	data class ExtraEntity(
		val type: String?,
		val key: String?
	)

	data class FoadEntity(
		val name: String?,
		val code: String?
	)

	/**
	 * Latitude and longitude are separate nullable Floats, so either can be missing on its own.
	 */
	data class PositionEntity(
		val lat: Float?,
		val lon: Float?
	)
}
