/*
 * Holds a legend label and its horizontal offset.
 */
package nl.elletec.radargraph.ui.view.graph.view.models

data class LegendItem(val x: Float, val text: String)
