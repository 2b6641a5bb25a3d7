/*
 * Names the two view modes: a graph or the radar.
 */
package nl.elletec.buienradar.ui.today.radar.model

enum class ViewMode {
    GRAPH, RADAR
}
