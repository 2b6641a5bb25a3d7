/*
 * Data class holding a named place with an id and float coordinates, serializable by both
 * kotlinx.serialization and Java serialization.
 */
package nl.elletec.buienradar.domain.account.photos

import kotlinx.serialization.Serializable

@Serializable
data class AccountUserPhotoVideoLocation(
	val name: String,
	val id: String,
	val lat: Float,
	val lon: Float
) : java.io.Serializable
