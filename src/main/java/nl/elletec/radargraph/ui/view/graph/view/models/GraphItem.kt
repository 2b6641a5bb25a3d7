/*
 * Holds a graph point with offsets from the left and bottom, and a fill colour.
 */
package nl.elletec.radargraph.ui.view.graph.view.models

import androidx.annotation.ColorInt

data class GraphItem(val x: Float, val y: Float, @ColorInt val color: Int = 0)
