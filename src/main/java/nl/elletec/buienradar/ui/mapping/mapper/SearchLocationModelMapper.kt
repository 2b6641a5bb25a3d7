/*
 * Turns domain locations into search result models in the same order, taking city and province
 * text from the injected formatter and copying the other fields as they are.
 */
package nl.elletec.buienradar.ui.mapping.mapper

import javax.inject.Inject
import nl.elletec.buienradar.shared.ui.mapping.formatter.LocationFormatter
import nl.elletec.buienradar.ui.search.model.SearchLocationModel
import nl.elletec.radargraph.domain.location.Location

class SearchLocationModelMapper @Inject constructor(
    private val locationFormatter: LocationFormatter
) {

    /**
     * An empty input list gives an empty result list.
     */
    fun mapList(locations: List<Location>) = locations.map {
        SearchLocationModel(
            id = it.id,
            city = locationFormatter.formatCityName(it),
            province = locationFormatter.formatProvince(it),
            country = it.countryName,
            countryCode = it.countryCode,
            isFavorite = it.isFavorite
        )
    }
}
