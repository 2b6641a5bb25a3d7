/*
 * Models a place with coordinates, a country code, and an optional province and extra entries. Its
 * equality depends only on its id.
 */
package nl.elletec.buienradar.domain.location.model

import nl.elletec.buienradar.domain.location.province.model.Province

data class Location(
    val id: Long,
    val name: String,
    val countryName: String?,
    val countryCode: String,
    val latitude: Float,
    val longitude: Float,
    val weatherStationId: Int?,
    val province: Province?,
    val isGpsLocation: Boolean,
    val isFavorite: Boolean,
    val extra: List<Extra>?,
) {

    data class Extra(
        val type: String?,
        val key: String?,
    )

    /**
     * True only for the exact uppercase codes "NL" and "BE"; "nl" would not match.
     */
    val isDutchOrBeLocation
        get() = countryCode == "NL" || countryCode == "BE"

    val isBeLocation
        get() = countryCode == "BE"

    /**
     * Equality and hash use only id, so copies that differ in isFavorite still count as equal in
     * sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        return other is Location && this.id == other.id
    }

    override fun hashCode() = id.hashCode()
}
