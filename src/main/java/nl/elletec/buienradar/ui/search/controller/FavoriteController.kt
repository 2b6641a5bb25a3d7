/*
 * Turns a list of favourite locations into Epoxy rows and reports taps back through two callbacks
 * tagged FAVORITE. Each buildModels pass stores its list in models. The listeners built in that
 * pass read models later, when a row is tapped, so they see whichever list was built most
 * recently.
 */
package nl.elletec.buienradar.ui.search.controller

import com.airbnb.epoxy.TypedEpoxyController
import nl.elletec.buienradar.ui.search.model.LocationType
import nl.elletec.buienradar.ui.search.model.SearchLocationModel
import nl.elletec.buienradar.ui.search.view.SearchFavoriteLocationViewModel_

class FavoriteController(
    private val favoriteClickCallback: (LocationType, SearchLocationModel, Int) -> Unit,
    private val itemClickCallback: (LocationType, SearchLocationModel, Int) -> Unit
) : TypedEpoxyController<List<SearchLocationModel>>() {

    private var models: List<SearchLocationModel>? = null

    override fun buildModels(locations: List<SearchLocationModel>?) {
        // also returns the list unchanged, so models becomes the input itself. A null input sets
        // models to null and builds no rows.
        models = locations?.also { locationList ->

            for(searchLocation in locationList) {
                SearchFavoriteLocationViewModel_().apply {
                    id(searchLocation.id)
                    locationData(searchLocation)
                    favoriteClickListener {
                        // The index is the first position of this id in this pass's list, so ids
                        // [7, 9, 9] report 1 for both rows with id 9. The item falls back to the
                        // captured location when models no longer holds that id.
                        favoriteClickCallback(
                            LocationType.FAVORITE,
                            models?.find { item ->
                                item.id == searchLocation.id
                            } ?: searchLocation,
                            locationList.indexOf(locationList.find { item ->
                                item.id == searchLocation.id
                            })
                        )
                    }
                    itemClickListener {
                        itemClickCallback(
                            LocationType.FAVORITE,
                            searchLocation,
                            locationList.indexOf(locationList.find { item ->
                                item.id == searchLocation.id
                            })
                        )
                    }
                }.addTo(this)
            }
        }
    }
}
