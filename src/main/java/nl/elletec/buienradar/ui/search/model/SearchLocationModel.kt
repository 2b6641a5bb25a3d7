/*
 * One location row in the search screen; only the id, city and favorite flag are always present.
 */
package nl.elletec.buienradar.ui.search.model

data class SearchLocationModel(
    val id: Long,
    val city: String,
    val province: String?,
    val country: String?,
    val countryCode: String?,
    val isFavorite: Boolean,
)
