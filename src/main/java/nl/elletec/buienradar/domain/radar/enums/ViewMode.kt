/*
 * Names three display modes: graph, radar, or no radar.
 */
package nl.elletec.buienradar.domain.radar.enums

enum class ViewMode {
    GRAPH,
    RADAR,
    NO_RADAR
}
