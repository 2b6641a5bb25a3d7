/*
 * Lists the two graph styles, line and bar.
 */
package nl.elletec.buienradar.domain.graph.model

enum class GraphType {
    LINE, BAR
}
