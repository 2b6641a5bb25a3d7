/*
 * These helpers let an Epoxy model-building block create a favourite-location or search-result
 * model, configure it through its builder, and add it in one call.
 */
package nl.elletec.buienradar.ui.search.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.searchFavoriteLocationView(modelInitializer: SearchFavoriteLocationViewModelBuilder.() -> Unit) = add(SearchFavoriteLocationViewModel_().also(modelInitializer))

inline fun ModelCollector.searchLocationResultView(modelInitializer: SearchLocationResultViewModelBuilder.() -> Unit) = add(SearchLocationResultViewModel_().also(modelInitializer))
