/*
 * Holds the radar picker's full item list and a separate most-popular list, which defaults to
 * empty.
 */
package nl.elletec.radargraph.ui.view.radar.model

data class RadarPickerDisplay(
    val list: List<RadarPickerItemDisplay>,
    val mostPopularList: List<RadarPickerItemDisplay> = emptyList(),
)
