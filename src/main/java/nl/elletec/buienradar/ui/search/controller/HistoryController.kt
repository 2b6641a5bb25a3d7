/*
 * Builds search-history rows as location result rows and forwards favourite and row taps to its
 * callbacks with the HISTORY type. The list from the latest buildModels call is kept in models,
 * and the favourite-tap listeners look it up at the moment of the tap.
 */
package nl.elletec.buienradar.ui.search.controller

import com.airbnb.epoxy.TypedEpoxyController
import nl.elletec.buienradar.ui.search.model.LocationType
import nl.elletec.buienradar.ui.search.model.SearchLocationModel
import nl.elletec.buienradar.ui.search.view.SearchLocationResultViewModel_

class HistoryController(
    private val favoriteClickCallback: (LocationType, SearchLocationModel, Int) -> Unit,
    private val itemClickCallback: (LocationType, SearchLocationModel, Int) -> Unit
) : TypedEpoxyController<List<SearchLocationModel>>() {

    private var models: List<SearchLocationModel>? = null

    override fun buildModels(locations: List<SearchLocationModel>?) {
        models = locations?.also { locationList ->

            for(searchLocation in locationList) {
                SearchLocationResultViewModel_().apply {
                    // Rows are keyed by location id, so entries sharing a city get distinct Epoxy
                    // ids.
                    id(searchLocation.id.toString())
                    locationData(searchLocation)
                    favoriteClickListener {
                        // The favourite callback gets the entry with the same id from the most
                        // recently built list. If that list lacks it, it gets the location
                        // captured for this row. After a rebuild, the item passed can therefore
                        // differ from the row's own data.
                        this@HistoryController.favoriteClickCallback(
                            LocationType.HISTORY,
                            this@HistoryController.models?.find { item ->
                                item.id == searchLocation.id
                            } ?: searchLocation,
                            locationList.indexOf(locationList.find { item ->
                                item.id == searchLocation.id
                            })
                        )
                    }
                    itemClickListener {
                        // Row taps always pass the captured location. The index is the first
                        // position of its id in the list this row was built from, and it is never
                        // -1 because the row's own entry is in that list.
                        this@HistoryController.itemClickCallback(
                            LocationType.HISTORY,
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
