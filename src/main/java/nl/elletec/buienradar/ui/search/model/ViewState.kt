/*
 * The two states the search screen renders: the initial last-searched and favorite lists, or
 * search results alongside the favorites.
 */
package nl.elletec.buienradar.ui.search.model

sealed class ViewState {
    /**
     * InitialState is a plain class, so two instances with equal lists are not equal, unlike
     * Results.
     */
    class InitialState(
        val lastSearched: List<SearchLocationModel>,
        val favoriteLocations: List<SearchLocationModel>
    ) : ViewState()

    data class Results(
        val results: List<SearchLocationModel>,
        val favoriteLocations: List<SearchLocationModel>
    ) : ViewState()
}
