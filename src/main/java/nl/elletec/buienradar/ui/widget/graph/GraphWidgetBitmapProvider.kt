/*
 * Draws the rain forecast graph for a widget into an ARGB bitmap of the given pixel size.
 * createGraph derives the drawing area from padding and legend height, turns forecast items into
 * points, has GraphRenderer build the line path, then draws a baseline and time labels under it.
 * The path from the latest call stays in a field, and the shared paints are recolored on every
 * call.
 */
package nl.elletec.buienradar.ui.widget.graph

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import androidx.core.content.ContextCompat
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.widget.model.GraphWidgetDisplay
import nl.elletec.radargraph.ui.view.graph.model.GraphForecastDisplay
import nl.elletec.radargraph.ui.view.graph.view.DefaultGraphPaints
import nl.elletec.radargraph.ui.view.graph.view.GraphDimensions
import nl.elletec.radargraph.ui.view.graph.view.GraphPaints
import nl.elletec.radargraph.ui.view.graph.view.GraphRenderer
import nl.elletec.radargraph.ui.view.graph.view.models.GraphItem
import nl.elletec.radargraph.ui.view.graph.view.models.LegendItem
import timber.log.Timber
import kotlin.math.round

class GraphWidgetBitmapProvider(private val context: Context) {

    @JvmField var path = Path()
    @JvmField internal val graphPaints: GraphPaints = DefaultGraphPaints(context)
    @JvmField val legendHeight = context.resources.getDimension(R.dimen.legend_height)

    /**
     * Spreads items evenly across drawWidth: with drawWidth 300 and 31 items, stepX is 10, so item
     * 5 sits at x 50. Each y is percentageValue scaled by drawHeight.
     */
    private fun createGraphItems(graphDimensions: GraphDimensions, items: List<GraphForecastDisplay>): List<GraphItem> {
        val stepX = (graphDimensions.drawWidth / (items.size - 1))
        return items.mapIndexed { index: Int, forecastDisplay: GraphForecastDisplay ->
            Timber.d("Drawing percentage: ${forecastDisplay.percentageValue}, pixel: ${forecastDisplay.percentageValue * graphDimensions.drawHeight}")
            GraphItem((index * stepX.toFloat()), forecastDisplay.percentageValue * graphDimensions.drawHeight)
        }
    }

    private fun createLegendItems(dimensions: GraphDimensions, items: List<GraphForecastDisplay>): List<LegendItem> {
        return if (items.isNotEmpty()) {
            val textWidth = graphPaints.textPaint.measureText("00:00")
            val stepX = (dimensions.drawWidth / (items.size - 1))
            // Grow the legend step in whole item steps until it spans at least two label widths
            var textSequenceStepWidth = 0f
            while ((textSequenceStepWidth) < (2 * textWidth))
                textSequenceStepWidth += stepX

            // Example: drawWidth 300, 31 items and a label width of 40 give stepX 10 and a step of
            // 80, so legendAmount is 3.75 and legendCount is round(31 / 3.75) = 8; items 0, 8, 16
            // and 24 get labels.
            val legendAmount = (dimensions.drawWidth / textSequenceStepWidth)

            val legendCount: Int = round(items.size / legendAmount).toInt()

            items.filterIndexed { index, _ ->
                index % legendCount == 0
            }.mapIndexed { index, graphForecastDisplay ->
                val preposes = index * textSequenceStepWidth - (textWidth / 2)
                // Each label starts at its index times the step minus half a label, clamped so it
                // stays within the draw width: -20 becomes 0, and the others are 60, 140 and 220.
                val newStartPoint = preposes.coerceIn(0F, (dimensions.drawWidth -  textWidth))
                LegendItem(newStartPoint, graphForecastDisplay.time)
            }
        } else
            emptyList()
    }

    /**
     * With width 400, height 200, padding 10 and legend height 30, the bounds are 10, 10, 390, 170
     * and the drawing area is 380 by 160, which leaves the legend strip below the bottom bound.
     */
    private fun createDimensions(width: Int, height : Int): GraphDimensions {
        val padding = context.resources.getDimension(R.dimen.widget_graph_padding)
        val bounds = GraphDimensions.Bounds(padding, padding, width - padding.toFloat(), height - legendHeight)
        return GraphDimensions(width - (2 * padding), height - legendHeight - padding, bounds)
    }

    fun createGraph(
        display: GraphWidgetDisplay.WidgetSuccessDisplay,
        width: Int,
        height: Int
    ): Bitmap {
        val dimensions = createDimensions(width, height)
        val graphItems = createGraphItems(dimensions,display.items)
        // Colors are set on the shared paints before any drawing, so every render uses the widget
        // colors.
        this.graphPaints.graphPaint.color = ContextCompat.getColor(context, R.color.buienradar_primary_light_blue)
        this.graphPaints.textPaint.color = ContextCompat.getColor(context, R.color.widget_text_color)
        val renderer = GraphRenderer(context, dimensions)
        path = renderer.renderLineGraph(graphItems)
        val backgroundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(backgroundBitmap)
        canvas.drawPath(path, graphPaints.graphPaint)

        val linePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.widget_line_color)
            strokeWidth = context.resources.getDimension(R.dimen.xxx_small)
        }
        canvas.drawLine(dimensions.bounds.left, dimensions.bounds.bottom, dimensions.bounds.right, dimensions.bounds.bottom, linePaint)

        val legendItems = createLegendItems(dimensions, display.items)
        legendItems.forEach {
            // Labels start at the left bound plus their offset, with their baseline at bottom plus
            // legendHeight, which is the bitmap's bottom edge.
            canvas.drawText(it.text, dimensions.bounds.left + it.x, dimensions.bounds.bottom + legendHeight, graphPaints.textPaint)
        }

        return backgroundBitmap
    }
}
