/*
 * Tags where a listed location comes from: history, favorites, a search or the current position.
 */
package nl.elletec.buienradar.ui.search.model

enum class LocationType {
    HISTORY,
    FAVORITE,
    SEARCH,
    CURRENT
}
