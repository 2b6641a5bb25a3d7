/*
 * Names three display modes: GRAPH, RADAR and NO_RADAR, with no behaviour attached.
 */
package nl.elletec.radargraph.domain.radar.enums

enum class ViewMode {
    GRAPH, RADAR, NO_RADAR
}
