/*
 * Builds rows for search results and routes their favourite and row taps to the given callbacks
 * tagged SEARCH. Supplying data through setData runs buildModels, which rebuilds every row from
 * the list and keeps that list in models for the listeners to read later.
 */
package nl.elletec.buienradar.ui.search.controller

import com.airbnb.epoxy.TypedEpoxyController
import nl.elletec.buienradar.ui.search.model.LocationType
import nl.elletec.buienradar.ui.search.model.SearchLocationModel
import nl.elletec.buienradar.ui.search.view.SearchLocationResultViewModel_

class SearchController(
    private val favoriteClickCallback: (LocationType, SearchLocationModel, Int) -> Unit,
    private val itemClickCallback: (LocationType, SearchLocationModel, Int) -> Unit
) : TypedEpoxyController<List<SearchLocationModel>>() {

    private var models: List<SearchLocationModel>? = null

    override fun buildModels(locations: List<SearchLocationModel>?) {
        models = locations?.also { locationList ->

            for(searchLocation in locationList) {
                SearchLocationResultViewModel_().apply {
                    // Rows are keyed by location id, so Epoxy can match rows between one result
                    // list and the next.
                    id(searchLocation.id)
                    locationData(searchLocation)
                    favoriteClickListener {
                        // Reading models when the tap happens means a tap after new data arrives
                        // gets the fresh entry with the same id. With a list [a (id 3), b (id 5)],
                        // a tap on b reports index 1.
                        this@SearchController.favoriteClickCallback(
                            LocationType.SEARCH,
                            this@SearchController.models?.find { item ->
                                item.id == searchLocation.id
                            } ?: searchLocation,
                            locationList.indexOf(locationList.find { item ->
                                item.id == searchLocation.id
                            })
                        )
                    }
                    itemClickListener {
                        this@SearchController.itemClickCallback(
                            LocationType.SEARCH,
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
