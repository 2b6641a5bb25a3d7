/*
 * Names two radar view kinds, REGULAR and ZOOM, with no behaviour attached.
 */
package nl.elletec.radargraph.domain.radar.enums

enum class RadarViewType {
    REGULAR, ZOOM
}
