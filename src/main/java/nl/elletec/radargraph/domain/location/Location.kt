/*
 * Describes a place with coordinates, country, optional station and province, and GPS and
 * favourite flags.
 */
package nl.elletec.radargraph.domain.location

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
        val extra: List<Extra>?
) {
    /**
     * The match is exact and case-sensitive, so "be" does not count.
     */
    fun isBeLocation() = countryCode == "BE"

    fun isDutchLocation() = countryCode == "NL"

    fun isDutchOrBeLocation() = isDutchLocation() || isBeLocation()

    // Locations are identified by their id only
    override fun equals(other: Any?) = other is Location && id == other.id

    /**
     * Kept in step with equals: two Locations with the same id but different fields hash alike, so
     * sets and maps treat them as one.
     */
    override fun hashCode() = id.hashCode()

    data class Extra(
            val type: String?,
            val key: String?
    )
}
