/*
 * Gives each picker tab its page index in the pager adapter.
 */
package nl.elletec.buienradar.ui.today.radar.picker

enum class RadarPickerTabType(val position: Int) {
    COUNTRY(position = 0),
    EUROPE(position = 1)
}
